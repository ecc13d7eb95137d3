package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import io.reactivex.rxjava3.core.Flowable as f_2

internal class ManagementFeesDetailsResource(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : () -> f_2<ManagementFeesDetails> {
    /**
     * Fees details are requested for the workflow held in workflowResource.
     */
    override fun invoke(): f_2<ManagementFeesDetails> =
        model.workflowResource.resource.flatMapSingle(ManagementFeesDetailsFetcher(model)::invoke)
}
