/*
 * Drives a screen where a user reviews a management-fee workflow task and either approves the fees
 * or requests changes. The workflow is loaded by the id from the navigation arguments, and each
 * workflow emission triggers a fee-details load for the workflow's first fund, so the details
 * always follow the workflow. Errors and modal loading from both loads are merged into this view
 * model's transient messages and loading status. The selected action and the note text are held in
 * BehaviorSubjects. Submitting reads the latest workflow, details, action and note together, then
 * either calls the workflow repository, navigates to a transfer-option screen, or reports a
 * validation error.
 */
package com.cynoro.gp.concierge.management_fees.ui.review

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
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.common.util.Quadruple
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.completeError
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesActionName
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesApproveActionContext
import com.cynoro.gp.concierge.workflow.model.action.ReviewManagementFeesRequestChangesActionContext
import com.cynoro.gp.concierge.workflow.model.action.TransferType
import com.cynoro.gp.concierge.workflow.model.action.WorkflowAction
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject

class ReviewManagementFeesViewModel @Inject constructor(
    private val attachmentRepository: AttachmentRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val managementFeesRepository: ManagementFeesRepository,
    private val workflowRepository: WorkflowRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    /**
     * The workflow and task ids come from the navigation arguments stored in the SavedStateHandle,
     * so they are fixed for the life of this view model.
     */
    private val navArgs: ReviewManagementFeesFragmentArgs = ReviewManagementFeesFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val workflowId: Workflow.Id = Workflow.Id(navArgs.workflowId)
    private val taskId: Task.Id = Task.Id(navArgs.taskId)
    /**
     * Starts as an empty Optional so that the first value read at submit is always available; an
     * empty value means no action was chosen and reaches the null branch of the submit switch.
     */
    private val _selectedAction: BehaviorSubject<Optional<ReviewManagementFeesAction>> =
        BehaviorSubject.createDefault(Optional<ReviewManagementFeesAction>(null))
    /**
     * The empty default lets submit read a note straight away; a blank note is rejected only when
     * changes are requested.
     */
    private val _requestChangeNoteText: BehaviorSubject<String> = BehaviorSubject.createDefault("")

    private val resourceProviderFactory = ResourceProviderFactory()
    private val workflowResource: ResourceProvider<Workflow> = resourceProviderFactory.flowable {
        workflowRepository.getWorkflow(workflowId = workflowId)
    }
    private val managementFeesDetailsResource: ResourceProvider<ManagementFeesDetails> = resourceProviderFactory.flowable {
        // Reload the fee details of the workflow's first fund whenever the workflow emits
        workflowResource.resource.flatMapSingle { workflow ->
            managementFeesRepository.getManagementFeesDetails(
                firmId = workflow.firm.id,
                fundId = workflow.funds.first().uuid,
                managementFeesId = workflow.objectId,
            )
        }
    }

    /**
     * Loading and errors from both resources made by this factory surface through these two
     * properties; each error becomes a TransientMessage.Error.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors.map { TransientMessage.Error(it) }
    )

    val managementFeesDetails: Observable<Optional<ManagementFeesDetails>> =
        managementFeesDetailsResource.resource.map { Optional(it) }.toObservable()
    /**
     * The Optional carries null when the container or its current period is missing, so observers
     * still receive an emission for every details update.
     */
    val currentFeePeriodData: Observable<Optional<ManagementFeesDetails.FeePeriodData>> =
        managementFeesDetailsResource.resource.map { Optional(it.feePeriodDataContainer?.current) }.toObservable()
    val selectedAction: Observable<Optional<ReviewManagementFeesAction>> = _selectedAction
    val requestChangeNoteText: Observable<String> = _requestChangeNoteText

    /**
     * Wraps the shared operationExecutor so that submits report through their own submitStatus.
     */
    private val submitOperationExecutor = OperationLoadingStatusViewModelImpl(operationExecutor, TransientMessagingViewModelImpl())
    val submitStatus = submitOperationExecutor.status

    fun onActionSelected(action: ReviewManagementFeesAction) {
        _selectedAction.onNext(Optional(action))
    }

    /**
     * Image documents open with their stored URL as is; every other type first goes through
     * resolveAttachmentUrl on operationExecutor and opens only if that succeeds.
     */
    fun onDocumentClicked(document: ManagementFeesDetails.FeeDocument) {
        if (document.documentFileType == DocumentFileType.Image)
            openAttachment(document.title, document.url, document.documentFileType)
        else {
            // Non-image documents need their download URL resolved before opening
            operationExecutor.execute(
                attachmentRepository.resolveAttachmentUrl(document.url).doOnSuccess { resolvedUrl ->
                    openAttachment(document.title, resolvedUrl, document.documentFileType)
                }
            )
        }
    }

    fun onFeeBreakdownSeeMoreClicked() {
        // Uses the first workflow the resource emits, so navigation waits until the workflow has
        // loaded; firm and fund ids come from the workflow, and an empty fund list makes first()
        // throw, failing the operation.
        operationExecutor.execute(
            workflowResource.resource.firstOrError().doOnSuccess {
                navigateToDirection(
                    ReviewManagementFeesFragmentDirections.actionReviewManagementFeesFragmentToManagementFeeBreakdownFragment(
                        managementFeesId = it.objectId,
                        firmId = it.firm.id.value,
                        fundId = it.funds.first().uuid,
                    )
                )
            }
        )
    }

    /**
     * Same lookup as the breakdown screen, but opens the fees-due bottom sheet with the same three
     * ids.
     */
    fun onFeesDueInfoIconClicked() {
        operationExecutor.execute(
            workflowResource.resource.firstOrError().doOnSuccess {
                navigateToDirection(
                    ReviewManagementFeesFragmentDirections.actionReviewManagementFeesFragmentToFeesDueBottomSheetFragment(
                        managementFeesId = it.objectId,
                        firmId = it.firm.id.value,
                        fundId = it.funds.first().uuid,
                    )
                )
            }
        )
    }

    fun onRequestChangeNoteValueUpdated(updatedNote: String) {
        _requestChangeNoteText.onNext(updatedNote)
    }

    /**
     * Zips the first value of each of the four sources into one Quadruple; the two subjects always
     * hold a value, so only the workflow and details loads can delay the submit.
     */
    fun onSubmitClicked() {
        submitOperationExecutor.execute(
            Singles.zip(
                workflowResource.resource.firstOrError(),
                managementFeesDetailsResource.resource.firstOrError(),
                _selectedAction.firstOrError(),
                _requestChangeNoteText.firstOrError()
            ) { workflow, feesDetails, action, note ->
                Quadruple(workflow, feesDetails, action, note)
            }.flatMapCompletable { (workflow, feesDetails, selectedAction, note) ->
                when (selectedAction.value) {
                    // Requesting changes needs a note with at least one non-whitespace character;
                    // for example "  " fails isNotBlank and the submit ends with
                    // RequestChangeNotesBlank.
                    ReviewManagementFeesAction.RequestChanges -> {
                        if (note.isNotBlank())
                            workflowRepository.takeWorkflowAction(
                                firmId = workflow.firm.id,
                                workflowId = workflowId,
                                taskId = taskId,
                                action = WorkflowAction(
                                    action = ReviewManagementFeesActionName.RequestChanges,
                                    actionContext = ReviewManagementFeesRequestChangesActionContext(),
                                ),
                                message = note,
                            ).doOnComplete {
                                mobileAnalytics.vcMobileManagementFeesApprovalRequestChangesSuccess(
                                    firmId = workflow.firm.id.value,
                                    workflowId = workflowId.value,
                                )
                                // Leaves the screen only after the repository call completes; on
                                // failure the user stays here with the note still held.
                                navigateBack()
                            }.doOnError {
                                mobileAnalytics.vcMobileManagementFeesApprovalRequestChangesFailure(
                                    firmId = workflow.firm.id.value,
                                    workflowId = workflowId.value,
                                )
                            }
                        else completeError(RequestChangeNotesBlank)
                    }

                    ReviewManagementFeesAction.ApproveFees -> {
                        // Only the NoTransfer experience approves directly, with
                        // TransferType.NoFees and no amount; any other experience goes to the
                        // transfer-option screen instead.
                        if (feesDetails.transferExperience == ManagementFeesDetails.TransferExperience.NoTransfer)
                            workflowRepository.takeWorkflowAction(
                                firmId = workflow.firm.id,
                                workflowId = workflowId,
                                taskId = taskId,
                                action = WorkflowAction(
                                    action = ReviewManagementFeesActionName.Approve,
                                    actionContext = ReviewManagementFeesApproveActionContext(
                                        transferType = TransferType.NoFees,
                                        transferAmount = null,
                                    ),
                                ),
                            ).doOnComplete {
                                // When there is no current fee period, the safe-call chain gives
                                // null and toString() sends the text "null" as periodStartDate.
                                mobileAnalytics.vcMobileManagementFeesApprovalSuccess(
                                    firmId = workflow.firm.id.value,
                                    workflowId = workflowId.value,
                                    transferOption = null,
                                    ammEligible = false,
                                    transferDate = null,
                                    periodStartDate = feesDetails.feePeriodDataContainer?.current?.startDate.toString(),
                                )
                                navigateBack()
                            }.doOnError {
                                mobileAnalytics.vcMobileManagementFeesApprovalFailure(
                                    firmId = workflow.firm.id.value,
                                    workflowId = workflowId.value,
                                    transferOption = null,
                                    ammEligible = false,
                                    transferDate = null,
                                    periodStartDate = feesDetails.feePeriodDataContainer?.current?.startDate.toString(),
                                )
                            }
                        else {
                            // Fees with a transfer need the user to pick a transfer option first
                            navigateToDirection(
                                ReviewManagementFeesFragmentDirections.actionReviewManagementFeesFragmentToManagementFeeChooseTransferOptionFragment(
                                    workflowId = workflowId.value,
                                    taskId = taskId.value,
                                )
                            )
                            // Completes without calling the repository, so the submit counts as
                            // successful and does not go back; the next screen receives only the
                            // workflow and task ids.
                            complete()
                        }
                    }

                    // An empty Optional from the selection subject lands here, meaning the user
                    // pressed submit before choosing an action.
                    null -> completeError(ReviewManagementFeesActionNotSelected)
                }
            }.doOnError {
                // doOnError only observes, so the error still reaches submitOperationExecutor; the
                // two validation objects are passed on as their own message payloads and any other
                // failure is shown as GenericError.
                when (it) {
                    is ReviewManagementFeesActionNotSelected -> transientMessaging.accept(
                        TransientMessage.Error(ReviewManagementFeesActionNotSelected)
                    )
                    is RequestChangeNotesBlank -> transientMessaging.accept(
                        TransientMessage.Error(RequestChangeNotesBlank)
                    )
                    else -> transientMessaging.accept(
                        TransientMessage.Error(GenericError)
                    )
                }
            }
        )
    }

    /**
     * The two choices on the review screen; having no choice is shown by an empty Optional in the
     * selection subject, not by a third constant.
     */
    enum class ReviewManagementFeesAction {
        ApproveFees,
        RequestChanges
    }

    /**
     * Single-instance exceptions used as validation signals, matched by type in the submit error
     * handler and passed as TransientMessage payloads.
     */
    object ReviewManagementFeesActionNotSelected : Exception()
    object RequestChangeNotesBlank : Exception()
}
