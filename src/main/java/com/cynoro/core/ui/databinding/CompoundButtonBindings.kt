package com.cynoro.core.ui.databinding

import android.widget.CompoundButton
import io.reactivex.rxjava3.core.Flowable

/** Binds the values of the checked stream to the CompoundButton's checked state. */
fun CompoundButton.bindChecked(checked: Flowable<Boolean>) = checked.bindTo(
    view = this,
    bindingTag = "checked",
    applyFunc = CompoundButton::setChecked
)
