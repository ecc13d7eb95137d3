/*
 * Holds the transfer type and an optional amount for the Approve fee-review action.
 */
package com.cynoro.gp.concierge.workflow.model.action

import java.math.BigDecimal

data class ReviewManagementFeesApproveActionContext(
    val transferType: TransferType,
    val transferAmount: BigDecimal?,
) : WorkflowAction.WorkflowActionContext
