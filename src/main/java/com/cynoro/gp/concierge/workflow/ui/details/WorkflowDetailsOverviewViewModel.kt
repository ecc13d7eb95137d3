/*
 * Builds the overview section of a workflow's details screen and opens attachments from it.
 * Whenever the workflow or its expense documents emit, the latest value of each is mapped into one
 * WorkflowDetails subtype and wrapped in Optional. The subtype is chosen by the workflow's
 * context, and inside the blank context also by its template. Fields shared by every subtype
 * (title, request state, fund names, dates, assignees, ETA) are computed once before that choice.
 * An attachment click passes an image URL straight to the openAttachment callback; for other types
 * it first resolves the URL through the repository, run by the operation executor.
 */
package com.cynoro.gp.concierge.workflow.ui.details

import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.cash_reconciliation.ui.composable.TransactionDetails
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.reimbursement.model.ExpenseDocument
import com.cynoro.gp.concierge.workflow.model.context.BlankWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.details.model.BasicWorkflowDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.CashReconciliationDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.PrepareAndPayExpenseDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.RequestCapitalActivityDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.WorkflowDetails
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.util.activeTaskEta
import com.cynoro.gp.concierge.workflow.ui.util.requestState
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowFund
import io.reactivex.rxjava3.core.Flowable

class WorkflowDetailsOverviewViewModel(
    private val attachmentRepository: AttachmentRepository,
    private val openAttachment: (String, String, DocumentFileType) -> Unit,
    private val operationExecutor: OperationExecutor,
    private val expenseDocumentsResource: ResourceProvider<List<ExpenseDocument>>,
    private val workflowResource: ResourceProvider<Workflow>,
    private val featureFlagManager: FeatureFlagManagerInterface,
) {

    /**
     * combineLatest emits nothing until both resources have emitted at least once. After that, a
     * new value from either one re-runs toWorkflowDetails with the latest value of the other.
     */
    val workflowDetails =
        Flowable.combineLatest(
            workflowResource.resource, expenseDocumentsResource.resource,
            ) { workflow, expenseDocuments ->
                toWorkflowDetails(workflow, expenseDocuments).let(::Optional)
            }

    /**
     * Assignees come only from the first task, and only while the workflow is Active; every other
     * status yields an empty list. An Active workflow must have at least one task, since first()
     * throws on an empty list.
     */
    private fun getAssigneeNames(workflow: Workflow): List<String> {
        return if (workflow.status == WorkflowStatus.Active) {
            workflow.tasks.first().assignees.map { assignee -> assignee.fullName }
        } else {
            emptyList()
        }
    }

    private fun toWorkflowDetails(workflow: Workflow, expenseDocuments: List<ExpenseDocument>): WorkflowDetails {
        // The flag is read on every emission, so a flag change shows up only when the workflow or
        // documents emit again.
        val etaEnabled = featureFlagManager.isFeatureEnabled(ConciergeFeatureFlagKey.Eta)
        val workflowContext = workflow.context
        val title = WorkflowTitle.fromWorkflow(workflow)
        val requestState = workflow.requestState()
        val fundNames = workflow.funds.map(WorkflowFund::name)
        val createdDate = workflow.createdDate
        val dueDate = workflow.dueDate
        val completedDate = workflow.completedDate
        val assigneeNames = getAssigneeNames(workflow)
        // The flag is passed into activeTaskEta rather than checked here, so that helper decides
        // what eta holds when the flag is off.
        val eta = workflow.activeTaskEta(etaEnabled)

        // This when is used as an expression with no else branch, so the compiler requires these
        // four context types to cover every possible context.
        return when (workflowContext) {
            is BlankWorkflowContext -> {
                val workflowTemplate = workflow.template

                // A blank context is split by template: only PrepareAndPayExpense gets the expense
                // document, and every other template falls back to basic details.
                if (workflowTemplate is WorkflowTemplate.PrepareAndPayExpense) {
                    // Only the first expense document is shown, and it is null when the list is
                    // empty, for example before any document exists.
                    PrepareAndPayExpenseDetails(
                        title = title,
                        state = requestState,
                        entities = fundNames,
                        createdDate = createdDate,
                        dueDate = dueDate,
                        completedDate = completedDate,
                        assignedTo = assigneeNames,
                        eta = eta,
                        expenseDocument = expenseDocuments.firstOrNull(),
                    )
                } else {
                    // This branch and the RequestGenericWorkflowContext branch build identical
                    // details, since neither context adds fields of its own.
                    BasicWorkflowDetails(
                        title = title,
                        state = requestState,
                        entities = fundNames,
                        createdDate = createdDate,
                        dueDate = dueDate,
                        completedDate = completedDate,
                        assignedTo = assigneeNames,
                        eta = eta,
                    )
                }
            }
            is CashReconciliationWorkflowContext -> {
                // fundNames lists every fund, but the transaction is tied to the first fund only.
                // entity is null when the workflow has no funds.
                CashReconciliationDetails(
                    title = title,
                    state = requestState,
                    entities = fundNames,
                    createdDate = createdDate,
                    dueDate = dueDate,
                    completedDate = completedDate,
                    assignedTo = assigneeNames,
                    eta = eta,
                    transactionDetails = TransactionDetails(
                        entity = workflow.funds.firstOrNull()?.name,
                        createdDate = workflowContext.transactionDate,
                        memo = workflowContext.memo,
                        amount = workflowContext.transactionAmount,
                        bankName = workflowContext.bankName,
                        maskedBankAccountNumber = workflowContext.maskedBankAccountNumber,
                    ),
                )
            }
            is RequestCapitalActivityWorkflowContext -> {
                // Two due dates travel separately here: dueDate is the workflow's own, while
                // capitalActivityDueDate comes from the context.
                RequestCapitalActivityDetails(
                    title = title,
                    state = requestState,
                    entities = fundNames,
                    createdDate = createdDate,
                    dueDate = dueDate,
                    completedDate = completedDate,
                    assignedTo = assigneeNames,
                    eta = eta,
                    amountCalled = workflowContext.amountCalled,
                    issueDate = workflowContext.issueDate,
                    capitalActivityDueDate = workflowContext.dueDate,
                    purpose = workflowContext.purpose,
                )
            }
            is RequestGenericWorkflowContext -> {
                BasicWorkflowDetails(
                    title = title,
                    state = requestState,
                    entities = fundNames,
                    createdDate = createdDate,
                    dueDate = dueDate,
                    completedDate = completedDate,
                    assignedTo = assigneeNames,
                    eta = eta,
                )
            }
        }
    }

    /**
     * Title and file type reach openAttachment unchanged; only the URL may be swapped for its
     * resolved form.
     */
    fun onAttachmentClicked(title: String, url: String, documentFileType: DocumentFileType) {
        // Only the Image type skips resolution; every other DocumentFileType goes through the
        // repository.
        if (documentFileType == DocumentFileType.Image) {
            // Images don't need to be resolved, just show them as is
            openAttachment(title, url, documentFileType)
        } else {
            // Other attachments are opened once their URL has been resolved
            operationExecutor.execute(
                attachmentRepository.resolveAttachmentUrl(url)
                    .doOnSuccess { resolvedUrl -> openAttachment(title, resolvedUrl, documentFileType) },
            )
        }
    }
}
