/*
 * Streams a DocumentListItem title, plain or optional, where an Optional without a value sets
 * title to null; both bindings use the "title" key.
 */
package com.cynoro.core.ui.databinding

import com.cynoro.core.rx.Optional
import com.cynoro.design.DocumentListItem
import io.reactivex.rxjava3.core.Flowable

fun <T : CharSequence> DocumentListItem.bindOptionalTitle(text: Flowable<Optional<T>>) {
    text.bindTo(this, "title", applyFunc = { title = it.value })
}

fun <T : CharSequence> DocumentListItem.bindTitle(text: Flowable<T>) {
    text.bindTo(this, "title", applyFunc = { title = it })
}
