package com.cynoro.core.common.loading_status

import com.cynoro.core.common.resource_provider.Resource
import io.reactivex.rxjava3.processors.PublishProcessor as e_2
import io.reactivex.rxjava3.core.Completable as a_2
import io.reactivex.rxjava3.core.Flowable as f_2

/**
 * Status comes straight from the shared resource stream. Retries only emit a tick and never set a
 * status here.
 */
internal class ModalLoadingStatusViewModelImpl(
    sharedFlowable: f_2<out Resource<*>>,
    private val reloadTick: e_2<Unit>,
) : ModalLoadingStatusViewModel {

    /**
     * Each resource maps to its own loadingStatus.
     */
    override val status: f_2<LoadingStatus> = sharedFlowable.map { resource: Resource<*> -> resource.loadingStatus }

    // Continues with the given block once the status changes to Ready.
    override fun onReady(completableBlock: () -> a_2): a_2 = status.distinctUntilChanged()
        .filter { loadingStatus: LoadingStatus -> loadingStatus == LoadingStatus.Ready }
        .firstElement()
        .ignoreElement()
        .andThen(completableBlock())

    // Runs the block each time the status changes to Failed.
    override fun onFailed(onFailedBlock: () -> Unit): a_2 = status.distinctUntilChanged()
        .filter { loadingStatus: LoadingStatus -> loadingStatus == LoadingStatus.Failed }
        .doOnNext { _: LoadingStatus -> onFailedBlock() }
        .ignoreElements()

    /**
     * Same effect as onRetryTapped: both push one Unit into the reload tick.
     */
    fun reload() = reloadTick.onNext(Unit)

    override fun onRetryTapped() = reloadTick.onNext(Unit)
}
