/*
 * Produces a stream of fee details that fetches again for each workflow emitted; flatMapSingle
 * lets fetches overlap, so results may arrive out of emission order.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import io.reactivex.rxjava3.core.Flowable

internal class ManagementFeesDetailsResource(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : () -> Flowable<ManagementFeesDetails> {
    override fun invoke(): Flowable<ManagementFeesDetails> =
        model.workflowResource.resource.flatMapSingle(ManagementFeesDetailsFetcher(model)::invoke)
}
