/*
 * Holds details for approving and paying management fees: a transfer type, an optional amount and
 * notes, and optional source and destination bank accounts.
 */
package com.cynoro.gp.concierge.workflow.model.action

import com.cynoro.gp.concierge.common.model.investor.BankAccount
import java.math.BigDecimal

data class ReviewManagementFeesApproveAndPayActionContext(
    val transferType: TransferType,
    val transferAmount: BigDecimal?,
    val transferNotes: String?,
    val payFromBankAccountId: BankAccount.Id?,
    val payToBankAccountId: BankAccount.Id?,
) : WorkflowAction.WorkflowActionContext
