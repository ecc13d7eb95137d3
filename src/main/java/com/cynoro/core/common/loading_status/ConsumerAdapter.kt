package com.cynoro.core.common.loading_status

import io.reactivex.rxjava3.functions.Function

/**
 * Adapts a Kotlin function to RxJava's [Function]; [id] tells the adapted callers apart.
 */
class ConsumerAdapter<T : Any, R : Any>(private val block: (T) -> R, val id: Int) : Function<T, R> {
    override fun apply(t: T): R = block(t)
}
