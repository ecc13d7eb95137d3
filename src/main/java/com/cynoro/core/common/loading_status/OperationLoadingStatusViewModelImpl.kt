/*
 * Runs operations through the OperationExecutor while publishing one shared loading status and a
 * transient message for each outcome. Each execute sets Loading on subscribe, then Ready on
 * success or Failed on error. Concurrent operations write to the same processor, so the last event
 * wins.
 */
package com.cynoro.core.common.loading_status

import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.common.transient_message.TransientMessage
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

internal class OperationLoadingStatusViewModelImpl(
    private val operationExecutor: OperationExecutor,
    private val transientMessageConsumer: Consumer<TransientMessage>,
) : OperationLoadingStatusViewModel {

    /**
     * Replays its latest value to new subscribers, so before any operation has run they see Ready.
     */
    private val loadingStatusSubject = io.reactivex.rxjava3.processors.BehaviorProcessor.createDefault<LoadingStatus>(LoadingStatus.Ready)

    override val status: Flowable<LoadingStatus> = loadingStatusSubject

    override fun execute(operation: Completable) {
        operation
            .doOnSubscribe {
                loadingStatusSubject.onNext(LoadingStatus.Loading)
            }
            .doOnComplete {
                loadingStatusSubject.onNext(LoadingStatus.Ready)
                // A Completable yields no value, so success carries Unit.
                transientMessageConsumer.accept(TransientMessage.Success(Unit))
            }
            .doOnError {
                loadingStatusSubject.onNext(LoadingStatus.Failed)
                transientMessageConsumer.accept(TransientMessage.Error(it))
            }
            .let(operationExecutor::execute)
    }

    /**
     * Unlike the Completable overload, this one builds the message from the executor's result
     * rather than from the side-effect callbacks.
     */
    override fun <T : Any> execute(operation: Single<T>) {
        operationExecutor.execute(
            operation = operation
                .doOnSubscribe {
                    loadingStatusSubject.onNext(LoadingStatus.Loading)
                }
                .doOnSuccess {
                    loadingStatusSubject.onNext(LoadingStatus.Ready)
                }
                .doOnError {
                    loadingStatusSubject.onNext(LoadingStatus.Failed)
                },
            resultConsumer = { result ->
                val message: TransientMessage = if (result.isFailure) {
                    TransientMessage.Error(result.exceptionOrNull()!!)
                } else {
                    // Success carries the value the operation emitted, unlike the Unit sent by the
                    // Completable overload.
                    TransientMessage.Success(result.getOrNull()!!)
                }
                transientMessageConsumer.accept(message)
            },
        )
    }
}
