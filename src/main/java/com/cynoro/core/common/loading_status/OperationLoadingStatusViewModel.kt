package com.cynoro.core.common.loading_status

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

/**
 * View model that exposes the status of the current ongoing operations.
 */
interface OperationLoadingStatusViewModel: LoadingStatusViewModel {

    /**
     * Runs the operation and reflects its progress in the shared status.
     */
    fun execute(operation: Completable)

    fun <T : Any> execute(operation: Single<T>)
}
