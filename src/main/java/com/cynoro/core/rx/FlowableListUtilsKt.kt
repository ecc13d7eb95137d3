/*
 * Maps each emitted list to whether it is empty or not empty.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Flowable

fun <T> Flowable<List<T>>.isListEmpty(): Flowable<Boolean> {
    return map { it.isEmpty() }
}

fun <T> Flowable<List<T>>.isListNotEmpty(): Flowable<Boolean> {
    return map { it.isNotEmpty() }
}
