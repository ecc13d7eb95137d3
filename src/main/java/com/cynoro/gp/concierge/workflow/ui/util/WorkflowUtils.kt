/*
 * Converts workflow and task models into what the concierge request UI shows: a request state and
 * its status text, a type display name, an optional ETA, a new-message flag, and a sorted request
 * list. When more than one cash reconciliation workflow exists, they are collapsed into one
 * grouped item; every other workflow becomes a single item, and all items are ordered newest
 * update first. Task helpers find the first task a user can act on in an active workflow and map
 * it to a deep link. The composable helpers read string resources, so they must run inside
 * composition.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.core.model.user.User
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.workflow.model.action.CashReconciliationActionName
import com.cynoro.gp.concierge.workflow.model.action.ReviewCapitalCallActionName
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesActionName
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.TaskStatus
import com.cynoro.gp.concierge.workflow.model.task.template.CashReconciliationTaskTemplate
import com.cynoro.gp.concierge.workflow.model.task.template.RequestCapitalActivityTaskTemplate
import com.cynoro.gp.concierge.workflow.model.task.template.ReviewManagementFeesTaskTemplate
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.UserStatus
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.R
import com.cynoro.gp.concierge.workflow.ui.list.model.GroupedRequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.RequestListItem
import com.cynoro.gp.concierge.workflow.ui.list.model.SingleRequestListItem
import com.cynoro.gp.concierge.workflow.ui.model.RequestState
import java.time.Instant

internal fun Workflow.activeTaskEta(etaFeatureEnabled: Boolean): Instant? =
    if (etaFeatureEnabled && tasks.firstOrNull()?.status == TaskStatus.Active) tasks.first().eta
    else null

internal fun Workflow.hasUpdates(): Boolean =
    userStatuses.any { it == UserStatus.NewMessage }

internal fun Workflow.requestState(): RequestState = when (status) {
    WorkflowStatus.Completed -> RequestState.Completed
    WorkflowStatus.Canceled -> RequestState.Canceled
    else -> when (pendingActor) {
        PendingActor.Carta -> RequestState.PendingCarta
        PendingActor.Customer -> RequestState.PendingYourTeam
        else -> RequestState.Completed
    }
}

@Composable
internal fun GenericWorkflowType.toDisplayName() = when (this) {
    GenericWorkflowType.InitiateInvestmentWire -> stringResource(R.string.gp_concierge_request_investment_wire)
    // Some types return fixed literals instead of resources, and Unspecified returns null, so the
    // inferred return type is a nullable String.
    GenericWorkflowType.PayExpense -> "expense"
    GenericWorkflowType.RequestManagementFee -> stringResource(R.string.gp_concierge_request_management_fees)
    GenericWorkflowType.GeneralInquiry -> stringResource(R.string.gp_concierge_request_general)
    GenericWorkflowType.LpSubClose -> "LP sub close"
    GenericWorkflowType.LpTransfer -> "LP transfer"
    GenericWorkflowType.Unspecified -> null
}

internal fun List<Workflow>.toRequestListItems(etaFeatureEnabled: Boolean): List<RequestListItem> = buildList<RequestListItem> {
    val groupedItems = this@toRequestListItems.toGroupedRequestListItems()
    val singleItems = this@toRequestListItems.filter { workflow ->
        !groupedItems.map { (it as GroupedRequestListItem).template }.contains(workflow.template)
    }.map {
        SingleRequestListItem.from(it, etaFeatureEnabled = etaFeatureEnabled)
    }
    addAll(groupedItems)
    addAll(singleItems)
}.sortedByDescending { it.lastUpdateTimestamp }

private fun List<Workflow>.toGroupedRequestListItems(): List<RequestListItem> = buildList<RequestListItem> {
    val cashReconciliationWorkflows = this@toGroupedRequestListItems.filter { workflow -> workflow.template == WorkflowTemplate.CashReconciliation }
    // A lone cash reconciliation workflow is not grouped and stays a single item in the caller.
    if (cashReconciliationWorkflows.size > 1) {
        add(GroupedRequestListItem.from(cashReconciliationWorkflows))
    }
}

internal fun Workflow.firstActionableTask(user: User): Task? {
    return if (status == WorkflowStatus.Active) {
        // Tasks are scanned in list order and the first actionable one wins; a workflow that is
        // not Active always yields null.
        tasks.firstOrNull { it.isActionableByUser(user) }
    } else {
        null
    }
}

internal fun Task.isActionableByUser(user: User): Boolean {
    val supportedTasks = template in listOf(
        RequestCapitalActivityTaskTemplate.ReviewCapitalActivity,
        ReviewManagementFeesTaskTemplate.ReviewProposedManagementFees,
        CashReconciliationTaskTemplate.ReviewTransaction
    )
    val activeStatus = status == TaskStatus.Active
    // Users are matched by comparing id values, not the id objects.
    val assignedUser = assignees.any { it.id.value == user.id.value }
    val hasValidAction = when (template) {
        RequestCapitalActivityTaskTemplate.ReviewCapitalActivity -> {
            // An action counts when its name equals the value of any enum entry; one such action
            // is enough.
            availableActions.any { action -> ReviewCapitalCallActionName.values().any { it.value == action.name } }
        }
        ReviewManagementFeesTaskTemplate.ReviewProposedManagementFees -> {
            availableActions.any { action -> ReviewManagementFeesActionName.values().any { it.value == action.name } }
        }
        CashReconciliationTaskTemplate.ReviewTransaction -> {
            availableActions.any { action -> CashReconciliationActionName.values().any { it.value == action.name } }
        }
        else -> false
    }
    // The template must be supported and the task active. Then both an assignment and a
    // recognised action name are needed, so an unassigned user cannot act.
    return supportedTasks && activeStatus && assignedUser && hasValidAction
}

/**
 * Covers the same three templates that isActionableByUser accepts, so a task returned by
 * firstActionableTask always gets a link; other templates give null.
 */
internal fun Task.actionDeepLink(workflowId: Int): ConciergeDeepLink? {
    return when (template) {
        RequestCapitalActivityTaskTemplate.ReviewCapitalActivity -> {
            ConciergeDeepLink.ReviewCapitalCall(workflowId, id.value)
        }
        ReviewManagementFeesTaskTemplate.ReviewProposedManagementFees -> {
            ConciergeDeepLink.ReviewManagementFees(workflowId, id.value)
        }
        CashReconciliationTaskTemplate.ReviewTransaction -> {
            // This link carries only the workflow id; the task id is not passed.
            ConciergeDeepLink.ReviewTransaction(workflowId)
        }
        else -> null
    }
}

@Composable
internal fun RequestState.toStatusText(): String = when (this) {
    RequestState.PendingCarta -> stringResource(R.string.gp_concierge_request_pending_carta)
    RequestState.Canceled -> stringResource(R.string.common_canceled)
    RequestState.Completed -> stringResource(R.string.common_completed)
    RequestState.PendingYourTeam -> stringResource(R.string.gp_concierge_request_pending_you)
}
