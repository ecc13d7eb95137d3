package com.cynoro.gp.concierge.workflow.data.util

import com.cynoro.gp.concierge.common.database.firm.FirmEntity
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.database.message.AttachmentEntity
import com.cynoro.gp.concierge.workflow.database.message.MessageEntity
import com.cynoro.gp.concierge.workflow.database.task.RemainingTaskEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskActionEntity
import com.cynoro.gp.concierge.workflow.database.task.TaskEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowEntity
import com.cynoro.gp.concierge.workflow.database.workflow.WorkflowFundEntity
import com.cynoro.gp.concierge.workflow.database.workflow_user.WorkflowUserEntity
import com.cynoro.gp.concierge.workflow.model.context.BlankWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.WorkflowContext
import com.cynoro.gp.concierge.workflow.model.message.Attachment
import com.cynoro.gp.concierge.workflow.model.message.Message
import com.cynoro.gp.concierge.workflow.model.message.MessageAuthor
import com.cynoro.gp.concierge.workflow.model.task.RemainingTask
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.TaskAction
import com.cynoro.gp.concierge.workflow.model.task.template.TaskTemplate
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.UserStatus
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.model.workflow_user.WorkflowUser
import com.squareup.moshi.Moshi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.internal.Util

/**
 * Maps a stored workflow and its child entities to the domain model. A JsonDataException from context parsing is
 * reported and replaced with a blank context. Any other exception from context parsing propagates
 * to the caller.
 */
fun WorkflowEntity.toDomain(firebaseCrashlytics: FirebaseCrashlytics, moshi: Moshi): Workflow {
    // The when picks a Moshi adapter by template and parses workflowBaseEntity.context. If
    // fromJson returns null, for example when the stored text is the JSON literal null, the elvis
    // turns it into a blank context, so the result is never null.
    var workflowContext: WorkflowContext = try {
        // RequestGeneric, RequestCapitalActivity and CashReconciliation each parse into their own
        // context class, while PrepareAndPayExpense, ReviewManagementFees and Unknown all share
        // BlankWorkflowContext.
        when (workflowBaseEntity.template) {
            is WorkflowTemplate.RequestGeneric ->
                moshi.adapter<RequestGenericWorkflowContext>(RequestGenericWorkflowContext::class.java, Util.NO_ANNOTATIONS, null)
                    .fromJson(workflowBaseEntity.context) as WorkflowContext?
            is WorkflowTemplate.RequestCapitalActivity ->
                moshi.adapter<RequestCapitalActivityWorkflowContext>(RequestCapitalActivityWorkflowContext::class.java, Util.NO_ANNOTATIONS, null)
                    .fromJson(workflowBaseEntity.context) as WorkflowContext?
            is WorkflowTemplate.CashReconciliation ->
                moshi.adapter<CashReconciliationWorkflowContext>(CashReconciliationWorkflowContext::class.java, Util.NO_ANNOTATIONS, null)
                    .fromJson(workflowBaseEntity.context) as WorkflowContext?
            is WorkflowTemplate.PrepareAndPayExpense,
            is WorkflowTemplate.ReviewManagementFees,
            is WorkflowTemplate.Unknown ->
                moshi.adapter<BlankWorkflowContext>(BlankWorkflowContext::class.java, Util.NO_ANNOTATIONS, null)
                    .fromJson(workflowBaseEntity.context) as WorkflowContext?
        } ?: BlankWorkflowContext("")
    } catch (iae: JsonDataException) {
        // Only JsonDataException reaches this branch. It is passed to firebaseCrashlytics.recordException before falling back
        // to a blank context.
        firebaseCrashlytics.recordException(iae)
        // The empty string matches what the null case above produces, so a bad payload and a null
        // one end up as the same context.
        BlankWorkflowContext("")
    }

    // Starts empty so that a failed parse below leaves the workflow with no statuses instead of
    // aborting the mapping.
    var userStatuses: List<UserStatus> = emptyList()

    // Unlike the context parse, this catches every Exception and records nothing to Crashlytics.
    // It also uses a freshly built Moshi with only its built-in adapters rather than the moshi
    // parameter.
    try {
        // The adapter is built for the parameterized type List<UserStatus>, and a null from
        // fromJson becomes an empty list.
        @Suppress("UNCHECKED_CAST")
        userStatuses =
            (
                Moshi.Builder().build().adapter<List<UserStatus>>(
                    com.squareup.moshi.Types.newParameterizedType(List::class.java, UserStatus::class.java),
                    Util.NO_ANNOTATIONS,
                    null,
                )
                    .fromJson(workflowBaseEntity.userStatuses) as List<UserStatus>?
            ) ?: emptyList()
    } catch (e: Exception) {
        // Statuses stay empty when the stored value can't be parsed
    }

    // pendingActor is found by comparing each PendingActor's value with the stored string, so an
    // unrecognised string maps to PendingActor.Unknown. lastSeenTimestamp is null when no
    // last-seen entity is joined.
    return Workflow(
        id = Workflow.Id(workflowBaseEntity.id),
        createdDate = workflowBaseEntity.createdDate,
        template = workflowBaseEntity.template,
        status = workflowBaseEntity.status,
        isMissingInformation = workflowBaseEntity.isMissingInformation,
        pendingActor = PendingActor.values().firstOrNull { it.value == workflowBaseEntity.pendingActor } ?: PendingActor.Unknown,
        objectId = workflowBaseEntity.objectId,
        displayName = workflowBaseEntity.displayName,
        dueDate = workflowBaseEntity.dueDate,
        completedDate = workflowBaseEntity.completedDate,
        firm = firm.toDomain(),
        funds = funds.map { it.toDomain() },
        assignees = assignees.map { it.toDomain() },
        tasks = tasks.map { it.toDomain(workflowBaseEntity.template) },
        remainingTasks = remainingTasks.map { it.toDomain() },
        messages = messages.map { it.toDomain() },
        context = workflowContext,
        lastActivityDate = workflowBaseEntity.lastActivityDate,
        eta = workflowBaseEntity.eta,
        lastSeenTimestamp = lastSeenEntity?.lastSeenTimestamp,
        userStatuses = userStatuses,
    )
}

/**
 * Wraps the raw id in Firm.Id and copies the name unchanged.
 */
private fun FirmEntity.toDomain(): Firm = Firm(id = Firm.Id(id), name = name)

/**
 * A null authorUserId yields an author with no user id; otherwise the id is converted with toInt()
 * into a WorkflowUser.Id. Attachments keep their stored order.
 */
private fun MessageEntity.toDomain(): Message =
    Message(
        id = Message.Id(messageBaseEntity.id),
        externalId = messageBaseEntity.externalId,
        author =
            MessageAuthor(
                userId = messageBaseEntity.authorUserId?.let { WorkflowUser.Id(it.toInt()) },
                name = messageBaseEntity.authorName,
                isStaff = messageBaseEntity.authorIsStaff,
            ),
        contentText = messageBaseEntity.contentText,
        messageTimestamp = messageBaseEntity.messageTimestamp,
        attachments = attachments.map { it.toDomain() },
    )

/**
 * Only the id is wrapped, in Attachment.Id; title, url and file type pass through unchanged.
 */
private fun AttachmentEntity.toDomain(): Attachment =
    Attachment(
        id = Attachment.Id(id),
        title = title,
        url = url,
        documentFileType = documentFileType,
    )

/**
 * TaskTemplate.fromStringValue receives the parent workflow's template together with the stored
 * task template string, so each task template is resolved under its workflow's template. createdBy
 * and resolvedBy stay null when no user row is joined, and pendingActor uses the same Unknown
 * fallback as the workflow.
 */
private fun TaskEntity.toDomain(workflowTemplate: WorkflowTemplate): Task =
    Task(
        template = TaskTemplate.fromStringValue(workflowTemplate, taskBaseEntity.template),
        id = Task.Id(taskBaseEntity.id),
        status = taskBaseEntity.status,
        createdBy = createdByUser?.toDomain(),
        resolvedBy = resolvedByUser?.toDomain(),
        resolutionAction = taskBaseEntity.resolutionAction,
        assignees = assignees.map { it.toDomain() },
        displayName = taskBaseEntity.displayName,
        availableActions = availableActions.map { it.toDomain() },
        createdDate = taskBaseEntity.createdDate,
        resolvedDate = taskBaseEntity.resolvedDate,
        eta = taskBaseEntity.eta,
        pendingActor = PendingActor.values().firstOrNull { it.value == taskBaseEntity.pendingActor } ?: PendingActor.Unknown,
    )

/**
 * Each field keeps its name: actionName, displayTitle and name.
 */
private fun TaskActionEntity.toDomain(): TaskAction =
    TaskAction(
        actionName = actionName,
        displayTitle = displayTitle,
        name = name,
    )

/**
 * Copies all four fields as they are, with no id wrapping or lookup.
 */
private fun RemainingTaskEntity.toDomain(): RemainingTask =
    RemainingTask(
        template = template,
        displayName = displayName,
        eta = eta,
        assigneeType = assigneeType,
    )

/**
 * The entity's uuid is carried into uuid.
 */
private fun WorkflowFundEntity.toDomain(): WorkflowFund = WorkflowFund(id = id, uuid = uuid, name = name)

/**
 * Serves workflow assignees, task assignees and a task's creator and resolver alike; the raw id is
 * wrapped in WorkflowUser.Id.
 */
private fun WorkflowUserEntity.toDomain(): WorkflowUser = WorkflowUser(id = WorkflowUser.Id(id), fullName = fullName, isStaff = isStaff)
