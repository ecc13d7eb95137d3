/*
 * Builds Maybe sources and converts a Maybe into a Single whose Optional holds null when nothing
 * was emitted.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single

fun <T : Any> maybeOf(value: T?): Maybe<T> {
    // Null is rejected here, so the caller gets a NullPointerException before any subscription.
    if (value == null) {
        throw NullPointerException("item is null")
    }
    return Maybe.just(value)
}

fun <T : Any> maybe(): Maybe<T> {
    return Maybe.empty<T>()
}

fun <T : Any> maybeError(error: Throwable = Exception("Unknown Error")): Maybe<T> {
    return Maybe.error(error)
}

// Emits Optional(null) when the Maybe completes without a value.
fun <T : Any> Maybe<T>.toOptionalSingle(): Single<Optional<T>> {
    val mapped = map { Optional(it) }
    return mapped.defaultIfEmpty(Optional<T>(null))
}
