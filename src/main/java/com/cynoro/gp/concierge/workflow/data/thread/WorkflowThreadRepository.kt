/*
 * Holds which workflow thread to open next, either a new workflow with its context or an existing
 * one by id, and streams that choice to subscribers; reset clears it.
 */
package com.cynoro.gp.concierge.workflow.data.thread

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Flowable

interface WorkflowThreadRepository {
    fun setWorkflowThreadInput(workflowThreadInput: WorkflowThreadInput)

    val workflowThreadInput: Flowable<Optional<WorkflowThreadInput>>

    fun reset()

    sealed class WorkflowThreadInput {
        data class New(
            val workflowContext: NewWorkflowContext,
        ) : WorkflowThreadInput()

        data class Exists(
            val workflowId: Workflow.Id,
        ) : WorkflowThreadInput()
    }
}
