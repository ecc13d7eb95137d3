package com.cynoro.core.rx

import kf.b_2
import kf.e_2
import kf.l_2
import kf.n_2
import kf.p_2
import ye.k_2
import ye.u_2

fun <T : Any> maybeOf(value: T?): k_2<T> {
    // A null value throws at call time instead of yielding an empty Maybe.
    if (value == null) {
        throw NullPointerException("item is null")
    }
    return l_2(value)
}

fun <T> maybe(): k_2<T> {
    return e_2.z as k_2<T>
}

fun <T> maybeError(error: Throwable = Exception("Unknown Error")): k_2<T> {
    return b_2(1, error)
}

// Emits Optional(null) when the Maybe completes without a value.
fun <T : Any> k_2<T>.toOptionalSingle(): u_2<Optional<T>> {
    val mapped = n_2(this, { Optional(it) }, 0)
    return p_2(0, mapped, Optional<T>(null))
}
