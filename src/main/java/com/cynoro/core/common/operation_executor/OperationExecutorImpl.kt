package com.cynoro.core.common.operation_executor

import af.b_2
import com.cynoro.core.rx.disposedBy
import df.c_2
import nf.e_2
import ye.a_2
import ye.u_2

/**
 * Standard implementation of [OperationExecutor]
 */
class OperationExecutorImpl(private val disposable: b_2) : OperationExecutor {

    /**
     * @see [OperationExecutor.execute]
     */
    override fun execute(operation: a_2) =
        execute(operation.g(Unit))

    /**
     * @see [OperationExecutor.execute]
     */
    override fun <T> execute(operation: u_2<T>, resultConsumer: c_2<in Result<T>>?) {
        // A null consumer still subscribes, so the operation runs and its result is dropped.
        val observer = e_2(
            2,
            { value: T -> resultConsumer?.accept(Result.success(value)) },
            { error: Throwable -> resultConsumer?.accept(Result.failure(error)) }
        )
        operation.i(observer)
        // Tied to the shared disposable; disposing it stops delivery to the consumer.
        observer.disposedBy(disposable)
    }
}
