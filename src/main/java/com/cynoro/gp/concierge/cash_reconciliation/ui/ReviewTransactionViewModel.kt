/*
 * Loads one cash reconciliation workflow, chosen by the workflow id in the navigation arguments,
 * and publishes its transaction details next to five section view models, four of which read the
 * same workflow resource. The uiState stream combines the details, the chosen transaction type, a
 * "type not selected" flag, each section's state and the submit status into one
 * ReviewTransactionUiState. onTransactionTypeSelected picks which section onSubmit asks for
 * inputs. onSubmit then submits those inputs, refreshes the workflow and navigates back. Load
 * errors reach transientMessaging through the shared resourceProviderFactory, while submit
 * progress runs on its own executor.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.lifecycle.SavedStateHandle
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.VcMobileCashRecTransactionType
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.loading_status.OperationLoadingStatusViewModelImpl
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.attachment.data.AttachmentFailedToUpload
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.ReviewTransactionCapitalActivitySectionViewModel
import com.cynoro.gp.concierge.cash_reconciliation.ui.composable.TransactionDetails
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.ReviewTransactionInvestmentSectionViewModel
import com.cynoro.gp.concierge.cash_reconciliation.ui.other.ReviewTransactionOtherSectionViewModel
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.context.CashReconciliationWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.BackpressureStrategy
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.kotlin.Flowables
import io.reactivex.rxjava3.kotlin.Singles
import javax.inject.Inject

class ReviewTransactionViewModel @Inject constructor(
    private val attachmentRepository: AttachmentRepository,
    private val cashReconciliationRepository: CashReconciliationRepository,
    private val mobileAnalytics: MobileAnalytics,
    private val savedStateHandle: SavedStateHandle,
    private val workflowRepository: WorkflowRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    /**
     * The workflow id comes only from these saved-state arguments, so the screen must be opened
     * with them.
     */
    private val navArgs =
        ReviewTransactionFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val workflowId = Workflow.Id(navArgs.workflowId)

    private val resourceProviderFactory = ResourceProviderFactory()
    /**
     * This one resource stream is shared by init, four section view models and onSubmit. It comes
     * from the same factory whose global loading status and errors are exposed just below.
     */
    private val workflowResource = resourceProviderFactory.flowable {
        workflowRepository.getWorkflow(workflowId)
    }
    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * Factory errors are wrapped as TransientMessage.Error here, and onSubmit also pushes its own
     * error messages into this same object.
     */
    override val transientMessaging: TransientMessagingViewModel =
        TransientMessagingViewModelImpl(resourceProviderFactory.globalErrors.map {
            TransientMessage.Error(it)
        })

    /**
     * Optional(null) defaults let combineLatest emit before the workflow loads or a type is
     * picked. Because BehaviorProcessor replays the latest value, firstOrError in onSubmit reads
     * the current selection.
     */
    private val _transactionDetails: BehaviorProcessor<Optional<TransactionDetails>> =
        BehaviorProcessor.createDefault(Optional(null))
    private val _selectedTransactionType: BehaviorProcessor<Optional<TransactionType>> =
        BehaviorProcessor.createDefault(Optional(null))
    /**
     * Becomes true only when onSubmit runs with no type selected, and is reset by the next
     * selection.
     */
    private val _transactionTypeNotSelected: BehaviorProcessor<Boolean> =
        BehaviorProcessor.createDefault(false)

    /**
     * Submit progress is tracked apart from the global modal status. Its message consumer is a
     * fresh instance, not the exposed transientMessaging, so onSubmit's doOnError is what forwards
     * submit errors to the user.
     */
    private val submitOperationExecutor = OperationLoadingStatusViewModelImpl(
        operationExecutor = operationExecutor,
        transientMessageConsumer = TransientMessagingViewModelImpl()
    )

    /**
     * Runs after the fields above are initialised and before the section view models below.
     * firstOrError takes only the first workflow emission, so a later refresh does not update the
     * details.
     */
    init {
        // Loads the workflow once and publishes its transaction details.
        operationExecutor.execute(
            workflowResource.resource.firstOrError().doOnSuccess {
                // The cast throws, failing this load, if the workflow context is of any other
                // type. Only the first fund's name is used, and it is null when the workflow has
                // no funds.
                val context = it.context as CashReconciliationWorkflowContext
                val fundName = it.funds.firstOrNull()?.name
                _transactionDetails.onNext(
                    Optional(
                        value = TransactionDetails(
                            fundName,
                            context.transactionDate,
                            context.memo,
                            context.transactionAmount,
                            context.bankName,
                            context.maskedBankAccountNumber,
                        )
                    )
                )
            }
        )
    }

    /**
     * Capital call and distribution reuse one class and differ only by activityType. Their click
     * callbacks all route to navigateForResult.
     */
    val capitalCallSectionViewModel = ReviewTransactionCapitalActivitySectionViewModel(
        activityType = CapitalActivitySummary.ActivityType.CapitalCall,
        operationExecutor = operationExecutor,
        workflow = workflowResource.resource.toObservable(),
        onSelectedCapitalCallClicked = this::navigateForResult,
        onSelectedPartnerClicked = this::navigateForResult
    )

    val distributionSectionViewModel = ReviewTransactionCapitalActivitySectionViewModel(
        activityType = CapitalActivitySummary.ActivityType.Distribution,
        operationExecutor = operationExecutor,
        workflow = workflowResource.resource.toObservable(),
        onSelectedCapitalCallClicked = this::navigateForResult,
        onSelectedPartnerClicked = this::navigateForResult
    )

    /**
     * Unlike the other sections, this one takes the workflow Flowable directly instead of an
     * Observable.
     */
    val expenseSectionViewModel = ReviewTransactionExpenseSectionViewModel(
        attachmentRepository = attachmentRepository,
        operationExecutor = operationExecutor,
        workflow = workflowResource.resource,
        onSelectedExpenseClicked = this::navigateForResult,
    )

    val investmentSectionViewModel = ReviewTransactionInvestmentSectionViewModel(
        attachmentRepository = attachmentRepository,
        operationExecutor = operationExecutor,
        workflow = workflowResource.resource.toObservable(),
        onSelectedIssuerClicked = this::navigateForResult
    )

    /**
     * This section gets neither the workflow nor the operation executor.
     */
    val otherSectionViewModel = ReviewTransactionOtherSectionViewModel(
        attachmentRepository = attachmentRepository,
    )

    /**
     * combineLatest emits only after all nine sources have emitted at least once. The three
     * processors have defaults, so the first state waits on the sections and submit status.
     * Observables are converted with LATEST so a slow subscriber sees the newest section state.
     * The Optionals are unwrapped to nullable fields.
     */
    val uiState = Flowables.combineLatest(
        _transactionDetails,
        _selectedTransactionType,
        _transactionTypeNotSelected,
        capitalCallSectionViewModel.getUiState().toFlowable(BackpressureStrategy.LATEST),
        distributionSectionViewModel.getUiState().toFlowable(BackpressureStrategy.LATEST),
        expenseSectionViewModel.uiState,
        investmentSectionViewModel.uiState.toFlowable(BackpressureStrategy.LATEST),
        otherSectionViewModel.uiState.toFlowable(BackpressureStrategy.LATEST),
        submitOperationExecutor.status
    ) { transactionDetails, selectedTransactionType, transactionTypeNotSelected, capitalCallUiState,
        distributionUiState, expenseUiState, investmentUiState, otherUiState, loadingStatus ->
        ReviewTransactionUiState(
            transactionDetails = transactionDetails.value,
            selectedTransactionType = selectedTransactionType.value,
            transactionTypeNotSelected = transactionTypeNotSelected,
            capitalCallSectionUiState = capitalCallUiState,
            distributionSectionUiState = distributionUiState,
            expenseSectionUiState = expenseUiState,
            investmentSectionUiState = investmentUiState,
            otherSectionUiState = otherUiState,
            submitOperationStatus = loadingStatus,
        )
    }

    /**
     * Zips the current selection with the first workflow value, then asks the matching section for
     * valid inputs. It submits them, refreshes the workflow, and navigates back on completion.
     * With no type selected, the thrown InvalidInputsException becomes the stream's error;
     * doOnError ignores it, so the user sees only the flag. AttachmentFailedToUpload is shown with
     * its own message, and every other error shows GenericError. Running the chain on
     * submitOperationExecutor drives submitOperationStatus.
     */
    fun onSubmit() {
        Singles.zip(
            _selectedTransactionType.firstOrError(),
            workflowResource.resource.firstOrError()
        ).flatMapCompletable { (selectedTransactionType, workflow) ->
            when (selectedTransactionType.value) {
                TransactionType.CapitalCall -> capitalCallSectionViewModel.getValidInputs()
                TransactionType.Distribution -> distributionSectionViewModel.getValidInputs()
                TransactionType.Expense -> expenseSectionViewModel.getValidInputs()
                TransactionType.Investment -> investmentSectionViewModel.getValidInputs()
                TransactionType.Other -> otherSectionViewModel.getValidInputs()
                null -> {
                    // The flag must be set before throwing, because the throw ends this lambda.
                    _transactionTypeNotSelected.onNext(true)
                    throw InvalidInputsException
                }
            }.flatMapCompletable { transactionContext ->
                submitCashReconciliation(
                    workflow = workflow,
                    transactionContext = transactionContext
                )
            }.andThen(
                workflowRepository.refreshWorkflow(
                    firmId = workflow.firm.id,
                    workflowId = workflow.id
                )
            )
        }.doOnComplete {
            // Reached only after both the submission and the workflow refresh complete.
            navigateBack()
        }.doOnError { error ->
            when (error) {
                is InvalidInputsException -> {}
                is AttachmentFailedToUpload -> transientMessaging.accept(TransientMessage.Error(error))
                else -> transientMessaging.accept(TransientMessage.Error(GenericError))
            }
        }.also(submitOperationExecutor::execute)
    }

    /**
     * The flag is cleared before the type is published, so uiState never shows a chosen type with
     * the missing-type warning. This causes two combineLatest emissions, the first still carrying
     * the old type.
     */
    fun onTransactionTypeSelected(transactionType: TransactionType) {
        _transactionTypeNotSelected.onNext(false)
        _selectedTransactionType.onNext(
            Optional(value = transactionType)
        )
    }

    /**
     * Analytics cover only the repository submission. Validation failures and refresh failures
     * after a successful submit trigger neither success nor failure tracking.
     */
    private fun submitCashReconciliation(
        workflow: Workflow,
        transactionContext: TransactionContext
    ): Completable = cashReconciliationRepository.submitCashReconciliation(
        firmId = workflow.firm.id,
        workflowId = workflow.id,
        context = transactionContext
    ).doOnComplete {
        trackTransactionReconciliationSuccess(workflow, transactionContext)
    }.doOnError {
        trackTransactionReconciliationFailure(
            workflow = workflow,
            context = transactionContext
        )
    }

    /**
     * The exhaustive when maps each TransactionType one to one, so a new type needs a branch here
     * and in onSubmit.
     */
    private fun TransactionType.toAnalyticsTransactionType(): VcMobileCashRecTransactionType =
        when (this) {
            TransactionType.CapitalCall -> VcMobileCashRecTransactionType.CapitalCall
            TransactionType.Distribution -> VcMobileCashRecTransactionType.Distribution
            TransactionType.Expense -> VcMobileCashRecTransactionType.Expense
            TransactionType.Investment -> VcMobileCashRecTransactionType.Investment
            TransactionType.Other -> VcMobileCashRecTransactionType.Other
        }

    /**
     * hasNotes is true only when notes are non-null and contain a non-whitespace character. For
     * example, null gives false and "  " gives false.
     */
    private fun trackTransactionReconciliationFailure(
        workflow: Workflow,
        context: TransactionContext,
    ) {
        mobileAnalytics.vcMobileCashRecSubmissionFailure(
            workflowId = workflow.id.value,
            firmId = workflow.firm.id.value,
            transactionType = context.transactionType.toAnalyticsTransactionType(),
            hasNotes = context.notes?.isNotBlank() ?: false,
        )
    }

    /**
     * Success uses the same fields and hasNotes rule as the failure event. It fires from
     * doOnComplete, before the workflow refresh starts.
     */
    private fun trackTransactionReconciliationSuccess(
        workflow: Workflow,
        context: TransactionContext,
    ) {
        mobileAnalytics.vcMobileCashRecSubmissionSuccess(
            workflowId = workflow.id.value,
            firmId = workflow.firm.id.value,
            transactionType = context.transactionType.toAnalyticsTransactionType(),
            hasNotes = context.notes?.isNotBlank() ?: false,
        )
    }
}
