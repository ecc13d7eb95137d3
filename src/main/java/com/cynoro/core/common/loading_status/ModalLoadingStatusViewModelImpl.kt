/*
 * Maps the shared Resource stream to loading statuses. onReady waits for the first Ready before
 * running a Completable, onFailed runs a callback on each switch into Failed, and reload or retry
 * emit Unit on the caller's reload processor.
 */
package com.cynoro.core.common.loading_status

import com.cynoro.core.common.resource_provider.Resource
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

internal class ModalLoadingStatusViewModelImpl(
    sharedFlowable: Flowable<out Resource<*>>,
    private val reloadTick: PublishProcessor<Unit>,
) : ModalLoadingStatusViewModel {

    /**
     * Both handlers apply distinctUntilChanged to this stream, so the sequence Failed, Failed,
     * Ready fires onFailed once and onReady once.
     */
    override val status: Flowable<LoadingStatus> = sharedFlowable.map { resource: Resource<*> -> resource.loadingStatus }

    // Continues with the given block once the status changes to Ready.
    override fun onReady(completableBlock: () -> Completable): Completable = status.distinctUntilChanged()
        .filter { loadingStatus: LoadingStatus -> loadingStatus == LoadingStatus.Ready }
        .firstElement()
        .ignoreElement()
        .andThen(completableBlock())

    // Runs the block each time the status changes to Failed.
    override fun onFailed(onFailedBlock: () -> Unit): Completable = status.distinctUntilChanged()
        .filter { loadingStatus: LoadingStatus -> loadingStatus == LoadingStatus.Failed }
        .doOnNext { _: LoadingStatus -> onFailedBlock() }
        .ignoreElements()

    fun reload() = reloadTick.onNext(Unit)

    /**
     * Has the same effect as reload.
     */
    override fun onRetryTapped() = reloadTick.onNext(Unit)
}
