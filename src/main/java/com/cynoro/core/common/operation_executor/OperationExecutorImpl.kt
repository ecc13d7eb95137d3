package com.cynoro.core.common.operation_executor

import io.reactivex.rxjava3.disposables.CompositeDisposable as b_2
import com.cynoro.core.rx.disposedBy
import io.reactivex.rxjava3.functions.Consumer as c_2
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Single as u_2

/**
 * Standard implementation of [OperationExecutor]
 */
class OperationExecutorImpl(private val disposable: b_2) : OperationExecutor {

    /**
     * @see [OperationExecutor.execute]
     */
    override fun execute(operation: a_2) =
        execute(operation.toSingleDefault(Unit))

    /**
     * @see [OperationExecutor.execute]
     */
    override fun <T : Any> execute(operation: u_2<T>, resultConsumer: c_2<in Result<T>>?) {
        // A null consumer still subscribes, so the operation runs and its result is dropped.
        val observer = operation.subscribe(
            { value: T -> resultConsumer?.accept(Result.success(value)) },
            { error: Throwable -> resultConsumer?.accept(Result.failure(error)) }
        )
        // Tied to the shared disposable; disposing it stops delivery to the consumer.
        observer.disposedBy(disposable)
    }
}
