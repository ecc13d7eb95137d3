package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Flowable as f_2

fun joinStrings(strings: Array<f_2<String>>, separator: String): f_2<String> {
    // The combiner receives an untyped array, so each value is cast back to String.
    return f_2.combineLatestArray(strings, { untypedArray ->
        untypedArray.joinToString(separator = separator) { it as String }
    }, f_2.bufferSize())
}
