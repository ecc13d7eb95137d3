/*
 * Streams paged workflows of one status for whichever firm is selected. The firm Publisher is
 * turned into a Flow, and on each new firm, flatMapLatest cancels the previous firm's stream and
 * starts a fresh one.
 */
package com.cynoro.gp.concierge.workflow.domain

import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.reactive.asFlow

class GetPaginatedWorkflowsUseCase @Inject constructor(
    private val investorRepository: InvestorRepository,
    private val workflowRepository: WorkflowRepository,
) {
    operator fun invoke(status: WorkflowStatus) = investorRepository.getSelectedFirm()
        .asFlow()
        .flatMapLatest {
            workflowRepository.getWorkflowsPaginatedByStatus(firmId = it.id, status = status)
        }
}
