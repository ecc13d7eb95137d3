package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Flowable as f_2

/**
 * Emits one Boolean for each list the upstream emits.
 */
fun <T> f_2<List<T>>.isListEmpty(): f_2<Boolean> {
    return map { it.isEmpty() }
}

fun <T> f_2<List<T>>.isListNotEmpty(): f_2<Boolean> {
    return map { it.isNotEmpty() }
}
