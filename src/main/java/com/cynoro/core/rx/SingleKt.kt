package com.cynoro.core.rx

import kf.k_2
import kf.p_2
import vf.b_2
import ye.u_2

fun <T> singleOf(value: T): u_2<T> {
    // T has no non-null bound, so a null value is rejected here at runtime.
    if (value == null) {
        throw NullPointerException("item is null")
    }
    return k_2(2, value)
}

fun <T> singleError(error: Throwable = Exception("Unknown Error")): u_2<T> {
    return u_2.d(error)
}

fun <T> b_2.zip(singles: List<u_2<T>>): u_2<List<T>> {
    // Results are cast back to T in the order of the input list.
    return p_2(6, singles, { untypedArray -> untypedArray.asIterable().map { it as T } })
}
