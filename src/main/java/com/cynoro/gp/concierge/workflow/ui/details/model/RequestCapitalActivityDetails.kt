/*
 * Details of a capital activity request: the shared WorkflowDetails fields plus the called amount,
 * optional issue and due dates, and a purpose text.
 */
package com.cynoro.gp.concierge.workflow.ui.details.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import java.time.Instant
import java.time.LocalDate

/**
 * capitalActivityDueDate is a day-only LocalDate, separate from the inherited Instant dueDate, and
 * either one may be null on its own.
 */
data class RequestCapitalActivityDetails(
    override val title: WorkflowTitle,
    override val state: RequestState,
    override val entities: List<String>,
    override val createdDate: Instant,
    override val dueDate: Instant?,
    override val completedDate: Instant?,
    override val assignedTo: List<String>,
    override val eta: Instant?,

    val amountCalled: CurrencyAmount,

    val issueDate: LocalDate?,
    val capitalActivityDueDate: LocalDate?,
    val purpose: String,
) : WorkflowDetails
