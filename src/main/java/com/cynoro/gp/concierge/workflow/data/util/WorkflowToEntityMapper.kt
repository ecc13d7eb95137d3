/*
 * Turns domain models into Room entity rows, one extension function per model. Models don't carry
 * their parent's id, so each child mapper takes it as an argument and stores its raw value as the
 * foreign key column: the workflow id for messages, tasks and remaining tasks, the message id for
 * attachments, and the task id for actions. Typed ids are unwrapped with .value, and nested
 * objects are reduced to their ids. Only the Workflow mapper needs a Moshi instance, because it
 * stores its context and user statuses as JSON strings.
 */
package com.cynoro.gp.concierge.workflow.data.util

import com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageBaseEntity
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskBaseEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowBaseEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity
import com.cynoro.gp.concierge.workflow.model.context.BlankWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.message.Attachment
import com.cynoro.gp.concierge.workflow.model.message.Message
import com.cynoro.gp.concierge.workflow.model.task.RemainingTask
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.TaskAction
import com.cynoro.gp.concierge.workflow.model.workflow.UserStatus
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/**
 * The attachment row is tied to its message only through the messageId the caller passes in.
 */
fun Attachment.toEntity(messageId: Message.Id) = AttachmentEntity(
    id = id.value,
    title = title,
    url = url,
    documentFileType = documentFileType,
    messageId = messageId.value
)

/**
 * The author's name and staff flag are copied onto the row. authorUserId is null whenever the author
 * has no userId.
 */
fun Message.toEntity(workflowId: Workflow.Id) = MessageBaseEntity(
    id = id.value,
    externalId = externalId,
    messageTimestamp = messageTimestamp,
    contentText = contentText,
    authorUserId = author.userId?.value,
    authorName = author.name,
    authorIsStaff = author.isStaff,
    workflowId = workflowId.value
)

/**
 * Only user ids are stored for createdBy and resolvedBy, and each is null when the user or its id
 * is absent. The template is stored by its value.
 */
fun Task.toEntity(workflowId: Workflow.Id) = TaskBaseEntity(
    id = id.value,
    template = template.value,
    status = status,
    createdByUserId = createdBy?.id?.value,
    resolvedByUserId = resolvedBy?.id?.value,
    resolutionAction = resolutionAction,
    displayName = displayName,
    createdDate = createdDate,
    resolvedDate = resolvedDate,
    eta = eta,
    pendingActor = pendingActor.value,
    workflowId = workflowId.value
)

/**
 * No id is mapped here, so the row is tied to its workflow only by the supplied workflowId.
 */
fun RemainingTask.toEntity(workflowId: Workflow.Id) = RemainingTaskEntity(
    template = template,
    displayName = displayName,
    eta = eta,
    assigneeType = assigneeType,
    workflowId = workflowId.value
)

/**
 * No id is mapped here, so the taskId argument is the action row's only link to a task.
 */
fun TaskAction.toEntity(taskId: Task.Id) = TaskActionEntity(
    actionName = actionName,
    displayTitle = displayTitle,
    name = name,
    taskId = taskId.value
)

/**
 * The firm is reduced to its id. Each context branch asks Moshi for an adapter of the concrete
 * class, so the JSON holds that class's fields and no marker of which class wrote it. A new
 * context type needs its own branch, because the when has no else. userStatuses needs a
 * parameterized List<UserStatus> type, since the List class alone carries no element type; two
 * statuses become a JSON array of two objects.
 */
fun Workflow.toEntity(moshi: Moshi) = WorkflowBaseEntity(
    id = id.value,
    createdDate = createdDate,
    template = template,
    status = status,
    isMissingInformation = isMissingInformation,
    objectId = objectId,
    pendingActor = pendingActor.value,
    displayName = displayName,
    dueDate = dueDate,
    completedDate = completedDate,
    firmId = firm.id.value,
    context = when (context) {
        is RequestCapitalActivityWorkflowContext -> moshi
            .adapter(RequestCapitalActivityWorkflowContext::class.java)
            .toJson(context)
        is CashReconciliationWorkflowContext -> moshi
            .adapter(CashReconciliationWorkflowContext::class.java)
            .toJson(context)
        is RequestGenericWorkflowContext -> moshi
            .adapter(RequestGenericWorkflowContext::class.java)
            .toJson(context)
        is BlankWorkflowContext -> moshi
            .adapter(BlankWorkflowContext::class.java)
            .toJson(context)
    },
    lastActivityDate = lastActivityDate,
    eta = eta,
    userStatuses = moshi
        .adapter<List<UserStatus>>(
            Types.newParameterizedType(
                List::class.java,
                UserStatus::class.java
            )
        )
        .toJson(userStatuses)
)

/**
 * The fund's id and uuid are copied as they are, and no workflow id is set here.
 */
fun WorkflowFund.toEntity() = WorkflowFundEntity(
    id = id,
    uuid = uuid,
    name = name
)

/**
 * Maps a user to a row of id, full name and staff flag; nothing here ties it to a workflow.
 */
fun WorkflowUser.toEntity() = WorkflowUserEntity(
    id = id.value,
    fullName = fullName,
    isStaff = isStaff
)
