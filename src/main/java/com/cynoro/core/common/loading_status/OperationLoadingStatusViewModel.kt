package com.cynoro.core.common.loading_status

import ye.a_2
import ye.u_2

/**
 * View model that exposes the status of the current ongoing operations.
 */
interface OperationLoadingStatusViewModel: LoadingStatusViewModel {

    /**
     * Runs the operation and reflects its progress in the shared status.
     */
    fun execute(operation: a_2)

    fun <T> execute(operation: u_2<T>)
}
