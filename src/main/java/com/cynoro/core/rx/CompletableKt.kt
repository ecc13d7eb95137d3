package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Completable as a_2

fun complete(): a_2 {
    return a_2.complete()
}

/**
 * Callers that pass no error get a generic Exception with the message "Unknown Error".
 */
fun completeError(error: Throwable = Exception("Unknown Error")): a_2 {
    return a_2.error(error)
}

// Shares one upstream subscription among all subscribers while any are subscribed
// and replays the outcome to subscribers that arrive later.
fun a_2.shared(): a_2 {
    val observable = toFlowable<Any>()
    val connectable = observable.replay().refCount()
    return connectable.ignoreElements()
}
