package com.cynoro.core.common.loading_status

import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.common.transient_message.TransientMessage
import df.c_2
import ff.e_2
import if_.j_2
import nf.b_2
import ye.a_2
import ye.f_2
import ye.u_2

/**
 * All operations share one subject, so overlapping operations overwrite each other's status and
 * the latest push wins.
 */
internal class OperationLoadingStatusViewModelImpl(
    private val operationExecutor: OperationExecutor,
    private val transientMessageConsumer: c_2<TransientMessage>,
) : OperationLoadingStatusViewModel {

    /**
     * Seeded with Ready so the status reads Ready before any operation has run.
     */
    private val loadingStatusSubject = uf.b_2.x<LoadingStatus>(LoadingStatus.Ready)

    override val status: f_2<LoadingStatus> = loadingStatusSubject

    override fun execute(operation: a_2) {
        operation
            .let { completable ->
                j_2(
                    completable,
                    {
                        loadingStatusSubject.onNext(LoadingStatus.Loading)
                    },
                    e_2.d,
                    e_2.c,
                )
            }
            .let { completable ->
                j_2(
                    completable,
                    e_2.d,
                    e_2.d,
                    {
                        // Ready is pushed before the Success message, so the status already reads
                        // Ready when the message is accepted.
                        loadingStatusSubject.onNext(LoadingStatus.Ready)
                        transientMessageConsumer.accept(TransientMessage.Success(Unit))
                    },
                )
            }
            .let { completable ->
                j_2(
                    completable,
                    e_2.d,
                    {
                        // The error message carries the same throwable that set Failed.
                        loadingStatusSubject.onNext(LoadingStatus.Failed)
                        transientMessageConsumer.accept(TransientMessage.Error(it))
                    },
                    e_2.c,
                )
            }
            .let(operationExecutor::execute)
    }

    /**
     * Unlike the completable variant, messages are sent from onResult instead of inside the
     * operation chain.
     */
    override fun <T> execute(operation: u_2<T>) {
        operationExecutor.execute(
            operation = operation
                .let { single ->
                    b_2(
                        single,
                        {
                            loadingStatusSubject.onNext(LoadingStatus.Loading)
                        },
                        1,
                    )
                }
                .let { single ->
                    b_2(
                        single,
                        {
                            loadingStatusSubject.onNext(LoadingStatus.Ready)
                        },
                        2,
                    )
                }
                .let { single ->
                    b_2(
                        single,
                        {
                            loadingStatusSubject.onNext(LoadingStatus.Failed)
                        },
                        0,
                    )
                },
            onResult = { result ->
                val message: TransientMessage = if (result.isFailure) {
                    // isFailure guarantees exceptionOrNull is non-null, so this assertion cannot
                    // throw.
                    TransientMessage.Error(result.exceptionOrNull()!!)
                } else {
                    TransientMessage.Success(result.getOrNull()!!)
                }
                transientMessageConsumer.accept(message)
            },
        )
    }
}
