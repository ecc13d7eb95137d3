package com.cynoro.core.common.loading_status

import com.cynoro.core.rx.flowableOf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * An implementation of `ModalLoadingStatusViewModel` which will act like there are no underlying
 * sources of content to load.
 */
class EmptyModalLoadingStatusViewModelImpl : ModalLoadingStatusViewModel {

    override val status: Flowable<LoadingStatus> = flowableOf(LoadingStatus.Ready)

    override fun onRetryTapped() { /* No-op */
    }

    /**
     * Never runs the block, as status never fails.
     */
    override fun onFailed(onFailedBlock: () -> Unit): Completable =
        Completable.complete()

    override fun onReady(completableBlock: () -> Completable): Completable {
        // defer delays calling the block until subscription.
        return Completable.defer { completableBlock() }
    }
}
