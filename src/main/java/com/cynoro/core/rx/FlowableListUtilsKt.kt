package com.cynoro.core.rx

import jf.f1_2
import ye.f_2

/**
 * Emits one Boolean for each list the upstream emits.
 */
fun <T> f_2<List<T>>.isListEmpty(): f_2<Boolean> {
    return f1_2(this, { it.isEmpty() }, 0)
}

fun <T> f_2<List<T>>.isListNotEmpty(): f_2<Boolean> {
    return f1_2(this, { it.isNotEmpty() }, 0)
}
