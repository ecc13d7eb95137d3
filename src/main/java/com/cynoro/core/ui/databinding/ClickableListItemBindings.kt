package com.cynoro.core.ui.databinding

import com.cynoro.core.rx.Optional
import com.cynoro.design.DocumentListItem
import io.reactivex.Flowable

/**
 * Passes the Optional's value, so the title may be given null, unlike bindTitle.
 */
fun <T : CharSequence> DocumentListItem.bindOptionalTitle(text: Flowable<Optional<T>>) {
    text.bindTo(this, "title", accept = { setTitle(it.value) })
}

fun <T : CharSequence> DocumentListItem.bindTitle(text: Flowable<T>) {
    text.bindTo(this, "title", accept = { setTitle(it) })
}
