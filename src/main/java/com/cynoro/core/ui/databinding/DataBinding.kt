package com.cynoro.core.ui.databinding

import android.view.View
import com.cynoro.core.ui.R
import io.reactivex.rxjava3.core.Flowable

private fun <T : Any, V: View> addBinding(view: V, binding: ViewLifecycle.Binding<T, V>) {
  // One ViewLifecycle per view, kept as a tag; it is created and registered as an attach listener
  // only on first use, so later bindings add no listeners.
  val lifecycle = view.getTag(R.id.lifecycle) as? ViewLifecycle<V> ?: ViewLifecycle<V>(view).also {
    view.setTag(R.id.lifecycle, it)
    view.addOnAttachStateChangeListener(it)
  }

  lifecycle.addBinding(binding)
}

/**
 * Binds the values of this stream to a [View].
 *
 * The binding is added to the [ViewLifecycle] kept as a tag on the view, which is created and
 * registered as an attach state listener on first use.
 *
 * @param[view] The view to bind to.
 * @param[bindingTag] A tag that identifies this binding.
 * @param[installFunc] A function to be invoked when this binding is installed.
 * @param[resetFunc] A function to be invoked when this binding is reset.
 * @param[applyFunc] A function to apply elements of the stream to a property of the view.
 */
fun <T : Any, V : View> Flowable<T>.bindTo(
  view: V,
  bindingTag: String,
  installFunc: V.() -> Unit = {},
  resetFunc: V.() -> Unit = {},
  applyFunc: V.(value: T) -> Unit
) {
  // Only the tag's hashCode is passed on, so bindings are keyed by that Int, not by the string.
  addBinding(
    view,
    ViewLifecycle.Binding(
      this,
      view,
      bindingTag.hashCode(),
      installFunc,
      resetFunc,
      applyFunc
    )
  )
}
