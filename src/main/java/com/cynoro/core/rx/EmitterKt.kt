package com.cynoro.core.rx

import io.reactivex.rxjava3.core.CompletableEmitter as b_2
import io.reactivex.rxjava3.core.SingleEmitter as v_2

/**
 * The error is delivered only while b() is false; otherwise it is dropped.
 */
fun b_2.onErrorUndisposed(error: Throwable) {
    if (!isDisposed()) {
        onError(error)
    }
}

fun <T : Any> v_2<T>.onErrorUndisposed(error: Throwable) {
    if (!isDisposed()) {
        onError(error)
    }
}

fun b_2.onCompleteUndisposed() {
    if (!isDisposed()) {
        onComplete()
    }
}

fun <T : Any> v_2<T>.onSuccessUndisposed(value: T) {
    if (!isDisposed()) {
        onSuccess(value)
    }
}
