package com.cynoro.core.common.operation_executor

import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Convenience interface to perform work and provide a [Result] to a [resultConsumer], if non-null.
 * If [resultConsumer] is null, the result will be discarded.
 */
interface OperationExecutor {

    /**
     * Executes this operation and ignores its [Result].
     */
    fun execute(operation: Completable)

    /**
     * Executes this operation and provides its [Result] to the given consumer.
     *
     * @param T The value type emitted by the operation
     * @param resultConsumer A consumer of the [Result] of the given operation
     */
    fun <T : Any> execute(operation: Single<T>, resultConsumer: Consumer<in Result<T>>? = null)
}
