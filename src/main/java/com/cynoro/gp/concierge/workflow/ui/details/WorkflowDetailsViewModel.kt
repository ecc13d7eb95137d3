/*
 * Builds the state for a workflow details screen. It reads a workflow id from the navigation
 * arguments and loads that workflow as one shared resource. From the same workflow it derives the
 * expense documents and whether the task history tab should show. Both tab view models receive the
 * same workflowResource, and the overview tab also gets the expense documents, an attachment
 * opener and the operation executor. The modal loading status comes from the same factory that
 * creates both resources.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository
import com.cynoro.gp.concierge.reimbursement.model.ExpenseDocument
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import javax.inject.Inject

class WorkflowDetailsViewModel @Inject constructor(
    private val attachmentRepository: AttachmentRepository,
    private val featureFlagManager: FeatureFlagManagerInterface,
    private val savedStateHandle: SavedStateHandle,
    private val reimbursementRepository: ReimbursementRepository,
    private val workflowRepository: WorkflowRepository,
) : BaseViewModel(), LoadableViewModel {

    /**
     * Property initializers run in declaration order, so navArgs must come before workflowId and
     * every property that reads it.
     */
    private val navArgs = WorkflowDetailsFragmentArgs.fromSavedStateHandle(
        savedStateHandle
    )

    private val workflowId = Workflow.Id(navArgs.workflowId)
    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Both tab view models and the expense documents resource read this resource, so they all see
     * the same workflow load.
     */
    private val workflowResource: ResourceProvider<Workflow> = resourceProviderFactory.flowable {
        workflowRepository.getWorkflow(workflowId)
    }

    private val expenseDocumentsResource: ResourceProvider<List<ExpenseDocument>> =
        resourceProviderFactory.flowable {
            // Each workflow emitted triggers a fetch for that workflow's firm and object. Other
            // templates emit an empty list, so the overview tab still gets a value.
            workflowResource.resource.flatMap { workflow ->
                if (workflow.template is WorkflowTemplate.PrepareAndPayExpense) {
                    // The fetch result is turned into a Flowable so both branches of the if return
                    // the same stream type.
                    reimbursementRepository.fetchExpenseDocuments(
                        workflow.firm.id,
                        workflow.objectId
                    )
                        .toFlowable()
                } else {
                    flowableOf(emptyList())
                }
            }
        }

    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * RequestCapitalActivity and ReviewManagementFees show history. An Unknown template shows it
     * only for the listed string values. For example, Unknown("prepare-and-pay-expense") gives
     * true, while an Unknown with any other string, or any other typed template, gives false.
     */
    val shouldShowTaskHistory = workflowResource.resource.map {
        when (val template = it.template) {
            is WorkflowTemplate.RequestCapitalActivity,
            is WorkflowTemplate.ReviewManagementFees,
            -> {
                true
            }

            is WorkflowTemplate.Unknown -> {
                // Dynamic templates are matched individually by their string value
                when (it.template.stringValue) {
                    "publish-financial-package",
                    "prepare-and-pay-expense",
                    -> {
                        true
                    }

                    else -> {
                        false
                    }
                }
            }

            else -> {
                false
            }
        }
    }

    /**
     * This must be declared after workflowResource and expenseDocumentsResource. Otherwise those
     * properties would still be null when they are passed in here.
     */
    val overviewTabViewModel = WorkflowDetailsOverviewViewModel(
        attachmentRepository = attachmentRepository,
        openAttachment = this::openAttachment,
        operationExecutor = operationExecutor,
        expenseDocumentsResource = expenseDocumentsResource,
        workflowResource = workflowResource,
        featureFlagManager = featureFlagManager,
    )

    /**
     * The task history tab gets only the workflow resource, not the expense documents.
     */
    val taskHistoryTabViewModel = WorkflowDetailsTaskHistoryViewModel(workflowResource)
}
