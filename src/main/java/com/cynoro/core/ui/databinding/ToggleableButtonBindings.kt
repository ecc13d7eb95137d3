/*
 * Binds a Flowable of text to a ToggleableButton's text through bindTo.
 */
package com.cynoro.core.ui.databinding

import com.cynoro.design.ToggleableButton
import io.reactivex.rxjava3.core.Flowable

fun <T : CharSequence> ToggleableButton.bindText(text : Flowable<T>) =
        text.bindTo(this, "text") { this.text = it }
