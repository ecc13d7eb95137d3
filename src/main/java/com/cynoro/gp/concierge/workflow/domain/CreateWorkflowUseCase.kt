/*
 * Creates a workflow under the currently selected firm. It reads the firm from the investor
 * repository, then passes the firm's id, the context and the optional message to the workflow
 * repository. The result is a Single carrying the created Workflow.
 */
package com.cynoro.gp.concierge.workflow.domain

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.message.NewMessage
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import javax.inject.Inject

class CreateWorkflowUseCase @Inject constructor(
    private val investorRepository: InvestorRepository,
    private val workflowRepository: WorkflowRepository,
) {

    /**
     * message defaults to null and is passed through unchanged.
     */
    operator fun invoke(workflowContext: NewWorkflowContext, message: NewMessage? = null): io.reactivex.rxjava3.core.Single<Workflow> {
        val selectedFirmSource = investorRepository.getSelectedFirm()
        // firstOrError takes only the first emitted firm and then stops listening; if the source
        // completes empty, the Single fails with NoSuchElementException.
        return selectedFirmSource.firstOrError()
            .flatMap { selectedFirm: Firm ->
                workflowRepository.createWorkflow(
                    firmId = selectedFirm.id,
                    workflowContext = workflowContext,
                    message = message,
                )
            }
    }
}
