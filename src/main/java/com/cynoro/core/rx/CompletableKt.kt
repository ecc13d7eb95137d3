package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Completable

fun complete(): Completable {
    return Completable.complete()
}

/**
 * Callers that pass no error get a generic Exception with the message "Unknown Error".
 */
fun completeError(error: Throwable = Exception("Unknown Error")): Completable {
    return Completable.error(error)
}

// Shares one upstream subscription among all subscribers while any are subscribed
// and replays the outcome to subscribers that arrive later.
fun Completable.shared(): Completable {
    val observable = toFlowable<Any>()
    val connectable = observable.replay().refCount()
    return connectable.ignoreElements()
}
