package com.cynoro.gp.concierge.workflow.domain

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.message.NewMessage
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import unnamed.ComposeRuntimeHelper

class CreateWorkflowUseCase(
    private val investorRepository: InvestorRepository,
    private val workflowRepository: WorkflowRepository,
) {

    /**
     * The workflow is always created under the selected firm's id; message defaults to null and is
     * passed through unchanged.
     */
    operator fun invoke(workflowContext: NewWorkflowContext, message: NewMessage? = null): ye.u_2<Workflow> {
        val selectedFirmSource = investorRepository.getSelectedFirm()
        // The repository call runs only after a Firm comes from the selected-firm source.
        return ComposeRuntimeHelper.toSingle(selectedFirmSource, selectedFirmSource)
            .flatMap { selectedFirm: Firm ->
                workflowRepository.createWorkflow(
                    firmId = selectedFirm.id,
                    workflowContext = workflowContext,
                    message = message,
                )
            }
    }
}
