package com.cynoro.core.rx

import ye.b_2
import ye.v_2

/**
 * The error is delivered only while b() is false; otherwise it is dropped.
 */
fun b_2.onErrorUndisposed(error: Throwable) {
    if (!b()) {
        d(error)
    }
}

fun <T> v_2<T>.onErrorUndisposed(error: Throwable) {
    if (!b()) {
        d(error)
    }
}

fun b_2.onCompleteUndisposed() {
    if (!b()) {
        c()
    }
}

fun <T : Any> v_2<T>.onSuccessUndisposed(value: T) {
    if (!b()) {
        e(value)
    }
}
