/*
 * Validates a submitted fee transfer choice and turns it into a workflow action request. invoke
 * unpacks one eight-part snapshot and runs its checks in a fixed order: an option is chosen, an
 * eligible paying-from account has enough balance, both accounts are chosen, and consent was
 * given. It then builds one of three action contexts. It calls back into the given view model for
 * the repository, ids, analytics, default transfer date and navigation. A failed check throws from
 * invoke itself before any request is built. Once the request completes or fails, the returned
 * source logs analytics and, on success, navigates.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.Octuple
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesActionName
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveActionContext
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveAndPayActionContext
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveAndPayFboActionContext
import com.cynoro.gp.concierge.workflow.model.action.TransferType
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.CompletableSource
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Holds only the view model, which it uses for ids, the repository, analytics, the date helper and
 * navigation. It keeps no other state of its own.
 */
internal class ManagementFeesChooseTransferOptionViewModelOnSubmitClickedAmmEnabled(
    private val model: ManagementFeesChooseTransferOptionViewModel
) : Function1<Octuple<Workflow, ManagementFeesDetails, CurrencyAmount, Optional<ManagementFeesChooseTransferOptionViewModel.TransferOption>, PaymentSectionState, Boolean, Optional<LocalDate>, Set<LocalDate>>, CompletableSource> {
    override fun invoke(p1: Octuple<Workflow, ManagementFeesDetails, CurrencyAmount, Optional<ManagementFeesChooseTransferOptionViewModel.TransferOption>, PaymentSectionState, Boolean, Optional<LocalDate>, Set<LocalDate>>): CompletableSource {
      // Destructuring is by position, so the producer of the octuple must emit the fields in
      // exactly this order. The third field is read below as the entered amount.
      val (workflow, feesDetails, totalFeesAndFeesDue, feeTransferOption, paymentSectionState, ammEligible, selectedTransferDate, paymentDates) = p1
      // An empty option is the first check, so this error wins over every other validation error.
      val transferOption: ManagementFeesChooseTransferOptionViewModel.TransferOption =
          feeTransferOption.value ?: throw ManagementFeesChooseTransferOptionViewModel.NoOptionSelected

      // Null unless the amount is strictly positive: 0, 0.00 or -5 give null, while 250.00 gives
      // 250.00. Only the partial option reads it.
      val customAmount =
          totalFeesAndFeesDue.amount.takeIf { it.compareTo(BigDecimal.ZERO) > 0 }

      // This runs before the both-accounts check. A low balance on an eligible paying-from account
      // is therefore reported even while the paying-to account is still missing.
      val payingFromBankAccountId: BankAccount.Id? =
          when (val selected = paymentSectionState.bankAccountSelectionState.payingFromBankAccount) {
            is SelectedBankAccountState.Selected -> {
              // Only an account flagged eligible whose balance check is false is rejected. An
              // account not flagged eligible passes whatever its balance.
              if (selected.isAmmEligible && selected.hasSufficientBalance == false) {
                throw ManagementFeesChooseTransferOptionViewModel.InsufficentBalance
              }
              selected.bankAccount.id
            }
            is SelectedBankAccountState.NotSelected -> null
          }

      val payingToBankAccountId: BankAccount.Id? =
          when (val selected = paymentSectionState.bankAccountSelectionState.payingToBankAccount) {
            is SelectedBankAccountState.Selected -> selected.bankAccount.id
            is SelectedBankAccountState.NotSelected -> null
          }

      // The two paying options need both ids, while the wait option needs none and may keep null
      // ids. This check is what keeps the non-null assertions in the eligible contexts below from
      // failing.
      if ((payingToBankAccountId == null || payingFromBankAccountId == null)
          && transferOption != ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees
      ) {
        throw ManagementFeesChooseTransferOptionViewModel.BankAccountSelectionRequired
      }

      val workflowActionName =
          when {
            // The option is tested before ammEligible, so the wait option is always sent as
            // Approve.
            transferOption == ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees -> ReviewManagementFeesActionName.Approve
            // Among the paying options, eligibility alone picks the FBO action over the plain pay
            // action. This matches the context type chosen below.
            ammEligible -> ReviewManagementFeesActionName.ApproveAndPayFbo
            else -> ReviewManagementFeesActionName.ApproveAndPay
          }

      // Consent counts as accepted only in the Required state with the flag set. Any other consent
      // state gives false, so eligible paying submissions then throw.
      val termsAccepted = (paymentSectionState.paymentConsentState as? PaymentConsentState.Required)?.paymentConsentAccepted == true
      // Consent is enforced only for eligible paying submissions. Non-eligible ones skip it, and
      // their context carries no consent field.
      if (ammEligible && !termsAccepted
          && transferOption != ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees
      ) {
        throw ManagementFeesChooseTransferOptionViewModel.TermsAndConditionsNotAccepted
      }

      // Eligible paying options send both ids, consent and a processing date. Non-eligible ones
      // send the instructions and nullable ids. The wait option sends no amount.
      val actionContext: WorkflowAction.WorkflowActionContext =
          when (transferOption) {
            null -> throw IllegalStateException("Unknown management fees transfer option")

            ManagementFeesChooseTransferOptionViewModel.TransferOption.FeesDue -> {
              if (ammEligible) {
                // The amount is the fees due, or the fee amount when feesDue() returns null. The
                // processing date is the chosen date or, when none was picked, the view model's
                // default computed from paymentDates.
                ReviewManagementFeesApproveAndPayFboActionContext(
                    transferType = if (feesDetails.feeType == ManagementFeesDetails.FeeType.TotalFees) TransferType.TotalFees else TransferType.CurrentFees,
                    transferAmount = feesDetails.feesDue()?.amount ?: feesDetails.feeAmount?.amount,
                    payFromBankAccountId = payingFromBankAccountId!!,
                    payToBankAccountId = payingToBankAccountId!!,
                    autoMoneyMovementConsent = termsAccepted,
                    processingDate = selectedTransferDate?.value
                        ?: with(model) { feesDetails.getDefaultTransferDate(paymentDates) }
                )
              } else {
                // Uses the same type and amount as the eligible branch. It carries the typed
                // transfer instructions and no consent or processing date.
                ReviewManagementFeesApproveAndPayActionContext(
                    transferType = if (feesDetails.feeType == ManagementFeesDetails.FeeType.TotalFees) TransferType.TotalFees else TransferType.CurrentFees,
                    transferAmount = feesDetails.feesDue()?.amount ?: feesDetails.feeAmount?.amount,
                    transferNotes = paymentSectionState.transferInstructions,
                    payFromBankAccountId = payingFromBankAccountId,
                    payToBankAccountId = payingToBankAccountId
                )
              }
            }

            ManagementFeesChooseTransferOptionViewModel.TransferOption.PartialOrCustomAmountFees -> {
              // Rejects a missing or non-positive entered amount.
              if (customAmount == null || customAmount <= BigDecimal.ZERO) {
                throw ManagementFeesChooseTransferOptionViewModel.CustomAmountRequired
              }
              val feesDue = feesDetails.feesDue()
              // An amount equal to the fees due is also rejected: with 500 due, 500 throws and
              // 499.99 passes. When feesDue() is null, any positive amount passes.
              if (feesDue != null && feesDue.amount <= customAmount) {
                throw ManagementFeesChooseTransferOptionViewModel.AmountEnteredGreaterThanFeesDue
              }

              if (ammEligible) {
                ReviewManagementFeesApproveAndPayFboActionContext(
                    transferType = TransferType.CustomFees,
                    transferAmount = customAmount,
                    payFromBankAccountId = payingFromBankAccountId!!,
                    payToBankAccountId = payingToBankAccountId!!,
                    autoMoneyMovementConsent = termsAccepted,
                    processingDate = selectedTransferDate?.value
                        ?: with(model) { feesDetails.getDefaultTransferDate(
                            paymentDates) }
                )
              } else {
                ReviewManagementFeesApproveAndPayActionContext(
                    transferType = TransferType.CustomFees,
                    transferAmount = customAmount,
                    transferNotes = paymentSectionState.transferInstructions,
                    payFromBankAccountId = payingFromBankAccountId,
                    payToBankAccountId = payingToBankAccountId
                )
              }
            }
            ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees -> {
              // Carries the NoFees type and a null second argument, with no accounts attached.
              ReviewManagementFeesApproveActionContext(TransferType.NoFees, null)
            }
          }

      // doOnComplete and doOnError only add side effects. The completion or error still reaches
      // whoever subscribes to the returned source.
      return model.workflowRepository
          .takeWorkflowAction(
              firmId = workflow.firm.id,
              workflowId = model.workflowId,
              taskId = model.taskId,
              action = WorkflowAction(workflowActionName, actionContext)
          )
          .doOnComplete {
            // transferDate reports only a date the user picked, not the computed default. A
            // missing period start date is sent as the text "null", because toString is called on
            // a nullable value.
            model.mobileAnalytics.vcMobileManagementFeesApprovalSuccess(
                firmId = workflow.firm.id.value,
                workflowId = model.workflowId.value,
                transferOption = model.transferOptionAnalyticsValue(transferOption),
                ammEligible = ammEligible,
                transferDate = selectedTransferDate.value?.toString(),
                periodStartDate = feesDetails.feePeriodDataContainer?.current?.startDate.toString()
            )
            // Analytics is logged before navigating. The wait option pops back to the fee
            // navigation graph, inclusive of it. Paying options open the AMM success screen with
            // the workflow id when eligible, and the non-AMM success screen otherwise.
            when (transferOption) {
              ManagementFeesChooseTransferOptionViewModel.TransferOption.WaitToTransferFees ->
                model.navigateBackTo(R.id.management_fees_nav_graph, true)
              else ->
                if (ammEligible) {
                  model.navigateToDirection(
                      ManagementFeesChooseTransferOptionFragmentDirections
                          .actionManagementFeesChooseTransferOptionFragmentToAmmSuccessFragment(model.workflowId.value))
                } else {
                  model.navigateToDirection(
                      ManagementFeesChooseTransferOptionFragmentDirections
                          .actionManagementFeesChooseTransferOptionFragmentToNonAmmSuccessFragment())
                }
            }
          }
          .doOnError {
            // A failure logs the same fields as a success and does not navigate.
            model.mobileAnalytics.vcMobileManagementFeesApprovalFailure(
                firmId = workflow.firm.id.value,
                workflowId = model.workflowId.value,
                transferOption = model.transferOptionAnalyticsValue(transferOption),
                ammEligible = ammEligible,
                transferDate = selectedTransferDate.value?.toString(),
                periodStartDate = feesDetails.feePeriodDataContainer?.current?.startDate.toString()
            )
          }
    }
  }
