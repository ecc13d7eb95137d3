/*
 * TextView extension functions that bind Flowables through bindTo, each with a property name and a
 * setter lambda, plus one that wires an editor action listener. bindText and bindTextAndVisibility
 * reuse bindOptionalText, either wrapping values in Optional or deriving visibility from the same
 * stream.
 */
package com.cynoro.core.ui.databinding

import android.text.InputFilter
import android.view.KeyEvent
import android.widget.TextView
import com.cynoro.core.rx.Optional
import io.reactivex.rxjava3.core.Flowable

fun <T : CharSequence> TextView.bindOptionalText(value : Flowable<Optional<T>>) =
        value.bindTo(this, "text") { setText(it.value) }

fun <T : CharSequence> TextView.bindText(value : Flowable<T>) =
        bindOptionalText(value.map { Optional(it) })

fun <T : CharSequence> TextView.bindTextAndVisibility(value : Flowable<Optional<T>>) {
    bindOptionalText(value)
    // The view is visible only when the text is non-null and non-empty, so "" hides it.
    bindVisibility(value.map { !it.value.isNullOrEmpty() })
}

/**
 * take(1) limits the binding to the first emitted value; later emissions are not applied.
 */
fun <T : CharSequence> TextView.bindInitialText(value : Flowable<T>) =
        value.take(1).bindTo(this, "initialText") { setText(it) }

fun <T : Int> TextView.bindTextColor(value : Flowable<T>) =
        value.bindTo(this, "textColor") { setTextColor(it) }

fun TextView.bindEditorActionListener(imeAction : Int, callback : () -> Unit) {
    setOnEditorActionListener { _, actionId, event ->
        if (actionId == imeAction || (event?.keyCode == KeyEvent.KEYCODE_ENTER)) {
            callback()
            // Returning true consumes the action, while false leaves it to default handling.
            true
        }
        else {
            false
        }
    }
}

fun <T : CharSequence> TextView.bindOptionalError(errorText : Flowable<Optional<T>>) =
        errorText.bindTo(this, "error") { setError(it.value) }

fun <T : CharSequence> TextView.bindHint(value : Flowable<T>) =
        value.bindTo(this, "hint") { setHint(it) }

fun TextView.bindInputFilter(filter : Flowable<out InputFilter>) =
        filter.bindTo(this, "filters") { setFilters(arrayOf(it)) }
