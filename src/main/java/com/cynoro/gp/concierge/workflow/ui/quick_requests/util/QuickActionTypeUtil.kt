/*
 * Picks the analytics click identifier for a quick-request card. It branches first on the action's
 * subtype. For generic requests, it then branches on the workflow type the request carries.
 */
package com.cynoro.gp.concierge.workflow.ui.quick_requests.util

import com.cynoro.analytics.ClickIdentifier
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType.GeneralInquiry
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType.InitiateInvestmentWire
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType.PayExpense
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType.RequestManagementFee
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType.GenericRequest
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType.InitiateReimbursement
import com.cynoro.gp.concierge.workflow.ui.quick_requests.QuickActionType.RequestCapitalCall

/**
 * Reimbursement and capital-call actions map straight to their own identifiers; only generic
 * requests need the inner lookup.
 */
internal fun QuickActionType.genericRequestTypeAnalyticValue(): ClickIdentifier = when (this) {
    is InitiateReimbursement -> ClickIdentifier.VcMobileQuickRequestInitiateReimbursementCard
    is RequestCapitalCall -> ClickIdentifier.VcMobileQuickRequestCapitalCallCard
    is GenericRequest -> when (genericWorkflowType) {
        InitiateInvestmentWire -> ClickIdentifier.VcMobileQuickRequestInvestmentWireCard
        // PayExpense is reported under the pay-invoice card identifier, not an expense-named one.
        PayExpense -> ClickIdentifier.VcMobileQuickRequestPayInvoiceCard
        RequestManagementFee -> ClickIdentifier.VcMobileQuickRequestManagementFeeCard
        // Any workflow type not listed above takes the else branch and gets the same
        // general-inquiry identifier as GeneralInquiry itself.
        GeneralInquiry -> ClickIdentifier.VcMobileQuickRequestGeneralInquiryCard
        else -> ClickIdentifier.VcMobileQuickRequestGeneralInquiryCard
    }
}
