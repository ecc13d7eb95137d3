package com.cynoro.design

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * Checkbox that allows passing multiple listeners (for internal usage) while
 * exposing the regular `setOnCheckedChangeListener()`.
 *
 * The internal [addInternalOnCheckedChangeListener] method can be used to register additional
 * listeners.
 */
internal class MultipleListenersCheckbox
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null) : AppCompatCheckBox(context, attrs) {

  private var singleListener: OnCheckedChangeListener? = null
  private val internalMultipleListeners = ArrayList<OnCheckedChangeListener>()

  init {
    // This is the only listener ever given to super. Internal listeners run in insertion order,
    // before the public one.
    super.setOnCheckedChangeListener { compoundButton, isChecked ->
      internalMultipleListeners.forEach { it.onCheckedChanged(compoundButton, isChecked) }
      singleListener?.onCheckedChanged(compoundButton, isChecked)
    }
  }

  // A null listener is ignored. The same listener added twice is called twice.
  internal fun addInternalOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    internalMultipleListeners.plusAssign(listener ?: return) }

  // Only swaps the public listener; the dispatcher set in init stays in place.
  override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
    singleListener = listener
  }
}
