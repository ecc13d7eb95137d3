/*
 * Triggers a refresh of active workflows for the selected firm as a Completable. It reads the firm
 * once and passes its id and the force flag, which defaults to false, to the repository.
 */
package com.cynoro.gp.concierge.workflow.domain

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import javax.inject.Inject

class RefreshActiveWorkflowsUseCase @Inject constructor(
    private val investorRepository: InvestorRepository,
    private val workflowRepository: WorkflowRepository
) {

    operator fun invoke(force: Boolean = false): io.reactivex.rxjava3.core.Completable {
        val selectedFirmSource = investorRepository.getSelectedFirm()
        // Only the first emitted firm is used; an empty source ends in an error rather than
        // completing silently.
        return selectedFirmSource.firstOrError()
            .flatMapCompletable { firm: Firm ->
                workflowRepository.refreshActiveWorkflows(
                    firmId = firm.id,
                    force = force
                )
            }
    }
}
