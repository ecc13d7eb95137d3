/*
 * Merges the status streams of several child view models into one status that reports the worst
 * state among them. The same combined stream drives onFailed and onReady. Retry taps are passed on
 * to every child.
 */
package com.cynoro.core.common.loading_status

import com.cynoro.core.rx.flowableOf
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable

/**
 * Acts like an empty ModalLoadingStatusViewModel if the provided list `viewModels` is
 * empty, otherwise, its `status` will be the culmination of each individual `viewModel`'s status.
 */
class CompositeModalLoadingStatusViewModelImpl(
    private val viewModels: List<ModalLoadingStatusViewModel>,
) : ModalLoadingStatusViewModel {

    override val status: Flowable<LoadingStatus> =
        if (viewModels.isEmpty()) {
            flowableOf(LoadingStatus.Ready)
        } else {
            // Emits only once every child has emitted at least once. For example, children
            // reporting [Ready, Loading] give Loading, and a later [Ready, Ready] gives Ready.
            Flowable
                .combineLatest(viewModels.map { it.status }) { os ->
                    os.map { it as LoadingStatus }
                }
                .map { statuses ->
                    // A single failure wins over loading, loading wins over ready
                    when {
                        LoadingStatus.Failed in statuses -> LoadingStatus.Failed
                        LoadingStatus.Loading in statuses -> LoadingStatus.Loading
                        else -> LoadingStatus.Ready
                    }
                }
                .distinctUntilChanged()
        }

    override fun onRetryTapped() {
        // Forwards the retry to each child, in list order.
        viewModels.forEach(ModalLoadingStatusViewModel::onRetryTapped)
    }

    /**
     * Runs the block each time the status enters Failed. The Completable ends only when status
     * completes or errors.
     */
    override fun onFailed(onFailedBlock: () -> Unit): Completable =
        status
            .distinctUntilChanged()
            .filter { it == LoadingStatus.Failed }
            .doOnNext { onFailedBlock() }
            .ignoreElements()

    /**
     * Calls completableBlock as soon as onReady is called. Its Completable is subscribed only
     * after the first Ready arrives.
     */
    override fun onReady(completableBlock: () -> Completable): Completable =
        status
            .distinctUntilChanged()
            .filter { it == LoadingStatus.Ready }
            .firstElement()
            .ignoreElement()
            .andThen(completableBlock())
}
