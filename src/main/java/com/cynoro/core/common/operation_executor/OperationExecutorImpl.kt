/*
 * Subscribes to each operation at once and hands its outcome to an optional consumer as a Kotlin
 * Result. A Completable is first turned into a Single emitting Unit. Each subscription is passed
 * to disposedBy with the injected CompositeDisposable.
 */
package com.cynoro.core.common.operation_executor

import io.reactivex.rxjava3.disposables.CompositeDisposable
import com.cynoro.core.rx.disposedBy
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * Standard implementation of [OperationExecutor]
 */
class OperationExecutorImpl(private val disposable: CompositeDisposable) : OperationExecutor {

    /**
     * @see [OperationExecutor.execute]
     */
    override fun execute(operation: Completable) =
        execute(operation.toSingleDefault(Unit))

    /**
     * @see [OperationExecutor.execute]
     */
    override fun <T : Any> execute(operation: Single<T>, resultConsumer: Consumer<in Result<T>>?) {
        // Errors arrive as Result.failure instead of being thrown. With no consumer, both outcomes
        // are dropped.
        val observer = operation.subscribe(
            { value: T -> resultConsumer?.accept(Result.success(value)) },
            { error: Throwable -> resultConsumer?.accept(Result.failure(error)) }
        )
        observer.disposedBy(disposable)
    }
}
