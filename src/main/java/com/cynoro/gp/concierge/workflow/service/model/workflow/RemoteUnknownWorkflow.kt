/*
 * Maps a workflow JSON payload that carries no template-specific context onto the RemoteWorkflow
 * contract and turns it into a domain Workflow. Moshi fills every property from the JSON through
 * its snake_case names, except the context, which is always the blank remote context. toWorkflow
 * then pairs the decoded fields with a blank domain context built from the template string.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.model.context.BlankWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteBlankWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi codegen builds the adapter; the context is ignored in JSON, so it needs its default. Only
 * dueDate, completedDate, lastActivityDate and eta accept JSON null.
 */
@JsonClass(generateAdapter = true)
data class RemoteUnknownWorkflow(
    override val id: Int,
    @Json(name = "created_date") override val createdDate: String,
    override val template: String,
    @Json(ignore = true) override val context: RemoteWorkflowContext = RemoteBlankWorkflowContext,
    override val status: String,
    @Json(name = "is_missing_information") override val isMissingInformation: Boolean,
    @Json(name = "pending_actor") override val pendingActor: String,
    @Json(name = "object_id") override val objectId: String,
    @Json(name = "display_name") override val displayName: String,
    @Json(name = "due_date") override val dueDate: String?,
    @Json(name = "completed_date") override val completedDate: String?,
    override val firm: RemoteFirm,
    override val funds: List<RemoteWorkflowFund>,
    override val assignees: List<RemoteWorkflowUser>,
    override val tasks: List<RemoteTask>,
    @Json(name = "remaining_tasks") override val remainingTasks: List<RemoteRemainingTask>,
    override val messages: List<RemoteMessage>,
    @Json(name = "last_activity_at") override val lastActivityDate: String?,
    override val eta: String?,
    @Json(name = "user_statuses") override val userStatuses: List<String>,
) : RemoteWorkflow {
    /**
     * The domain context is built from the template string, not from the ignored context property.
     */
    override fun toWorkflow(): Workflow = createWorkflow(BlankWorkflowContext(template))
}
