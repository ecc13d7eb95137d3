/*
 * Shared contract for workflow detail models, so callers can read title, state, entities, dates
 * and assignees from any implementing request type.
 */
package com.cynoro.gp.concierge.workflow.ui.details.model

import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import java.time.Instant

interface WorkflowDetails {
    val title: WorkflowTitle
    val state: RequestState
    val entities: List<String>
    val createdDate: Instant
    /**
     * Only createdDate is required; dueDate, completedDate and eta may be null.
     */
    val dueDate: Instant?
    val completedDate: Instant?
    val assignedTo: List<String>
    val eta: Instant?
}
