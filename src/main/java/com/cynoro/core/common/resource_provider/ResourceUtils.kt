package com.cynoro.core.common.resource_provider

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * Loading and Failed states are dropped, so this emits only ready values.
 */
fun <T : Any> Flowable<Resource<T>>.resourceStream(): Flowable<T> =
    this
        .filter { it is Resource.Ready }
        .map { (it as Resource.Ready).resource }

/**
 * Resubscribes to this stream on start and on every [retryTick], emitting [Resource.Loading] first and
 * [Resource.Failed] on error; the latest state is replayed to new subscribers.
 */
fun <T : Any> Flowable<T>.toLoadableResource(retryTick: Flowable<Unit>): Flowable<Resource<T>> =
    retryTick
        .startWithItem(Unit)
        .switchMap {
            // Errors become Failed inside switchMap, so the outer stream keeps running and a later
            // retry tick can still resubscribe.
            this
                .map { Resource.Ready(it) as Resource<T> }
                .startWithItem(Resource.Loading)
                .onErrorReturnItem(Resource.Failed)
        }
        .hide()
        .replay(1)
        .autoConnect()

/**
 * Maps each emitted wrapped result to [success], [error] or [other] depending on its runtime class;
 * a result of none of these classes fails with [NonSuccessWrappedResultEmitted].
 */
inline fun <T : Any, reified S : T, reified E : T, reified O : T, U : Any> Single<T>.unwrapResult(
    noinline success: (S) -> U,
    noinline error: (E) -> U,
    noinline other: (O) -> U = { throw NonSuccessWrappedResultEmitted(it, S::class) },
): Single<U> {
    val successKlass = S::class
    val errorKlass = E::class
    val otherKlass = O::class
    return map { wrappedResult ->
        when {
            // Checked in order, so a value matching both S and E goes to success; subclasses match
            // too.
            successKlass.java.isAssignableFrom(wrappedResult.javaClass) -> success(wrappedResult as S)
            errorKlass.java.isAssignableFrom(wrappedResult.javaClass) -> error(wrappedResult as E)
            otherKlass.java.isAssignableFrom(wrappedResult.javaClass) -> other(wrappedResult as O)
            else -> throw NonSuccessWrappedResultEmitted(wrappedResult, successKlass)
        }
    }
}
