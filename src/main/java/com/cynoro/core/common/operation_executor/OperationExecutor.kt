package com.cynoro.core.common.operation_executor

import io.reactivex.rxjava3.functions.Consumer as c_2
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Single as u_2

/**
 * Convenience interface to perform work and provide a [Result] to a [resultConsumer], if non-null.
 * If [resultConsumer] is null, the result will be discarded.
 */
interface OperationExecutor {

    /**
     * Executes this operation and ignores its [Result].
     */
    fun execute(operation: a_2)

    /**
     * Executes this operation and provides its [Result] to the given consumer.
     *
     * @param T The value type emitted by the operation
     * @param resultConsumer A consumer of the [Result] of the given operation
     */
    fun <T : Any> execute(operation: u_2<T>, resultConsumer: c_2<in Result<T>>? = null)
}
