/*
 * Pushes each set or reset into one stream that workflowThreadInput exposes directly, wrapping
 * values in Optional so that clearing emits an empty value.
 */
package com.cynoro.gp.concierge.workflow.data.thread

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.capital_activity.ui.details.wrapOptional
import io.reactivex.rxjava3.core.Flowable

class WorkflowThreadRepositoryImpl : WorkflowThreadRepository {
    private val _workflowThreadInput = wrapOptional<WorkflowThreadRepository.WorkflowThreadInput>(null)

    override val workflowThreadInput: Flowable<Optional<WorkflowThreadRepository.WorkflowThreadInput>>
        get() = _workflowThreadInput

    override fun reset() {
        // Emits an empty Optional instead of completing, so subscribers stay attached for the next
        // input.
        _workflowThreadInput.onNext(Optional(null))
    }

    override fun setWorkflowThreadInput(workflowThreadInput: WorkflowThreadRepository.WorkflowThreadInput) {
        _workflowThreadInput.onNext(Optional(workflowThreadInput))
    }
}
