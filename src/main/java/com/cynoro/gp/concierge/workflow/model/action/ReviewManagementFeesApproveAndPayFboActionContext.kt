/*
 * Holds the details for the FBO approve-and-pay fee action.
 */
package com.cynoro.gp.concierge.workflow.model.action

import com.cynoro.gp.concierge.common.model.investor.BankAccount
import java.math.BigDecimal
import java.time.LocalDate

/**
 * Unlike the plain approve-and-pay context, both account ids are non-null, and consent and a
 * processing date are required.
 */
data class ReviewManagementFeesApproveAndPayFboActionContext(
    val transferType: TransferType,
    val transferAmount: BigDecimal?,
    val payFromBankAccountId: BankAccount.Id,
    val payToBankAccountId: BankAccount.Id,
    val autoMoneyMovementConsent: Boolean,
    val processingDate: LocalDate,
) : WorkflowAction.WorkflowActionContext
