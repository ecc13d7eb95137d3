/*
 * Drives a message thread screen that either shows an existing workflow or lets the user start a
 * new one with a first message. The launch input from the thread repository is the root: it
 * resolves to a live workflow (or an empty Optional), which feeds management fee details, the
 * rendered thread items and the enable flags. Message text, the attachment section and the
 * selected firm are read as one snapshot when Send is pressed. Creating a workflow writes an
 * Exists input back to the repository, so the same streams switch over to the new workflow. Resume
 * marks an existing workflow read, and viewing an item reports thread metrics.
 */
package com.cynoro.gp.concierge.workflow.ui.thread

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.VcWorkflowPendingActorType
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
import com.cynoro.core.common.util.Septuple
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.model.user.User
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.completeError
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import com.cynoro.gp.concierge.attachment.ui.AttachmentSectionViewModel
import com.cynoro.gp.concierge.attachment.ui.NewAttachment
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.data.user.UserRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.domain.CreateWorkflowUseCase
import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.message.NewMessage
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.PendingActor
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowStatus
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.AttachmentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadItem
import com.cynoro.gp.concierge.workflow.ui.thread.details_header_section.WorkflowDetailsHeaderSectionViewModel
import com.cynoro.gp.concierge.workflow.ui.util.ThreadItemsBuilder
import com.cynoro.gp.concierge.workflow.ui.util.firstActionableTask
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.Singles
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.util.UUID
import javax.inject.Inject

/**
 * Being a DefaultLifecycleObserver, onResume runs only while this instance is registered on a
 * lifecycle owner.
 */
class WorkflowThreadViewModel @Inject constructor(
    private val createWorkflow: CreateWorkflowUseCase,
    private val featureFlagManager: FeatureFlagManagerInterface,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val investorRepository: InvestorRepository,
    private val managementFeesRepository: ManagementFeesRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val attachmentRepository: AttachmentRepository,
    private val userRepository: UserRepository,
    private val workflowRepository: WorkflowRepository,
    private val workflowThreadRepository: WorkflowThreadRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel, DefaultLifecycleObserver {
    /**
     * Every resource below is built from this one factory, and the modal loading status and the
     * transient error stream are read from the same instance.
     */
    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * The repository's publisher is wrapped with Flowable.fromPublisher so it can be held as a
     * ResourceProvider like the other sources.
     */
    private val userResource: ResourceProvider<User> =
        resourceProviderFactory.flowable { Flowable.fromPublisher(userRepository.getUserFlowable()) }

    /**
     * Emits the [WorkflowThreadRepository.WorkflowThreadInput] that this screen was launched with.
     */
    private val workflowThreadInput: ResourceProvider<Optional<WorkflowThreadRepository.WorkflowThreadInput>> =
        resourceProviderFactory.flowable { workflowThreadRepository.workflowThreadInput }

    /**
     * Emits a new [Workflow] each time any of the workflow data changes, or an empty
     * [Optional] when the thread is not backed by an existing workflow.
     */
    private val currentWorkflow: ResourceProvider<Optional<Workflow>> = resourceProviderFactory.flowable {
        // Each emitted input picks a source: an Exists input follows the repository stream for
        // that workflow id, so later edits to the workflow reach the screen.
        workflowThreadInput.resource.flatMap { optionalWorkflowThreadInput ->
            when (val input = optionalWorkflowThreadInput.value) {
                is WorkflowThreadRepository.WorkflowThreadInput.Exists -> {
                    workflowRepository.getWorkflow(input.workflowId).map {
                        Optional(it)
                    }
                }
                else -> {
                    // Both a New input and an absent input land here and emit one empty Optional,
                    // which downstream code treats as "no workflow yet".
                    flowableOf(Optional<Workflow>(null))
                }
            }
        }
    }

    /**
     * Fee details are fetched only for a workflow whose template is ReviewManagementFees, keyed by
     * the firm id, the first fund's uuid and the object id, so such a workflow must list at least
     * one fund. Any other case emits one empty Optional.
     */
    private val optionalManagementFees: ResourceProvider<Optional<ManagementFeesDetails>> =
        resourceProviderFactory.flowable {
            currentWorkflow.resource.flatMap { optionalWorkflow ->
                val currentWorkflow = optionalWorkflow.value
                if (currentWorkflow != null && currentWorkflow.template == WorkflowTemplate.ReviewManagementFees) {
                    managementFeesRepository.getManagementFeesDetails(
                        currentWorkflow.firm.id,
                        currentWorkflow.funds.first().uuid,
                        currentWorkflow.objectId,
                    ).map { managementFees ->
                        Optional(managementFees)
                    }.toFlowable()
                } else {
                    flowableOf(Optional<ManagementFeesDetails>(null))
                }
            }
        }

    /**
     * Comes from the shared factory, so loading of any resource built from it is reported through
     * this one status.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * Errors gathered by the factory are wrapped as TransientMessage.Error; onResume and the send
     * flow also push their own generic errors into this same object.
     */
    override val transientMessaging: TransientMessagingViewModel =
        TransientMessagingViewModelImpl(
            resourceProviderFactory.globalErrors
                .map(TransientMessage::Error),
        )

    /**
     * Gets the same workflow, user and input resources and the same operation executor, so the
     * header and the thread stay in step with one launch input.
     */
    val workflowDetailsHeaderSectionViewModel =
        WorkflowDetailsHeaderSectionViewModel(
            currentWorkflowResource = currentWorkflow,
            featureFlagManager = featureFlagManager,
            operationExecutor = operationExecutor,
            userResource = userResource,
            workflowThreadInput = workflowThreadInput,
            navigateToDeepLink = ::navigateToDeepLink,
            navigateToDirection = ::navigateToDirection,
        )

    /**
     * Read straight from the input rather than from currentWorkflow: a New input supplies its
     * template from the context with no repository call. distinctUntilChanged drops repeats, so a
     * workflow update that keeps the same template emits nothing here.
     */
    val workflowTemplate: Flowable<Optional<WorkflowTemplate>> =
        workflowThreadInput.resource.flatMap { optionalWorkflowThreadInput ->
            when (val input = optionalWorkflowThreadInput.value) {
                is WorkflowThreadRepository.WorkflowThreadInput.Exists -> {
                    workflowRepository.getWorkflow(input.workflowId).map {
                        Optional(it.template)
                    }
                }
                is WorkflowThreadRepository.WorkflowThreadInput.New -> {
                    flowableOf(Optional(input.workflowContext.workflowTemplate))
                }
                null -> {
                    flowableOf(Optional<WorkflowTemplate>(null))
                }
            }
        }.distinctUntilChanged()

    /**
     * combineLatest emits only after all three sources have emitted once, so for a
     * ReviewManagementFees workflow no list appears until the fee details arrive. The built list
     * is then reversed with asReversed, which gives a reversed view rather than a copy.
     */
    val workflowThreadItems: Flowable<List<ThreadItem>> =
        Flowable.combineLatest(
            currentWorkflow.resource,
            workflowThreadInput.resource,
            optionalManagementFees.resource,
        ) { optionalWorkflow, optionalInput, optionalManagementFees ->
            val workflow = optionalWorkflow.value
            val input = optionalInput.value
            val managementFeesDetails = optionalManagementFees.value
            when {
                // A loaded workflow wins over the input, so after a create the thread renders from
                // the workflow even though the context is no longer consulted.
                workflow != null ->
                    ThreadItemsBuilder.buildThreadItemsForWorkflow(
                        workflow = workflow,
                        onAttachmentClicked = ::onAttachmentClicked,
                        managementFeesDetails = managementFeesDetails,
                    )

                // A new thread with a generic request context shows the placeholder items for its
                // generic type.
                input is WorkflowThreadRepository.WorkflowThreadInput.New &&
                    input.workflowContext is NewWorkflowContext.RequestGenericWorkflowContext ->
                    ThreadItemsBuilder.buildThreadItemsForGenericWorkflowType(
                        genericWorkflowType =
                            (input.workflowContext as NewWorkflowContext.RequestGenericWorkflowContext)
                                .genericWorkflowType,
                    )

                else -> {
                    // show a generic thread if we have invalid data
                    firebaseCrashlytics.recordException(
                        Throwable(
                            message = "WorkflowThreadViewModel launched without " +
                                "an existing workflow or a new generic workflow type",
                        ),
                    )

                    // Fallback used after the crash report, so the screen still renders a thread.
                    ThreadItemsBuilder.buildThreadItemsForGenericWorkflowType(
                        genericWorkflowType = GenericWorkflowType.Unspecified,
                    )
                }
            }
        }.map { it.asReversed() }
            .distinctUntilChanged()
            // The list's keys are counted from its size while it is measured on the main thread,
            // so it changes there, never in the middle of a measure pass.
            .observeOn(AndroidSchedulers.mainThread())

    /**
     * Example: an Exists input whose workflow status is not Active gives false; a New input gives
     * true whatever the workflow stream holds. Nothing is emitted until both sources have emitted.
     */
    val isMessageInputEnabled: Flowable<Boolean> =
        Flowables.combineLatest(
            workflowThreadInput.resource,
            currentWorkflow.resource,
        ).map { (optionalInput, optionalWorkflow) ->
            val input = optionalInput.value
            val workflow = optionalWorkflow.value
            workflow?.status == WorkflowStatus.Active ||
                input is WorkflowThreadRepository.WorkflowThreadInput.New
        }

    /**
     * Shares this view model's operation executor, so its uploads run through the same executor.
     */
    val attachmentSectionViewModel = AttachmentSectionViewModel(operationExecutor, attachmentRepository)

    /**
     * Starts as an empty string so isSendButtonEnabled can emit before any typing, and it replays
     * the latest text to firstOrError in onSendButtonClicked.
     */
    private val _messageText = BehaviorProcessor.createDefault("")

    val messageText: Flowable<String> = _messageText

    /**
     * Example: text of two spaces with no attachments gives false; "hi" with one attachment still
     * uploading also gives false.
     */
    val isSendButtonEnabled: Flowable<Boolean> =
        Flowables.combineLatest(
            messageText,
            attachmentSectionViewModel.attachments,
            attachmentSectionViewModel.areAttachmentsUploading,
        ).map { (messageInput, attachments, areAttachmentsUploading) ->
            areMessageInputsValid(messageInput, attachments, areAttachmentsUploading)
        }

    /**
     * Has its own executor wrapper and its own transient messaging instance, so send progress is
     * exposed separately through sendMessageStatus; send errors are shown through
     * transientMessaging in onSendButtonClicked.
     */
    private val sendMessageOperationExecutor = OperationLoadingStatusViewModelImpl(
        operationExecutor,
        TransientMessagingViewModelImpl(),
    )

    val sendMessageStatus = sendMessageOperationExecutor.status

    // Valid when no attachment is uploading and there is either text or an attachment.
    private fun areMessageInputsValid(
        messageInput: String,
        attachments: List<NewAttachment>,
        areAttachmentsUploading: Boolean,
    ): Boolean {
        // isBlank treats whitespace-only text as empty, matching the trim applied when the message
        // is built.
        return !areAttachmentsUploading &&
            (messageInput.isBlank().not() || attachments.isNotEmpty())
    }

    /**
     * On success, writing an Exists input makes workflowThreadInput emit, which moves
     * currentWorkflow, the thread items and later sends over to the created workflow. Only
     * completion or error reaches the caller.
     */
    private fun createWorkflow(
        messageInput: String,
        uploadedAttachments: List<UploadedAttachment>,
        context: NewWorkflowContext,
    ): Completable {
        // Each attempt gets a fresh random externalId, so a retry after a failure is a new message.
        return createWorkflow.invoke(
            workflowContext = context,
            message = NewMessage(
                externalId = UUID.randomUUID(),
                contentText = messageInput.trim()
                    .toString(),
                attachments = uploadedAttachments,
            ),
        ).doOnSuccess { workflow ->
            workflowThreadRepository.setWorkflowThreadInput(
                WorkflowThreadRepository.WorkflowThreadInput.Exists(workflow.id),
            )

            // Runs after the input has been switched, and only on success; a failed create records
            // no analytics here.
            trackRequestInitiateSuccess(
                workflow = workflow,
                hasAttachments = uploadedAttachments.isNotEmpty(),
            )
        }.ignoreElement()
    }

    /**
     * Posts a message to an existing workflow under the selected firm's id. Analytics record a
     * sent or a failed event, and the error still propagates to the caller.
     */
    private fun sendMessage(
        workflow: Workflow,
        firm: Firm,
        messageInput: String,
        uploadedAttachments: List<UploadedAttachment>,
    ): Completable {
        return workflowRepository.createMessage(
            firmId = firm.id,
            workflowId = workflow.id,
            message = NewMessage(
                externalId = UUID.randomUUID(),
                contentText = messageInput.trim()
                    .toString(),
                attachments = uploadedAttachments,
            ),
        ).doOnComplete {
            trackRequestThreadResponseSent(
                workflow = workflow,
                hasAttachments = uploadedAttachments.isNotEmpty(),
            )
        }.doOnError {
            trackRequestThreadResponseSendFailure(
                workflow = workflow,
                hasAttachments = uploadedAttachments.isNotEmpty(),
            )
        }
    }

    /**
     * A one-to-one mapping; because the when is exhaustive, adding a PendingActor value stops
     * compilation until it is mapped here.
     */
    private fun toAnalyticsPendingActorType(pendingActor: PendingActor) =
        when (pendingActor) {
            PendingActor.Carta -> VcWorkflowPendingActorType.Carta
            PendingActor.Customer -> VcWorkflowPendingActorType.Customer
            PendingActor.NA -> VcWorkflowPendingActorType.NotAvailable
            PendingActor.Unknown -> VcWorkflowPendingActorType.Unknown
        }

    /**
     * The generic type is reported only when the workflow context is a
     * RequestGenericWorkflowContext, otherwise null.
     */
    private fun trackRequestInitiateSuccess(workflow: Workflow, hasAttachments: Boolean) =
        with(workflow) {
            mobileAnalytics.vcMobileRequestInitiateSuccess(
                workflowTemplate = template.stringValue,
                genericWorkflowType = (context as? RequestGenericWorkflowContext)?.genericWorkflowType?.value,
                hasAttachments = hasAttachments,
            )
        }

    /**
     * taskTemplate is the last task's template or an empty string when there are no tasks.
     * pendingActor is sent only for an Active workflow and is null otherwise, and actionable is
     * true when firstActionableTask finds a task for the current user.
     */
    private fun trackRequestThreadMetrics(workflow: Workflow, currentUser: User) =
        with(workflow) {
            mobileAnalytics.vcMobileRequestThreadMetrics(
                workflowId = id.value,
                workflowTemplate = template.stringValue,
                genericWorkflowType = (context as? RequestGenericWorkflowContext)?.genericWorkflowType?.value,
                taskTemplate = if (tasks.isNotEmpty()) tasks.last().template.value else "",
                workflowIsActive = status == WorkflowStatus.Active,
                pendingActor =
                if (status == WorkflowStatus.Active) {
                    toAnalyticsPendingActorType(pendingActor)
                } else {
                    null
                },
                actionable = workflow.firstActionableTask(currentUser) != null,
            )
        }

    /**
     * Reports a failed reply with the same template and generic type fields as the success event,
     * but without the status.
     */
    private fun trackRequestThreadResponseSendFailure(workflow: Workflow, hasAttachments: Boolean) =
        with(workflow) {
            mobileAnalytics.vcMobileRequestThreadResponseSendFailure(
                workflowTemplate = template.stringValue,
                genericWorkflowType = (context as? RequestGenericWorkflowContext)?.genericWorkflowType?.value,
                hasAttachments = hasAttachments,
            )
        }

    /**
     * Unlike the failure event, this one also carries the workflow status as its string form.
     */
    private fun trackRequestThreadResponseSent(workflow: Workflow, hasAttachments: Boolean) =
        with(workflow) {
            mobileAnalytics.vcMobileRequestThreadResponseSent(
                workflowTemplate = template.stringValue,
                genericWorkflowType = (context as? RequestGenericWorkflowContext)?.genericWorkflowType?.value,
                workflowStatus = status.toString(),
                hasAttachments = hasAttachments,
            )
        }

    /**
     * Opens an existing attachment. Images are opened directly; other files have their URL
     * resolved first.
     */
    fun onAttachmentClicked(attachmentItem: AttachmentItem) {
        // Image items are opened with their stored URL and no request.
        when (attachmentItem.documentFileType) {
            DocumentFileType.Image -> {
                openAttachment(
                    title = attachmentItem.title,
                    url = attachmentItem.url,
                    documentFileType = attachmentItem.documentFileType,
                )
            }
            else -> {
                // Other types first resolve the URL through the repository; the open happens only
                // on success, and the operation executor handles a failure.
                operationExecutor.execute(
                    attachmentRepository.resolveAttachmentUrl(attachmentItem.url)
                        .doOnSuccess { resolvedUrl ->
                            openAttachment(
                                title = attachmentItem.title,
                                url = resolvedUrl,
                                documentFileType = attachmentItem.documentFileType,
                            )
                        },
                )
            }
        }
    }

    /**
     * Adds a new attachment to [attachmentSectionViewModel].
     */
    fun onAttachmentSelected(attachment: LocalAttachmentInfo) {
        // Only the file name and URI string are passed; the attachment section owns the upload and
        // the list it feeds to the send checks.
        attachmentSectionViewModel.onAttachmentAdded(
            fileName = attachment.fileName,
            uriString = attachment.uriString,
        )
    }

    /**
     * Sends the VC Mobile Request Thread Metrics analytics event for the viewed workflow.
     */
    override fun onItemViewed() {
        // Takes only the first combined value of user and workflow, so one event per call; a new
        // thread with no workflow sends nothing. If either source completes without emitting,
        // firstOrError turns that into an error.
        operationExecutor.execute(
            Flowables.combineLatest(
                userResource.resource,
                currentWorkflow.resource,
            ).firstOrError()
                .doOnSuccess { (currentUser, optionalWorkflow) ->
                    optionalWorkflow.value?.let {
                        trackRequestThreadMetrics(it, currentUser)
                    }
                },
        )
    }

    fun onMessageTextUpdated(updatedMessage: String) {
        // Each update reaches isSendButtonEnabled and the snapshot read on send.
        _messageText.onNext(updatedMessage)
    }

    /**
     * Runs on every resume. It takes the current input and selected firm once each; only an Exists
     * input marks the workflow read, and a new thread completes at once.
     */
    override fun onResume(owner: LifecycleOwner) {
        operationExecutor.execute(
            Singles.zip(
                workflowThreadInput.resource.firstOrError(),
                investorRepository.getSelectedFirm().firstOrError(),
            ).flatMapCompletable { (input, firm) ->
                when (val inputOptional = input.value) {
                    is WorkflowThreadRepository.WorkflowThreadInput.Exists -> {
                        // Mark existing workflow as read
                        workflowRepository.markWorkflowAsRead(
                            firmId = firm.id,
                            workflowId = inputOptional.workflowId,
                        )
                    }
                    else -> complete()
                }
            }.doOnError {
                // Any failure, whether reading the input or firm or marking read, is reported to
                // the crash reporter and shown as a generic error.
                firebaseCrashlytics.recordException(it)
                transientMessaging.accept(TransientMessage.Error(GenericError))
            },
        )
    }

    fun onSendButtonClicked() {
        // Reads one current value from each of seven sources at tap time, so the send uses exactly
        // what was on screen rather than a later update.
        sendMessageOperationExecutor.execute(
            Singles.zip(
                currentWorkflow.resource.firstOrError(),
                workflowThreadInput.resource.firstOrError(),
                investorRepository.getSelectedFirm().firstOrError(),
                _messageText.firstOrError(),
                attachmentSectionViewModel.attachments.firstOrError(),
                attachmentSectionViewModel.areAttachmentsUploading.firstOrError(),
                attachmentSectionViewModel.uploadedAttachments.firstOrError(),
            ) { workflow, input, firm, messageInput, attachments, areAttachmentsUploading, uploadedAttachments ->
                Septuple(workflow, input, firm, messageInput, attachments, areAttachmentsUploading, uploadedAttachments)
            }.flatMapCompletable {
                // Septuple components are positional: 4 is the text, 5 the selected attachments, 6
                // the uploading flag.
                val messageInput = it.component4()
                val attachments = it.component5()
                val areAttachmentsUploading = it.component6()

                when {
                    // Validity is checked again here because the button state and the tap can
                    // differ; invalid input fails with an error rather than sending.
                    !areMessageInputsValid(
                        messageInput,
                        attachments,
                        areAttachmentsUploading,
                    ) -> completeError()
                    else -> {
                        // Component 1 is the optional workflow, 3 the selected firm and 7 the
                        // already uploaded attachments that are actually sent.
                        val workflow = it.component1().value
                        val selectedFirm = it.component3()
                        val uploadedAttachments = it.component7()

                        // An existing workflow takes precedence: a reply is posted even if the
                        // input still holds New.
                        if (workflow != null) {
                            sendMessage(
                                workflow = workflow,
                                firm = selectedFirm,
                                messageInput = messageInput,
                                uploadedAttachments = uploadedAttachments,
                            )
                        } else {
                            // Without a workflow, only a New input can create one.
                            val input = it.component2().value
                            if (input is WorkflowThreadRepository.WorkflowThreadInput.New) {
                                createWorkflow(
                                    messageInput = messageInput,
                                    uploadedAttachments = uploadedAttachments,
                                    context = input.workflowContext,
                                )
                            } else {
                                // Neither a workflow nor a New input means there is nowhere to
                                // send, so the send fails and the generic error is shown.
                                completeError()
                            }
                        }
                    }
                }
            }.doOnError {
                // Any failure, from a source, validation, send or create, shows the generic error
                // and leaves the typed text and attachments in place.
                transientMessaging.accept(TransientMessage.Error(GenericError))
            }.doOnComplete {
                // Text and attachments are cleared only after the send or create completes, so a
                // failed attempt keeps the user's input for retry.
                _messageText.onNext("")
                attachmentSectionViewModel.clearAttachments()
            },
        )
    }
}
