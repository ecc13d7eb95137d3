/*
 * Extension functions that pass a Flowable to bindTo together with the view, a property name
 * string and a lambda that applies the value to one TextInputLayout or EditText property. The
 * error binding also reports non-null errors to the analytics of the screen found by
 * findViewableScreen before setting them.
 */
package com.cynoro.core.ui.databinding

import android.text.InputFilter
import android.widget.EditText
import com.cynoro.core.rx.Optional
import com.cynoro.core.ui.util.findViewableScreen
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.rxjava3.core.Flowable

fun <T : CharSequence> TextInputLayout.bindHint(hint : Flowable<T>) =
        hint.bindTo(this, "hint") { setHint(it) }

fun <T : CharSequence> TextInputLayout.bindPrefixText(prefix : Flowable<T>) =
        prefix.bindTo(this, "prefix") { setPrefixText(it) }

fun <T : CharSequence> TextInputLayout.bindSuffixText(suffix : Flowable<T>) =
        suffix.bindTo(this, "suffix") { setSuffixText(it) }

fun EditText.bindInputType(type : Flowable<Int>) =
        type.bindTo(this, "inputType") { setInputType(it) }

fun EditText.bindMaxLength(maxLength : Flowable<Int>) =
        maxLength.bindTo(this, "maxLength") {
            // Replaces the whole filter array, so filters set earlier on this EditText are
            // dropped; for example, 10 leaves only a ten-character limit.
            filters = arrayOf(InputFilter.LengthFilter(it))
        }

// Reports a shown error to the analytics of the enclosing screen before displaying it.
fun <T : CharSequence> TextInputLayout.bindOptionalError(error : Flowable<Optional<T>>) =
        error.bindTo(this, "error") { optionalError ->
            if (optionalError.value != null) findViewableScreen()?.run {
                mobileAnalytics.validationErrors(optionalError.value.toString(), screenName)
            }
            // Runs whether or not a screen was found; a null value clears the error.
            setError(optionalError.value)
        }
