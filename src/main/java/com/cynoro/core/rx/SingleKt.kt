package com.cynoro.core.rx

import io.reactivex.rxjava3.kotlin.Singles as b_2
import io.reactivex.rxjava3.core.Single as u_2

fun <T : Any> singleOf(value: T): u_2<T> {
    // A null value from a platform-typed caller is rejected here at runtime.
    if (value == null) {
        throw NullPointerException("item is null")
    }
    return u_2.just(value)
}

@JvmName("singleOfThis")
fun <T : Any> T.singleOf(): u_2<T> = singleOf(this)

fun <T : Any> singleError(error: Throwable = Exception("Unknown Error")): u_2<T> {
    return u_2.error(error)
}

fun <T : Any> b_2.zip(singles: List<u_2<T>>): u_2<List<T>> {
    // Results are cast back to T in the order of the input list.
    return u_2.zip(singles, { untypedArray -> untypedArray.asIterable().map { it as T } })
}
