package com.cynoro.core.ui.databinding

import com.cynoro.design.ToggleableButton
import ye.f_2

fun <T : CharSequence> ToggleableButton.bindText(text : f_2<T>) =
        text.bindTo(this, "text") { setText(it) }
