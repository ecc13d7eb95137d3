package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import lf.d_2
import io.reactivex.rxjava3.core.Flowable as f_2

internal class ManagementFeesDetailsResource(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : () -> f_2<*> {
    /**
     * Fees details are requested for the workflow held in workflowResource.
     */
    override fun invoke(): f_2<*> =
        d_2(model.workflowResource.resource, ManagementFeesDetailsFetcher(model))
}
