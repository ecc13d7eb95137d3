/*
 * Builds a flowable that either fails at once or emits one value.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Flowable

fun <T : Any> flowableError(error: Throwable): Flowable<T> = Flowable.error(error)

fun <T : Any> flowableOf(value: T): Flowable<T> = Flowable.just(value)
