/*
 * Declares the fields a workflow payload carries in raw form, mostly strings and nested remote
 * models, and supplies createWorkflow to turn them into the domain Workflow. Timestamps are parsed
 * with Instant.parse. Enumerated strings are matched against each enum's value, with Unknown as
 * the fallback. Nested lists are mapped element by element through their own converters. The
 * WorkflowContext passed in supplies the template for the Workflow itself and for each task.
 */
package com.cynoro.gp.concierge.workflow.service.model.workflow

import com.cynoro.gp.concierge.common.service.investor.RemoteFirm
import com.cynoro.gp.concierge.workflow.model.context.WorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.UserStatus
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.service.model.context.RemoteWorkflowContext
import com.cynoro.gp.concierge.workflow.service.model.message.RemoteMessage
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteRemainingTask
import com.cynoro.gp.concierge.workflow.service.model.task.RemoteTask
import com.cynoro.gp.concierge.workflow.service.model.workflow_user.RemoteWorkflowUser
import java.time.Instant

interface RemoteWorkflow {
    val id: Int
    val createdDate: String
    val template: String
    val status: String
    val isMissingInformation: Boolean
    val pendingActor: String
    val objectId: String
    val displayName: String
    val dueDate: String?
    val completedDate: String?
    val firm: RemoteFirm
    val funds: List<RemoteWorkflowFund>
    val assignees: List<RemoteWorkflowUser>
    val tasks: List<RemoteTask>
    val remainingTasks: List<RemoteRemainingTask>
    val messages: List<RemoteMessage>
    val lastActivityDate: String?
    val eta: String?
    val userStatuses: List<String>

    val context: RemoteWorkflowContext

    fun toWorkflow(): Workflow

    fun createWorkflow(context: WorkflowContext): Workflow {
        val workflowTemplate = context.workflowTemplate
        // Each non-null timestamp must be an ISO-8601 instant string with a zone such as Z, or
        // Instant.parse throws DateTimeParseException. lastActivityDate falls back to createdDate,
        // so the domain field is set even when the payload omits it.
        return Workflow(
            id = Workflow.Id(id),
            createdDate = Instant.parse(createdDate),
            template = workflowTemplate,
            status = WorkflowStatus.values().find {
                // A status string matching no WorkflowStatus value, including one that differs
                // only in case, becomes Unknown instead of failing; pendingActor and each user
                // status are handled the same way.
                it.value == status
            } ?: WorkflowStatus.Unknown,
            isMissingInformation = isMissingInformation,
            pendingActor = PendingActor.values().find {
                it.value == pendingActor
            } ?: PendingActor.Unknown,
            objectId = objectId,
            displayName = displayName,
            dueDate = dueDate?.let { Instant.parse(it) },
            completedDate = completedDate?.let { Instant.parse(it) },
            firm = firm.toFirm(),
            funds = funds.map {
                it.toModel()
            },
            assignees = assignees.map {
                it.toModel()
            },
            tasks = tasks.map {
                // Tasks take the template from the context; the raw template string on this object
                // is not read by createWorkflow.
                it.toTask(workflowTemplate)
            },
            remainingTasks = remainingTasks.map {
                it.toModel()
            },
            messages = messages.map {
                it.toMessage()
            },
            context = context,
            lastActivityDate = Instant.parse(lastActivityDate ?: createdDate),
            eta = eta?.let { Instant.parse(it) },
            userStatuses = userStatuses.map { userStatus ->
                UserStatus.values().find {
                    it.value == userStatus
                } ?: UserStatus.Unknown
            },
        )
    }
}
