/*
 * Creates Single sources and zips Singles of the same type into one list.
 */
package com.cynoro.core.rx

import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.core.Single

fun <T : Any> singleOf(value: T): Single<T> {
    // A null value from a platform-typed caller is rejected here at runtime.
    if (value == null) {
        throw NullPointerException("item is null")
    }
    return Single.just(value)
}

/**
 * Both functions would compile to the same static JVM signature, so this one is renamed.
 */
@JvmName("singleOfThis")
fun <T : Any> T.singleOf(): Single<T> = singleOf(this)

fun <T : Any> singleError(error: Throwable = Exception("Unknown Error")): Single<T> {
    return Single.error(error)
}

fun <T : Any> Singles.zip(singles: List<Single<T>>): Single<List<T>> {
    // Values keep the order of the input list, and the cast relies on every source sharing type T.
    return Single.zip(singles, { untypedArray -> untypedArray.asIterable().map { it as T } })
}
