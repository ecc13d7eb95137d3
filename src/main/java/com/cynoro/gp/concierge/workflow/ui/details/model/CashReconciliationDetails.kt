/*
 * Holds the details shown for a cash reconciliation workflow: the same eight WorkflowDetails
 * fields as BasicWorkflowDetails, plus its transaction details.
 */
package com.cynoro.gp.concierge.workflow.ui.details.model

import com.cynoro.gp.concierge.cash_reconciliation.ui.composable.TransactionDetails
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import java.time.Instant

/**
 * Being a data class, its equals, hashCode and copy include transactionDetails, which is required
 * and cannot be null, unlike the optional dates.
 */
data class CashReconciliationDetails(
    override val title: WorkflowTitle,
    override val state: RequestState,
    override val entities: List<String>,
    override val createdDate: Instant,
    override val dueDate: Instant?,
    override val completedDate: Instant?,
    override val assignedTo: List<String>,
    override val eta: Instant?,
    val transactionDetails: TransactionDetails,
) : WorkflowDetails
