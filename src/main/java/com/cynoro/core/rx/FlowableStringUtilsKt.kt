/*
 * Joins the latest strings of all sources with a separator, emitting only once every source has
 * emitted.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.core.Flowable

fun joinStrings(strings: Array<Flowable<String>>, separator: String): Flowable<String> {
    return Flowable.combineLatestArray(strings, { untypedArray ->
        untypedArray.joinToString(separator = separator) { it as String }
    }, Flowable.bufferSize())
}
