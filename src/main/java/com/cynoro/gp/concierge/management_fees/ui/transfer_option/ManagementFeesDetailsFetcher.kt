/*
 * Loads fee details for a workflow by passing its firm id, the uuid of its first fund and its
 * objectId to the repository.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import io.reactivex.rxjava3.core.SingleSource

internal class ManagementFeesDetailsFetcher(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : (Workflow) -> SingleSource<ManagementFeesDetails> {
    override fun invoke(workflow: Workflow): SingleSource<ManagementFeesDetails> {
        return model.managementFeesRepository.getManagementFeesDetails(
            firmId = workflow.firm.id,
            fundId = workflow.funds.first().uuid,
            managementFeesId = workflow.objectId,
        )
    }
}
