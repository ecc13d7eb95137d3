package com.cynoro.core.common.loading_status

import com.cynoro.core.common.resource_provider.Resource
import jf.c1_2
import jf.f1_2
import jf.g0_2
import jf.w_2
import jf.z_2
import uf.e_2
import ye.a_2
import ye.f_2

/**
 * Status comes straight from the shared resource stream. Retries only emit a tick and never set a
 * status here.
 */
internal class ModalLoadingStatusViewModelImpl(
    sharedFlowable: f_2<Resource>,
    private val reloadTick: e_2<Unit>,
) : ModalLoadingStatusViewModel {

    /**
     * Each resource maps to its own loadingStatus.
     */
    override val status: f_2<LoadingStatus> = f1_2(sharedFlowable, { resource: Resource -> resource.loadingStatus }, 0)

    // Continues with the given block once the status changes to Ready.
    override fun onReady(completableBlock: () -> a_2): a_2 = w_2(status)
        .let { distinct -> z_2(distinct, { loadingStatus: LoadingStatus -> loadingStatus == LoadingStatus.Ready }, 1) }
        .let { ready -> g0_2(ready) }
        .f()
        .b(completableBlock())

    // Runs the block each time the status changes to Failed.
    override fun onFailed(onFailedBlock: () -> Unit): a_2 = w_2(status)
        .let { distinct -> z_2(distinct, { loadingStatus: LoadingStatus -> loadingStatus == LoadingStatus.Failed }, 1) }
        .let { failed -> z_2(failed, { _: LoadingStatus -> onFailedBlock() }, 0) }
        .let { onEach -> c1_2(onEach) }

    /**
     * Same effect as onRetryTapped: both push one Unit into the reload tick.
     */
    fun reload() = reloadTick.onNext(Unit)

    override fun onRetryTapped() = reloadTick.onNext(Unit)
}
