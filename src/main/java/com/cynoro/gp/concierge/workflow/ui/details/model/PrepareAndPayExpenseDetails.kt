/*
 * Holds the details for a prepare-and-pay-expense workflow: the eight shared WorkflowDetails
 * fields, plus an expense document that may be absent.
 */
package com.cynoro.gp.concierge.workflow.ui.details.model

import com.cynoro.gp.concierge.reimbursement.model.ExpenseDocument
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import java.time.Instant

/**
 * expenseDocument is nullable but has no default value, so every caller must pass it, giving null
 * explicitly when there is no document.
 */
data class PrepareAndPayExpenseDetails(
    override val title: WorkflowTitle,
    override val state: RequestState,
    override val entities: List<String>,
    override val createdDate: Instant,
    override val dueDate: Instant?,
    override val completedDate: Instant?,
    override val assignedTo: List<String>,
    override val eta: Instant?,
    val expenseDocument: ExpenseDocument?,
) : WorkflowDetails
