package com.cynoro.core.common.loading_status

import io.reactivex.rxjava3.core.Completable

interface ModalLoadingStatusViewModel : LoadingStatusViewModel {

    /**
     * Instructs this `ModalLoadingStatusViewModel` to retry its loading state
     */
    fun onRetryTapped()

    fun onFailed(onFailedBlock: () -> Unit): Completable
    /**
     * The composite calls the block immediately and defers only its subscription.
     */
    fun onReady(completableBlock: () -> Completable): Completable
}
