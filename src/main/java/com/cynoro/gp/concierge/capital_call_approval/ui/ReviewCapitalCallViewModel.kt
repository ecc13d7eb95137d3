/*
 * Backs the screen where a capital call in a workflow task is reviewed: it loads the workflow and
 * its capital activity details, edits the due date, and submits the chosen review action. The
 * workflow and details are loaded through one ResourceProviderFactory, so their loading and errors
 * feed the shared modal status and transient messages. The selected action and the note live in
 * BehaviorProcessors, so a later read gets the latest value. Submit and due-date edits each run
 * through their own executor, so each exposes a separate loading status.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui

import androidx.lifecycle.SavedStateHandle
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.loading_status.OperationLoadingStatusViewModelImpl
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.capital_call_approval.data.CapitalCallApprovalRepository
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.action.ReviewCapitalCallActionName
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.processors.PublishProcessor
import java.time.LocalDate
import javax.inject.Inject

class ReviewCapitalCallViewModel @Inject constructor(
    private val mobileAnalytics: MobileAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val capitalActivityRepository: CapitalActivityRepository,
    private val capitalCallApprovalRepository: CapitalCallApprovalRepository,
    private val workflowRepository: WorkflowRepository
) :
    BaseViewModel(),
    LoadableViewModel,
    TransientMessageProvidingViewModel {
    /**
     * The workflow and task ids are read from navigation arguments once, at construction, and stay
     * fixed for the life of this view model.
     */
    private val navArgs = ReviewCapitalCallFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val workflowId: Workflow.Id = Workflow.Id(navArgs.workflowId)
    private val taskId: Task.Id = Task.Id(navArgs.taskId)
    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * distinctUntilChanged drops repeated equal workflows, so downstream readers only react to
     * real changes.
     */
    private val workflowResource: ResourceProvider<Workflow> =
        resourceProviderFactory.flowable {
            workflowRepository.getWorkflow(workflowId).distinctUntilChanged()
        }

    /**
     * Waits for the first workflow, then fetches details by firm id, the last fund's uuid and the
     * object id. If funds is empty, last() throws inside flatMap and this single fails.
     */
    private val capitalCallDetailsResource: ResourceProvider<CapitalActivityDetails> =
        resourceProviderFactory.single {
            workflowResource.resource.firstOrError().flatMap {
                capitalActivityRepository.getCapitalActivityDetails(
                    it.firm.id, it.funds.last().uuid, it.objectId
                )
            }
        }

    /**
     * It starts as an empty Optional, so submit can tell that no action was picked yet.
     */
    private val _selectedReviewCapitalCallAction: BehaviorProcessor<Optional<ReviewCapitalCallActionName>> =
        BehaviorProcessor.createDefault(Optional(null))

    private val _requestChangeNoteText: BehaviorProcessor<String> = BehaviorProcessor.createDefault("")
    /**
     * The modal loading state and error messages come from the shared factory, so failures in
     * either resource surface here without a per-resource setup.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus

    override val transientMessaging: TransientMessagingViewModel =
        TransientMessagingViewModelImpl(resourceProviderFactory.globalErrors.map { TransientMessage.Error(it) })

    val capitalCallDetails: Flowable<Optional<CapitalActivityDetails>> =
        capitalCallDetailsResource.resource.map { Optional(it) }

    // Observables
    val selectedReviewCapitalCallAction: BehaviorProcessor<Optional<ReviewCapitalCallActionName>>
        get() = _selectedReviewCapitalCallAction

    /**
     * A PublishProcessor does not replay, so only a subscriber attached when the edit is clicked
     * opens the picker.
     */
    private val _showDatePicker: PublishProcessor<Optional<LocalDate?>> = PublishProcessor.create()
    val showDatePicker: Flowable<Optional<LocalDate?>> = _showDatePicker

    val requestChangeNoteText: BehaviorProcessor<String> = _requestChangeNoteText

    /**
     * This has its own TransientMessagingViewModelImpl, and its status stays apart from submit's.
     * Success and failure messages are pushed by hand onto the screen's transientMessaging
     * instead.
     */
    private val updateDueDateOperationExecutor = OperationLoadingStatusViewModelImpl(
        operationExecutor,
        TransientMessagingViewModelImpl()
    )
    val updateDueDateLoadingStatus = updateDueDateOperationExecutor.status

    // UI actions
    fun onDueDateEditClicked() {
        // Takes one snapshot of the current details. If they hold no value, the picker opens with
        // a null date.
        operationExecutor.execute(capitalCallDetails.firstOrError().doOnSuccess {
            _showDatePicker.onNext(Optional(it.value?.dueDate))
        })
    }

    /**
     * The date is sent as LocalDate.toString(), the ISO yyyy-MM-dd form. A workflow must load
     * first, because its firm, last fund and object id address the change.
     */
    fun onDueDateUpdated(dueDate: LocalDate) =
        updateDueDateOperationExecutor.execute(workflowResource.resource.firstOrError().flatMapCompletable { workflow ->
            capitalCallApprovalRepository.modifyDueDate(
                workflow.firm.id,
                workflow.funds.last().uuid,
                workflow.objectId,
                dueDate.toString()
            ).doOnComplete {
                transientMessaging.accept(TransientMessage.Success(DueDateModifySuccess))
                // Reloading makes capitalCallDetails emit the updated due date.
                capitalCallDetailsResource.reload()
            }.doOnError {
                transientMessaging.accept(TransientMessage.Error(DueDateModifyError))
            }
        })

    private val submitOperationExecutor = OperationLoadingStatusViewModelImpl(
        operationExecutor,
        TransientMessagingViewModelImpl()
    )
    val submitStatus = submitOperationExecutor.status

    /**
     * Each keystroke replaces the stored note, and submit reads only the latest one.
     */
    fun onRequestChangeNoteValueUpdated(updatedNote: String) {
        _requestChangeNoteText.onNext(updatedNote)
    }

    fun onReviewCapitalCallActionClicked(action: ReviewCapitalCallActionName) =
        _selectedReviewCapitalCallAction.onNext(Optional(action))

    /**
     * Zip takes one current value from each source. Checks run in order: no action, then
     * RequestChange with an empty note. Only after both pass is the workflow action sent.
     */
    fun onSubmitClicked() {
        submitOperationExecutor.execute(
            Singles.zip(
                workflowResource.resource.firstOrError(),
                _selectedReviewCapitalCallAction.firstOrError(),
                _requestChangeNoteText.firstOrError()
            ).flatMapCompletable { (activeWorkflow, optReviewCapitalCallActionName, requestChangesNote) ->
                val workflowError = optReviewCapitalCallActionName.value
                // Only RequestChange carries the note. Any other action sends an empty string,
                // even if the user typed a note.
                val isRequestChanges =
                    workflowError == ReviewCapitalCallActionName.RequestChange
                when {
                    // Both validation failures end the chain before the repository is called, so
                    // the analytics callbacks below never see them.
                    optReviewCapitalCallActionName.value == null -> completeError(ReviewCapitalCallActionNotSelected)

                    isRequestChanges && requestChangesNote.isNullOrEmpty() ->
                        completeError(RequestChangesNotesNotFound)

                    else ->
                        workflowRepository.takeWorkflowAction(
                            activeWorkflow.firm.id,
                            workflowId,
                            taskId,
                            WorkflowAction(optReviewCapitalCallActionName.value!!),
                            if (isRequestChanges) requestChangesNote
                            else ""
                        ).doOnComplete {
                            // Success analytics are split by whether changes were requested. The
                            // firm and workflow id values come from the zipped workflow, not from
                            // the navigation id.
                            if (isRequestChanges) mobileAnalytics.vcMobileCapitalCallApprovalRequestChangesSuccess(
                                activeWorkflow.firm.id.value,
                                activeWorkflow.id.value
                            ) else mobileAnalytics.vcMobileCapitalCallApprovalSuccess(
                                activeWorkflow.firm.id.value,
                                activeWorkflow.id.value
                            )

                        }.doOnError {
                            // Failure analytics fire only for repository errors, since validation
                            // errors never reach takeWorkflowAction.
                            if (isRequestChanges) mobileAnalytics.vcMobileCapitalCallApprovalRequestChangesFailure(
                                activeWorkflow.firm.id.value,
                                activeWorkflow.id.value
                            ) else mobileAnalytics.vcMobileCapitalCallApprovalFailure(
                                activeWorkflow.firm.id.value,
                                activeWorkflow.id.value
                            )
                        }
                }

            }.doOnError {
                // Each validation object is shown as its own error message. Any other throwable,
                // including repository failures, becomes GenericError.
                when (it) {
                    is ReviewCapitalCallActionNotSelected -> transientMessaging.accept(
                        TransientMessage.Error(
                            ReviewCapitalCallActionNotSelected
                        )
                    )

                    is RequestChangesNotesNotFound -> transientMessaging.accept(
                        TransientMessage.Error(
                            RequestChangesNotesNotFound
                        )
                    )

                    else -> transientMessaging.accept(TransientMessage.Error(GenericError))
                }
            }.doOnComplete {
                // The screen navigates back only after the action is accepted. Errors keep the
                // user on the screen.
                navigateBack()
            }
        )
    }

    /**
     * Uses the same last-fund rule as the details fetch, so the breakdown opens for the same fund.
     */
    fun onViewBreakdownClicked() {
        operationExecutor.execute(workflowResource.resource.firstOrError().doOnSuccess { workflow ->
            navigateToDirection(
                ReviewCapitalCallFragmentDirections.actionReviewCapitalCallFragmentToInvestorBreakdownFragment(
                    capitalActivityId = workflow.objectId,
                    firmId = workflow.firm.id.value,
                    fundUuid = workflow.funds.last().uuid
                )
            )
        })
    }

    /**
     * These singletons are thrown as errors and also passed as message payloads. They are matched
     * with is in submit's error handler.
     */
    object ReviewCapitalCallActionNotSelected : Exception()
    object RequestChangesNotesNotFound : Exception()
    /**
     * This is not an Exception, because it is only a payload for the success message.
     */
    object DueDateModifySuccess
    object DueDateModifyError : Exception()
}
