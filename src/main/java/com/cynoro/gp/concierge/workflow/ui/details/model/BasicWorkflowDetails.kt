package com.cynoro.gp.concierge.workflow.ui.details.model

import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import java.time.Instant

/**
 * A basic workflow details model that provides common fields.
 */
data class BasicWorkflowDetails(
    override val title: WorkflowTitle,
    override val state: RequestState,
    override val entities: List<String>,
    override val createdDate: Instant,
    override val dueDate: Instant?,
    override val completedDate: Instant?,
    override val assignedTo: List<String>,
    override val eta: Instant?,
) : WorkflowDetails
