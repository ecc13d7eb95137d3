package com.cynoro.core.rx

import ye.f_2

fun joinStrings(strings: Array<f_2<String>>, separator: String): f_2<String> {
    // The combiner receives an untyped array, so each value is cast back to String.
    return f_2.k(strings, { untypedArray ->
        untypedArray.joinToString(separator = separator) { it as String }
    }, f_2.z)
}
