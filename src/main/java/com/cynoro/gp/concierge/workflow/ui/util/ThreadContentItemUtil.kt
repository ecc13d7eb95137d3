/*
 * Produces the one-line text shown for a thread item, reading localized strings and the current
 * full-date formatter from the composition, so both functions can only run from composable code.
 * The ThreadContentItem version handles messages itself and passes status updates to the
 * StatusUpdateItem version, which picks a string resource for each concrete item type. Null is
 * returned in three cases: for item kinds it does not match, for a blank message without
 * attachments, and where a needed display name is missing. Callers must therefore be ready to show
 * nothing.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.core.ui.text.CurrencyAmountFormatter
import com.cynoro.gp.concierge.ui.util.LocalFullDateFormatter as localFullDateFormatter
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.MessageItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.management_fees.ManagementFeesStatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.prepare_and_pay_expense.PrepareAndPayExpenseStatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_capital_activity.RequestCapitalActivityStatusUpdateItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.request_generic.RequestGenericStatusUpdateItem
import java.math.BigDecimal

/**
 * Returns null for any ThreadContentItem that is neither a message nor a status update.
 */
@Composable
fun ThreadContentItem.toDisplayString(currencyAmountFormatter: CurrencyAmountFormatter): String? = when (this) {
    is MessageItem -> {
        // A blank body falls back to an attachment notice. A non-blank body is returned unchanged,
        // whether or not the message has attachments.
        this.body.ifBlank {
            when {
                // An empty message gets text only when it has attachments. With none, the ifBlank
                // lambda yields null, and that makes the whole result null.
                this.attachments.isNotEmpty() -> stringResource(R.string.gp_concierge_workflow_list_attachment_uploaded)
                else -> null
            }
        }
    }

    is StatusUpdateItem -> toDisplayString(currencyAmountFormatter)
    else -> null
}

/**
 * Status items that match no branch return null through the final else, including types outside
 * the four imported item families.
 */
@Composable
fun StatusUpdateItem.toDisplayString(currencyAmountFormatter: CurrencyAmountFormatter): String? = when (this) {
    is RequestCapitalActivityStatusUpdateItem.PreparingCapitalCall -> {
        // Only a strictly positive amount is put into the text. For example, an amount of 0
        // selects the plain prepare description, while 1500 selects the _x string with the literal
        // "US " placed before the formatted amount. A negative amount also gets the plain text.
        if (this.amount.amount > BigDecimal.ZERO) {
            stringResource(R.string.gp_concierge_request_prepare_capital_activity_description_x, "US ${currencyAmountFormatter.format(this.amount)}")
        } else {
            stringResource(R.string.gp_concierge_request_prepare_capital_activity_description)
        }
    }
    is RequestCapitalActivityStatusUpdateItem.ModifyingCapitalCall -> stringResource(R.string.gp_concierge_request_modify_capital_activity_gp_description)
    is RequestCapitalActivityStatusUpdateItem.ReviewCapitalCall -> {
        // Uses the same positive-amount rule as the preparing case, applied to the review strings.
        if (this.amount.amount > BigDecimal.ZERO) {
            stringResource(R.string.gp_concierge_request_review_capital_activity_description_x, "US ${currencyAmountFormatter.format(this.amount)}")
        } else {
            stringResource(R.string.gp_concierge_request_review_capital_activity_description)
        }
    }
    is RequestCapitalActivityStatusUpdateItem.StartingCapitalCall -> {
        if (this.amount.amount > BigDecimal.ZERO) {
            stringResource(R.string.gp_concierge_request_start_capital_activity_description_x, "US ${currencyAmountFormatter.format(this.amount)}")
        } else {
            stringResource(R.string.gp_concierge_request_start_capital_activity_description)
        }
    }
    is RequestGenericStatusUpdateItem.PendingCustomer -> genericWorkflowType.toDisplayName()?.let { genericWorkflowTypeDisplayName ->
        stringResource(R.string.gp_concierge_request_pending_you_description, genericWorkflowTypeDisplayName)
    }
    is RequestGenericStatusUpdateItem.PendingCarta -> genericWorkflowType.toDisplayName()?.let { genericWorkflowTypeDisplayName ->
        stringResource(R.string.gp_concierge_request_pending_carta_description, genericWorkflowTypeDisplayName)
    }
    is StatusUpdateItem.RequestCompleted -> when (workflowTemplate) {
        // Each known template fills the shared completed description with its own display name.
        // The when has no else, so a new WorkflowTemplate case needs a branch here before this
        // compiles.
        WorkflowTemplate.RequestCapitalActivity -> {
            val requestCapitalActivityDisplayName = stringResource(R.string.gp_concierge_request_capital_call)
            stringResource(R.string.gp_concierge_request_completed_description, requestCapitalActivityDisplayName)
        }
        WorkflowTemplate.CashReconciliation -> {
            val cashReconciliationDisplayName = stringResource(R.string.gp_concierge_request_cash_reconciliation)
            stringResource(R.string.gp_concierge_request_completed_description, cashReconciliationDisplayName)
        }
        WorkflowTemplate.RequestGeneric -> {
            // Here the name comes from the item's own nullable genericWorkflowType. A null there,
            // or a null from toDisplayName, gives no text.
            genericWorkflowType?.toDisplayName()?.let { genericWorkflowTypeDisplayName ->
                stringResource(R.string.gp_concierge_request_completed_description, genericWorkflowTypeDisplayName)
            }
        }
        WorkflowTemplate.ReviewManagementFees -> {
            val managementFeesDisplayName = stringResource(R.string.gp_concierge_request_management_fees)
            stringResource(R.string.gp_concierge_request_completed_description, managementFeesDisplayName)
        }
        WorkflowTemplate.PrepareAndPayExpense -> {
            val expenseSubmissionDisplayName = stringResource(R.string.gp_concierge_request_expense_submission)
            stringResource(R.string.gp_concierge_request_completed_description, expenseSubmissionDisplayName)
        }
        is WorkflowTemplate.Unknown -> null
    }
    is ManagementFeesStatusUpdateItem.ReviewManagementFees -> stringResource(R.string.gp_concierge_status_message_review_proposed_management_fees)
    is ManagementFeesStatusUpdateItem.ModifyingManagementFees -> stringResource(R.string.gp_concierge_status_message_modify_management_fees)
    is ManagementFeesStatusUpdateItem.AwaitFundsDisbursed -> stringResource(R.string.gp_concierge_status_message_await_funds_disbursed)
    is ManagementFeesStatusUpdateItem.AwaitFundsDebited -> stringResource(R.string.gp_concierge_status_message_await_funds_debited)
    is ManagementFeesStatusUpdateItem.ScheduleTransfer -> processingDate?.let {
        // With a processingDate, the date is formatted by the composition's full-date formatter
        // into the message. Without one, the elvis falls back to the message that has no date.
        stringResource(R.string.gp_concierge_status_message_schedule_transfer_on_x, it.format(localFullDateFormatter.current))
    } ?: stringResource(R.string.gp_concierge_status_message_schedule_transfer)
    is ManagementFeesStatusUpdateItem.CreateTreasuryTransfer -> stringResource(R.string.gp_concierge_status_message_create_treasury_transfer)
    is ManagementFeesStatusUpdateItem.CompleteTreasuryTransfer -> stringResource(R.string.gp_concierge_status_message_complete_treasury_transfer_x, displayName)
    is PrepareAndPayExpenseStatusUpdateItem.PreparingExpense -> stringResource(R.string.gp_concierge_status_message_reimbursements_preparing_expense)
    is PrepareAndPayExpenseStatusUpdateItem.CompleteTransfer -> stringResource(R.string.gp_concierge_status_message_reimbursements_complete_tranfer)
    else -> null
}
