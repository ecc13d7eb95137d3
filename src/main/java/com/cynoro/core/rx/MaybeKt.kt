package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Maybe as k_2
import io.reactivex.rxjava3.core.Single as u_2

fun <T : Any> maybeOf(value: T?): k_2<T> {
    // A null value throws at call time instead of yielding an empty Maybe.
    if (value == null) {
        throw NullPointerException("item is null")
    }
    return k_2.just(value)
}

fun <T : Any> maybe(): k_2<T> {
    return k_2.empty<T>()
}

fun <T : Any> maybeError(error: Throwable = Exception("Unknown Error")): k_2<T> {
    return k_2.error(error)
}

// Emits Optional(null) when the Maybe completes without a value.
fun <T : Any> k_2<T>.toOptionalSingle(): u_2<Optional<T>> {
    val mapped = map { Optional(it) }
    return mapped.defaultIfEmpty(Optional<T>(null))
}
