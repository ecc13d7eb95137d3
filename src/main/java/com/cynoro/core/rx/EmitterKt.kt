/*
 * Wraps the emitter's terminal calls so that each one fires only while the emitter is not yet
 * disposed.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.core.SingleEmitter

fun CompletableEmitter.onErrorUndisposed(error: Throwable) {
    // Once the emitter is disposed, the error is dropped rather than passed to onError.
    if (!isDisposed()) {
        onError(error)
    }
}

fun <T : Any> SingleEmitter<T>.onErrorUndisposed(error: Throwable) {
    if (!isDisposed()) {
        onError(error)
    }
}

fun CompletableEmitter.onCompleteUndisposed() {
    if (!isDisposed()) {
        onComplete()
    }
}

fun <T : Any> SingleEmitter<T>.onSuccessUndisposed(value: T) {
    if (!isDisposed()) {
        onSuccess(value)
    }
}
