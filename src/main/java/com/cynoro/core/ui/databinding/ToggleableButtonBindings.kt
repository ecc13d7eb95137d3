package com.cynoro.core.ui.databinding

import com.cynoro.design.ToggleableButton
import io.reactivex.rxjava3.core.Flowable as f_2

fun <T : CharSequence> ToggleableButton.bindText(text : f_2<T>) =
        text.bindTo(this, "text") { this.text = it }
