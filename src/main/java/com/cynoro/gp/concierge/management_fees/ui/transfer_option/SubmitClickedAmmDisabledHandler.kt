/*
 * Turns a submit click into one workflow action call for the path where analytics gets false for
 * the eligibility flag. The handler takes the zipped workflow, fee details, custom amount and
 * selected option, and maps the option to an approve or approve-and-pay action with a transfer
 * type and an amount. It sends that action through the view model's workflow repository. It
 * reports the outcome to analytics with no transfer date.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.Quadruple
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesActionName
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveActionContext
import com.cynoro.gp.concierge.workflow.model.action.TransferType
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Completable
import java.math.BigDecimal

class SubmitClickedAmmDisabledHandler(
    private val viewModel: ManagementFeesChooseTransferOptionViewModel
) : (Quadruple<Workflow, ManagementFeesDetails, CurrencyAmount, Optional<ManagementFeesChooseTransferOptionViewModel.TransferOption>>) -> Completable {
    override fun invoke(zipped: Quadruple<Workflow, ManagementFeesDetails, CurrencyAmount, Optional<ManagementFeesChooseTransferOptionViewModel.TransferOption>>): Completable {
        // Destructuring follows the order that SubmitClickedAmmDisabledZipper uses to build the
        // Quadruple: workflow, details, amount, option.
        val (workflow, managementFeesDetails, customAmount, transferOption) = zipped
        val option: ManagementFeesChooseTransferOptionViewModel.TransferOption? = transferOption.value
        // Amounts of zero or below become null, so the custom-fees branch treats them as missing:
        // 0.00 gives null and 25.50 stays 25.50.
        val securedCustomAmount: BigDecimal? = customAmount.amount.takeIf { it > BigDecimal.ZERO }

        val workflowAction: WorkflowAction = when (option) {
            ManagementFeesChooseTransferOptionViewModel.TransferOption.FeesDue -> {
                // Every fee type other than TotalFees is sent as CurrentFees.
                val transferType = if (managementFeesDetails.feeType == ManagementFeesDetails.FeeType.TotalFees) {
                    TransferType.TotalFees
                } else {
                    TransferType.CurrentFees
                }

                WorkflowAction(
                    ReviewManagementFeesActionName.ApproveAndPay,
                    ReviewManagementFeesApproveActionContext(
                        transferType, managementFeesDetails.feesDue()?.amount ?: managementFeesDetails.feeAmount?.amount
                    )
                )
            }

            ManagementFeesChooseTransferOptionViewModel.TransferOption.PartialOrCustomAmountFees -> {
                // This throws before any Completable is built, so neither the repository call nor
                // any analytics event happens.
                if (securedCustomAmount == null || securedCustomAmount <= BigDecimal.ZERO) {
                    throw ManagementFeesChooseTransferOptionViewModel.CustomAmountRequired
                }
                WorkflowAction(
                    ReviewManagementFeesActionName.ApproveAndPay,
                    ReviewManagementFeesApproveActionContext(
                        TransferType.CustomFees, securedCustomAmount
                    )
                )
            }

            // Waiting approves without paying: TransferType.NoFees with a null amount.
            ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees -> {
                WorkflowAction(
                    ReviewManagementFeesActionName.Approve,
                    ReviewManagementFeesApproveActionContext(TransferType.NoFees, null)
                )
            }
            // An empty Optional fails here with IllegalStateException, also before any repository
            // call.
            null -> error("Unknown management fees transfer option")
        }

        return viewModel.workflowRepository.takeWorkflowAction(
            workflow.firm.id, viewModel.workflowId, viewModel.taskId,
            workflowAction
        )
            .doOnComplete {
                // A missing fee period start date is sent as the string "null", because toString()
                // is called on the nullable result of the safe-call chain.
                viewModel.mobileAnalytics.vcMobileManagementFeesApprovalSuccess(
                    workflow.firm.id.value,
                    viewModel.workflowId.value,
                    viewModel.transferOptionAnalyticsValue(option),
                    false,
                    null,
                    managementFeesDetails.feePeriodDataContainer?.current?.startDate.toString()
                )
            }
            .doOnError {
                // This sends the same arguments as the success event. doOnError only observes the
                // error, so the error still reaches the subscriber.
                viewModel.mobileAnalytics.vcMobileManagementFeesApprovalFailure(
                    workflow.firm.id.value,
                    viewModel.workflowId.value,
                    viewModel.transferOptionAnalyticsValue(option),
                    false,
                    null,
                    managementFeesDetails.feePeriodDataContainer?.current?.startDate.toString()
                )
            }
    }
}
