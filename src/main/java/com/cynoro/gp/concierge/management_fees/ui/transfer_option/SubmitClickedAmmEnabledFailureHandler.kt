/*
 * Reports a failed submit to analytics when used as a Throwable callback. It never rethrows or
 * inspects the error. Each instance reports only the option, flag, date and details it was built
 * with.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import java.time.LocalDate

class SubmitClickedAmmEnabledFailureHandler(
    private val viewModel: ManagementFeesChooseTransferOptionViewModel,
    private val action: ManagementFeesChooseTransferOptionViewModel.TransferOption,
    private val workflow: Workflow,
    private val isAmmEligibleFlow: Boolean,
    private val transferDate: Optional<LocalDate>,
    private val managementFeesDetails: ManagementFeesDetails
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // A missing transfer date is sent as null, while a missing fee period start date is sent
        // as the string "null".
        viewModel.mobileAnalytics.vcMobileManagementFeesApprovalFailure(
            workflow.firm.id.value,
            viewModel.workflowId.value,
            viewModel.transferOptionAnalyticsValue(action),
            isAmmEligibleFlow,
            transferDate.value?.toString(),
            managementFeesDetails.feePeriodDataContainer?.current?.startDate.toString()
        )
    }
}
