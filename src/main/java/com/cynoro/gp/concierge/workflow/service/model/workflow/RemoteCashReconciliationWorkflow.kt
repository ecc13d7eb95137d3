/*
 * Holds a cash-reconciliation workflow as it arrives in JSON, with each property overriding a
 * member of the RemoteWorkflow interface. The @Json annotations map snake_case keys such as
 * "created_date" and "user_statuses" to the Kotlin property names. toWorkflow turns the remote
 * form into the domain Workflow by converting the context first.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteCashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates this class's adapter from the constructor. When the JSON has no template key,
 * template takes the CashReconciliation template string, so the value does not have to be sent.
 */
@JsonClass(generateAdapter = true)
data class RemoteCashReconciliationWorkflow(
    override val id: Int,
    @Json(name = "created_date") override val createdDate: String,
    override val template: String = WorkflowTemplate.CashReconciliation.stringValue,
    override val context: RemoteCashReconciliationWorkflowContext,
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
    @Json(name = "user_statuses") override val userStatuses: List<String>
) : RemoteWorkflow {
    /**
     * Only the context is converted here, because its type is specific to this class.
     * createWorkflow gets that already converted context and returns the Workflow.
     */
    override fun toWorkflow(): Workflow = createWorkflow(context.toWorkflowContext())
}
