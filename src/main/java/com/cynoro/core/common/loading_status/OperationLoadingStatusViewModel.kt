package com.cynoro.core.common.loading_status

import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Single as u_2

/**
 * View model that exposes the status of the current ongoing operations.
 */
interface OperationLoadingStatusViewModel: LoadingStatusViewModel {

    /**
     * Runs the operation and reflects its progress in the shared status.
     */
    fun execute(operation: a_2)

    fun <T : Any> execute(operation: u_2<T>)
}
