/*
 * Streams an optional error text into a ClickableCard, where an Optional with no value sets error
 * to null.
 */
package com.cynoro.core.ui.databinding

import com.cynoro.core.rx.Optional
import com.cynoro.design.ClickableCard
import io.reactivex.rxjava3.core.Flowable

fun <T : CharSequence> ClickableCard.bindError(text: Flowable<Optional<T>>) {
    text.bindTo(this, "text", applyFunc = { error = it.value })
}
