/*
 * Streams a CheckableButton's checked state and text into the view, each under its own key passed
 * to bindTo.
 */
package com.cynoro.core.ui.databinding

import com.cynoro.design.CheckableButton
import io.reactivex.rxjava3.core.Flowable

fun CheckableButton.bindChecked(checked: Flowable<Boolean>) {
    checked.bindTo(this, "checked", applyFunc = { isChecked = it })
}

fun <T : CharSequence> CheckableButton.bindText(text: Flowable<T>) {
    text.bindTo(this, "text", applyFunc = { this.text = it })
}
