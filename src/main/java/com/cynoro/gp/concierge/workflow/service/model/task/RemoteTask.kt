/*
 * Holds a task as read from JSON, with nested users and actions, and converts it to the Task
 * domain model. toTask needs the owning WorkflowTemplate so that TaskTemplate.fromStringValue can
 * resolve the template string. Nested users and actions convert through their own toModel calls.
 */
package com.cynoro.gp.concierge.workflow.service.model.task

import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus
import com.cynoro.gp.concierge.workflow.model.task.template.TaskTemplate
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import java.time.Instant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteTask(
    val id: Int,
    val template: String,
    val status: String,
    @Json(name = "created_by") val createdBy: RemoteWorkflowUser?,
    @Json(name = "resolved_by") val resolvedBy: RemoteWorkflowUser?,
    @Json(name = "resolution_action") val resolutionAction: String?,
    val assignees: List<RemoteWorkflowUser>,
    @Json(name = "display_name") val displayName: String,
    @Json(name = "available_actions") val availableActions: List<RemoteTaskAction>,
    @Json(name = "created_date") val createdDate: String,
    @Json(name = "resolved_date") val resolvedDate: String?,
    val eta: String?,
    @Json(name = "pending_actor") val pendingActor: String,
) {

    /**
     * Status and pending actor strings that match no enum value become Unknown instead of
     * throwing. createdDate is always parsed, while resolvedDate and eta are parsed only when
     * present. Any malformed ISO-8601 instant makes Instant.parse throw DateTimeParseException,
     * and the whole conversion fails.
     */
    fun toTask(workflowTemplate: WorkflowTemplate): Task {
        return Task(
            id = Task.Id(id),
            template = TaskTemplate.fromStringValue(workflowTemplate, template),
            status = TaskStatus.values().find { it.value == status } ?: TaskStatus.Unknown,
            createdBy = createdBy?.toModel(),
            resolvedBy = resolvedBy?.toModel(),
            resolutionAction = resolutionAction,
            assignees = assignees.map { it.toModel() },
            displayName = displayName,
            availableActions = availableActions.map { it.toModel() },
            createdDate = Instant.parse(createdDate),
            resolvedDate = resolvedDate?.let { Instant.parse(resolvedDate) },
            eta = eta?.let { Instant.parse(eta) },
            pendingActor = PendingActor.values().find { it.value == pendingActor }
                ?: PendingActor.Unknown,
        )
    }
}
