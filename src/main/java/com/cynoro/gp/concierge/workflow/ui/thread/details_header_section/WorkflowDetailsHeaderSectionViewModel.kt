/*
 * Derives the header state of a workflow thread screen from the current workflow, the user and the
 * thread input, each exposed as a Flowable that re-maps the latest values. A missing workflow maps
 * to false, an empty list or an empty Optional instead of an error. The two click handlers take
 * the first value of the streams they need, wrap the work in a Single run by the operation
 * executor, and navigate only when the thread input is an existing thread.
 */
package com.cynoro.gp.concierge.workflow.ui.thread.details_header_section

import kotlin.Pair
import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.util.toDate
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.model.user.User
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.model.context.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.ui.model.WorkflowTitle
import com.cynoro.gp.concierge.workflow.ui.thread.WorkflowThreadFragmentDirections
import com.cynoro.gp.concierge.workflow.ui.util.actionDeepLink
import com.cynoro.gp.concierge.workflow.ui.util.firstActionableTask
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

/**
 * The two callbacks are the only way this class navigates: one takes a deep link, the other a
 * navigation direction.
 */
class WorkflowDetailsHeaderSectionViewModel(
    currentWorkflowResource: ResourceProvider<Optional<Workflow>>,
    featureFlagManager: FeatureFlagManagerInterface,
    operationExecutor: OperationExecutor,
    userResource: ResourceProvider<User>,
    workflowThreadInput: ResourceProvider<Optional<WorkflowThreadRepository.WorkflowThreadInput>>,
    private val navigateToDeepLink: (ConciergeDeepLink) -> Unit,
    private val navigateToDirection: (androidx.navigation.NavDirections) -> Unit
) {

    private val currentWorkflowResource = currentWorkflowResource
    private val featureFlagManager = featureFlagManager
    private val operationExecutor = operationExecutor
    private val userResource = userResource
    private val workflowThreadInput = workflowThreadInput

    // Visible as soon as a workflow is present.
    val isDetailsSectionVisible: Flowable<Boolean> = currentWorkflowResource.resource.map(
        { optionalWorkflow: Any? -> (optionalWorkflow as Optional<*>).value != null }
    )

    // Pairs the user with the current workflow and picks the first task the user can act on.
    val firstActionableTask: Flowable<Optional<Task>> = Flowables.combineLatest(userResource.resource, currentWorkflowResource.resource).map(
        { pair: Any? ->
            pair as Pair<*, *>
            // combineLatest emits a Pair in argument order, so the user is first and the Optional
            // workflow is second.
            val user = pair.first as User
            val workflow = (pair.second as Optional<*>).value as Workflow?
            Optional(if (workflow != null) workflow.firstActionableTask(user) else null)
        }
    )

    // Title of the existing workflow, or of a new generic workflow that is being started.
    val workflowTitle: Flowable<Optional<WorkflowTitle>> = Flowables.combineLatest(workflowThreadInput.resource, currentWorkflowResource.resource).map(
        { pair: Any? ->
            pair as Pair<*, *>
            // As above, the pair holds the thread input first and the workflow second, both
            // wrapped in Optional.
            val input = (pair.first as Optional<*>).value as WorkflowThreadRepository.WorkflowThreadInput?
            val workflow = (pair.second as Optional<*>).value as Workflow?
            if (workflow != null) {
                // A loaded workflow takes precedence, so the title comes from it even when the
                // input describes a new workflow.
                Optional(WorkflowTitle.fromWorkflow(workflow))
            } else if (input is WorkflowThreadRepository.WorkflowThreadInput.New) {
                // Of the listed contexts only a generic request yields a title; reimbursement,
                // capital activity and unknown contexts give an empty Optional.
                val title = when (val workflowContext = input.workflowContext) {
                    is NewWorkflowContext.RequestGenericWorkflowContext ->
                        WorkflowTitle.GenericWorkflowTitle(workflowContext.genericWorkflowType)
                    is NewWorkflowContext.InitiateReimbursementWorkflowContext,
                    is NewWorkflowContext.RequestCapitalActivityWorkflowContext,
                    is NewWorkflowContext.UnknownWorkflowContext -> null
                }
                Optional(title)
            } else {
                // Reached when there is no workflow and the input is absent or not New.
                Optional(null)
            }
        }
    )

    // Names of the funds the current workflow belongs to.
    val workflowEntities: Flowable<List<String>> = currentWorkflowResource.resource.map(
        { optionalWorkflow: Any? ->
            ((optionalWorkflow as Optional<*>).value as Workflow?)?.funds?.map { it.name } ?: emptyList<String>()
        }
    )

    // Due date of an active capital call workflow.
    val capitalCallDueDate: Flowable<Optional<java.time.Instant>> = currentWorkflowResource.resource.map(
        { optionalWorkflow: Any? ->
            val workflow = (optionalWorkflow as Optional<*>).value as Workflow?
            if (workflow != null && workflow.status == WorkflowStatus.Active) {
                // Only Active workflows reach this point, so a capital call in any other status
                // shows no due date.
                val context = workflow.context
                // A non-capital context or a missing due date gives an empty Optional.
                Optional((context as? RequestCapitalActivityWorkflowContext)?.dueDate?.toDate()?.toInstant())
            } else {
                Optional(null)
            }
        }
    )

    /**
     * Reads the thread input once; for a New or absent input nothing happens.
     */
    fun onViewDetailsClicked() {
        val resource = workflowThreadInput.resource
        // firstOrError makes the Single fail if the resource completes without emitting.
        operationExecutor.execute(
            resource.firstOrError().doOnSuccess(
                { input: Any? ->
                    val existingThread = (input as Optional<*>).value as? WorkflowThreadRepository.WorkflowThreadInput.Exists
                    if (existingThread != null) {
                        // The raw workflowId value becomes the argument of the details
                        // destination.
                        navigateToDirection.invoke (
                            WorkflowThreadFragmentDirections.Companion
                                .actionWorkflowThreadFragmentToWorkflowDetailsFragment(
                                    existingThread.workflowId.value
                                )
                        )
                    }
                }
            )
        )
    }

    /**
     * Needs both the first actionable task and the thread input before it can build a deep link.
     */
    fun onTaskActionClicked() {
        val firstActionableTask = firstActionableTask
        val resource = workflowThreadInput.resource
        // zip waits for one value from each side and emits them as a Pair of task Optional and
        // input Optional.
        val combined = Singles.zip(
            firstActionableTask.firstOrError(),
            resource.firstOrError()
        )
        operationExecutor.execute(
            combined.doOnSuccess(
                { input: Any? ->
                    input as Pair<*, *>
                    // An empty task Optional, meaning the user has nothing to act on, leads to a
                    // null deep link below.
                    val task = (input.first as Optional<*>).value as Task?
                    val workflowThreadInput = (input.second as Optional<*>).value as WorkflowThreadRepository.WorkflowThreadInput?
                    val actionDeepLink = (workflowThreadInput as? WorkflowThreadRepository.WorkflowThreadInput.Exists)
                        ?.let { task?.actionDeepLink (it.workflowId.value) }
                    // When there is no deep link the click does nothing and nothing is reported.
                    if (actionDeepLink != null) {
                        navigateToDeepLink.invoke(actionDeepLink)
                    }
                }
            )
        )
    }


}
