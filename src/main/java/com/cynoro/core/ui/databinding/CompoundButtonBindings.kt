package com.cynoro.core.ui.databinding

import android.widget.CompoundButton
import io.reactivex.rxjava3.core.Flowable as f_2

/** Binds the values of the checked stream to the CompoundButton's checked state. */
fun CompoundButton.bindChecked(checked: f_2<Boolean>) = checked.bindTo(
    view = this,
    bindingTag = "checked",
    applyFunc = CompoundButton::setChecked
)
