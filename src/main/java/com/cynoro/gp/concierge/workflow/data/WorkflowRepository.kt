package com.cynoro.gp.concierge.workflow.data

import androidx.paging.PagingData
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction
import com.cynoro.gp.concierge.workflow.model.message.NewMessage
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.flow.Flow

/**
 * Calling getWorkflows() with no arguments resolves to the parameterless overload, never to the
 * filtered one with all defaults. Pass at least one named argument to reach the filtered version.
 * Writes, refreshes and paged reads take a Firm.Id, while lookups by workflow id do not. Refreshes
 * skip the force flag unless it is passed as true.
 */
interface WorkflowRepository {

    /**
     * Create Workflow
     * @return a [Single] emitting the new Workflow
     */
    fun createWorkflow(
        firmId: Firm.Id,
        workflowContext: NewWorkflowContext,
        message: NewMessage?
    ): Single<Workflow>

    /** All workflows */
    fun getWorkflows(): Flowable<List<Workflow>>

    /**
     * Paginated workflows by single status filter.
     */
    fun getWorkflowsPaginatedByStatus(firmId: Firm.Id, status: WorkflowStatus): Flow<PagingData<Workflow>>

    /** Refresh active workflows from the server */
    fun refreshActiveWorkflows(firmId: Firm.Id, force: Boolean = false): Completable

    /** Refresh only a single workflow from the server */
    fun refreshWorkflow(firmId: Firm.Id, workflowId: Workflow.Id, force: Boolean = false): Completable

    /**
     * Get workflows with optional filters
     * @param pendingActor filter by workflows waiting on a specific actor
     * @param status filter by workflow status
     * @param template filter by workflow template type
     */
    fun getWorkflows(
        pendingActor: PendingActor? = null,
        status: WorkflowStatus? = null,
        template: WorkflowTemplate? = null
    ): Flowable<List<Workflow>>

    /**
     * Get workflow
     */
    fun getWorkflow(workflowId: Workflow.Id): Flowable<Workflow>

    /**
     * Get workflow as a [Single]
     */
    fun getWorkflowSingle(workflowId: Workflow.Id): Single<Workflow>

    /**
     * Create a message in a Workflow
     */
    fun createMessage(firmId: Firm.Id, workflowId: Workflow.Id, message: NewMessage): Completable

    /**
     * Marks a workflow as read.
     */
    fun markWorkflowAsRead(firmId: Firm.Id, workflowId: Workflow.Id): Completable

    /**
     * Take a workflow action.
     * @param message optional message to send with the action
     */
    fun takeWorkflowAction(
        firmId: Firm.Id,
        workflowId: Workflow.Id,
        taskId: Task.Id,
        action: WorkflowAction,
        message: String? = null
    ): Completable

    /**
     * Clears all workflows
     */
    fun clearWorkflows(): Completable

    /**
     * Singleton: compare by identity or type. Its stack trace is captured once, at first access,
     * not where it is thrown.
     */
    object WorkflowNotFoundException : Exception()
}
