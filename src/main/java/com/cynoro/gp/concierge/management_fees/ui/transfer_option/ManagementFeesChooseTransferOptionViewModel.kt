/*
 * Drives a screen where the user picks how to settle a workflow's management fees: pay the full
 * amount due, pay a custom amount, or wait. User actions are pushed into BehaviorProcessors, and
 * combineLatest pipelines turn them into section states for payment, transfer date and submit
 * status. Choosing both paying-from and paying-to bank accounts starts balance and eligibility
 * lookups, whose results feed back into the sufficiency and consent checks. Nothing that depends
 * on the selected action emits until init has read the ManagementFeesAmm flag and seeded that
 * action. Submission splits on the same flag, and each failure is shown as an inline error, a
 * transient message, or both.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import androidx.lifecycle.SavedStateHandle
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.analytics.VcMobileManagementFeesTransferOption
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.loading_status.OperationLoadingStatusViewModelImpl
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.Quintuple
import com.cynoro.core.common.util.Quadruple
import com.cynoro.core.common.util.Octuple
import com.cynoro.core.common.util.getNextBusinessDay
import com.cynoro.core.common.util.isBusinessDay
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.complete
import com.cynoro.core.rx.toOptional
import com.cynoro.gp.concierge.bank_account.data.BankAccountRepository
import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import com.cynoro.gp.concierge.common.data.holiday.HolidayRepository
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.feature_flag.ConciergeFeatureFlagKey
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository
import com.cynoro.gp.concierge.management_fees.model.ManagementFeesDetails
import com.cynoro.gp.concierge.management_fees.ui.R
import com.cynoro.gp.concierge.management_fees.ui.select_bank_account.SelectBankAccountFilter
import com.cynoro.gp.concierge.management_fees.ui.util.getPayingFromAccounts
import com.cynoro.gp.concierge.management_fees.ui.util.getPayingToBankAccounts
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.BehaviorProcessor
import java.math.BigDecimal
import java.time.Instant
import java.time.LocalDate
import javax.inject.Inject

class ManagementFeesChooseTransferOptionViewModel @Inject constructor(
    private val bankAccountRepository: BankAccountRepository,
    private val featureFlagManager: FeatureFlagManagerInterface,
    internal val getBankAccountsForSelectedFirm: GetBankAccountsForSelectedFirmUseCase,
    private val holidayRepository: HolidayRepository,
    private val investorRepository: InvestorRepository,
    internal val managementFeesRepository: ManagementFeesRepository,
    internal val mobileAnalytics: MobileAnalytics,
    private val savedStateHandle: SavedStateHandle,
    internal val workflowRepository: WorkflowRepository,
) : BaseViewModel(),
    LoadableViewModel,
    TransientMessageProvidingViewModel {

    /**
     * Navigation arguments are read from the SavedStateHandle, so the workflow and task ids
     * survive process recreation.
     */
    private val navArgs: ManagementFeesChooseTransferOptionFragmentArgs =
        ManagementFeesChooseTransferOptionFragmentArgs.fromSavedStateHandle(savedStateHandle)

    internal val workflowId = Workflow.Id(navArgs.workflowId)
    internal val taskId = Task.Id(navArgs.taskId)

    /**
     * The single factory behind every resource below; its globalModalLoadingStatus and
     * globalErrors are exposed at the bottom of the class, so all resources share one loading
     * indicator and one error stream.
     */
    private val resourceProviderFactory = ResourceProviderFactory()

    internal val workflowResource = resourceProviderFactory.flowable {
        workflowRepository.getWorkflow(workflowId)
    }

    internal val ammFeatureFlagEnabledResource = resourceProviderFactory.flowable {
        featureFlagManager.isFeatureEnabledFlowable(ConciergeFeatureFlagKey.ManagementFeesAmm)
    }

    /**
     * Takes only the first workflow emission, so this is computed once per view model, and it logs
     * bank-account analytics as a side effect of hasBankAccountsForSelection.
     */
    private val hasBankAccountsForSelectionResource = resourceProviderFactory.single {
        Single.zip(
            workflowResource.resource.firstOrError(),
            getBankAccountsForSelectedFirm(),
        ) { workflow, bankAccounts ->
            hasBankAccountsForSelection(workflow, bankAccounts)
        }
    }

    /**
     * The lambda hands this view model to ManagementFeesDetailsResource and uses the stream it
     * returns as the fee details source.
     */
    private val managementFeesDetailsResource = resourceProviderFactory.flowable {
        ManagementFeesDetailsResource(this@ManagementFeesChooseTransferOptionViewModel)()
    }

    private val usHolidaysResource = resourceProviderFactory.single {
        holidayRepository.getUsHolidayDates()
    }

    /**
     * Has no default value, so every combineLatest that includes it stays silent until init or
     * onActionSelected pushes a value. Optional(null) means no option is chosen yet.
     */
    private val _selectedAction = BehaviorProcessor.create<Optional<TransferOption>>()
    /**
     * Starts at zero USD so requiredBalance can emit before the user types anything.
     */
    private val _amountToTransfer = BehaviorProcessor.createDefault(CurrencyAmount.usd(0))

    /**
     * The amount the paying-from account must cover. FeesDue uses the full fee from the details,
     * PartialOrCustomAmountFees uses the typed amount, and WaitToTransferFees or no selection
     * yields an empty Optional. For example, a fee of 1000 USD with FeesDue gives 1000 even if 250
     * was typed earlier.
     */
    private val requiredBalance: Flowable<Optional<CurrencyAmount>> = Flowable.combineLatest(
        _selectedAction,
        managementFeesDetailsResource.resource,
        _amountToTransfer,
    ) { selectedAction, managementFeesDetails, amountToTransfer ->
        Triple(selectedAction, managementFeesDetails, amountToTransfer)
    }.map { (selectedAction, managementFeesDetails, amountToTransfer) ->
        when (selectedAction.value) {
            TransferOption.FeesDue -> Optional(managementFeesDetails.feeAmount)
            TransferOption.PartialOrCustomAmountFees -> Optional(amountToTransfer)
            else -> Optional<CurrencyAmount>(null)
        }
    }

    private val transferInstructionsText = BehaviorProcessor.createDefault("")

    /**
     * The paying-from and paying-to sides each keep their own account, eligibility, loading status
     * and balance processors. These are updated by navigation results, shouldUseAmm and
     * updateBankAccountBalance.
     */
    private val payingFromBankAccount = BehaviorProcessor.createDefault(Optional<BankAccount>(null))
    private val payingFromBankAccountAmmEligible = BehaviorProcessor.createDefault(false)
    internal val payingFromBalanceLoadingStatus = BehaviorProcessor.createDefault(LoadingStatus.Ready)
    /**
     * PendingSelection is the state before any balance result arrives for the chosen account.
     */
    internal val payingFromBankAccountBalance =
        BehaviorProcessor.createDefault<SelectedBankAccountBalance>(SelectedBankAccountBalance.PendingSelection)

    private val payingToBankAccount = BehaviorProcessor.createDefault(Optional<BankAccount>(null))
    private val payingToBankAccountAmmEligible = BehaviorProcessor.createDefault(false)
    internal val payingToBalanceLoadingStatus = BehaviorProcessor.createDefault(LoadingStatus.Ready)
    internal val payingToBankAccountBalance =
        BehaviorProcessor.createDefault<SelectedBankAccountBalance>(SelectedBankAccountBalance.PendingSelection)

    private val paymentConsentAccepted = BehaviorProcessor.createDefault(false)

    /**
     * An empty value means the user has not picked a date, and transferDateSectionState falls back
     * to getDefaultTransferDate.
     */
    private val transferDate = BehaviorProcessor.createDefault(Optional<LocalDate>(null))

    /**
     * True only when both accounts are eligible. Both inputs default to false, so this emits false
     * until shouldUseAmm reports otherwise.
     */
    private val isAmmEligibleFlow: Flowable<Boolean> =
        Flowable.combineLatest(
            payingFromBankAccountAmmEligible,
            payingToBankAccountAmmEligible,
        ) { isPayingFromEligible, isPayingToEligible ->
            isPayingFromEligible && isPayingToEligible
        }

    /**
     * Instructions show only for a transfer option, and then only when the flag is off, no usable
     * accounts exist, or both accounts are chosen but not both eligible. For example, flag on,
     * accounts available and only paying-from chosen gives false. With both chosen and
     * isAmmEligible false, it gives true.
     */
    private val showTransferInstructions = Flowable.combineLatest(
        _selectedAction,
        ammFeatureFlagEnabledResource.resource,
        hasBankAccountsForSelectionResource.resource,
        payingFromBankAccount,
        payingToBankAccount,
        isAmmEligibleFlow,
    ) { selectedAction, ammFeatureFlagEnabled, hasBankAccountsForSelection, payingFrom, payingTo, isAmmEligible ->
        val isTransferSelected = selectedAction.value == TransferOption.FeesDue ||
            selectedAction.value == TransferOption.PartialOrCustomAmountFees
        // Both accounts must be chosen before ineligibility can force manual instructions, so a
        // half-finished selection never shows them.
        val bothAccountsSelected = payingFrom.value != null && payingTo.value != null

        isTransferSelected &&
            (!ammFeatureFlagEnabled || !hasBankAccountsForSelection || (bothAccountsSelected && !isAmmEligible))
    }

    private val showBankAccountSelection = Flowable.combineLatest(
        _selectedAction,
        hasBankAccountsForSelectionResource.resource,
        ManagementFeesChooseTransferOptionViewModelCombineLatest3(),
    )

    /**
     * Sufficiency is judged only when the balance is AvailableBalance. Pending or failed balances
     * leave hasSufficientBalance null rather than false. For example, a balance of 500 against a
     * required 1000 gives false.
     */
    private val payingFromSelectionState = Flowable.combineLatest(
        payingFromBankAccount,
        payingFromBankAccountAmmEligible,
        payingFromBankAccountBalance,
        requiredBalance,
    ) { payingFromBankAccount, isPayingFromBankAccountAmmEligible, payingFromBalance, totalAmountToTransfer ->
        payingFromBankAccount.value?.let { nonNullBankAccount ->
            val hasSufficientBalance = (payingFromBalance as? SelectedBankAccountBalance.AvailableBalance)
                ?.let { hasSufficientBalance(it.amount, totalAmountToTransfer.value) }

            SelectedBankAccountState.Selected(
                bankAccount = nonNullBankAccount,
                balance = payingFromBalance,
                isAmmEligible = isPayingFromBankAccountAmmEligible,
                hasSufficientBalance = hasSufficientBalance,
            )
        } ?: run {
            // No account chosen, so balance and eligibility values are ignored even if stale ones
            // remain in their processors.
            SelectedBankAccountState.NotSelected
        }
    }

    /**
     * The paying-to side never checks sufficiency, because only the paying-from account funds the
     * transfer, so hasSufficientBalance is always null here.
     */
    private val payingToSelectionState = Flowable.combineLatest(
        payingToBankAccount,
        payingToBankAccountAmmEligible,
        payingToBankAccountBalance,
    ) { payingToBankAccount, isPayingToBankAccountAmmEligible, payingToBalance ->
        payingToBankAccount.value?.let { nonNullBankAccount ->
            SelectedBankAccountState.Selected(
                bankAccount = nonNullBankAccount,
                balance = payingToBalance,
                isAmmEligible = isPayingToBankAccountAmmEligible,
                hasSufficientBalance = null,
            )
        } ?: run {
            SelectedBankAccountState.NotSelected
        }
    }

    /**
     * Decides whether the consent switch is shown. It also carries the current consent value, so
     * the UI can reflect a reset made by observeStateChangeForPaymentConsentAccepted.
     */
    private val paymentConsentState = Flowable.combineLatest(
        _selectedAction,
        ammFeatureFlagEnabledResource.resource,
        requiredBalance,
        payingFromBankAccount,
        payingFromBankAccountBalance,
        paymentConsentAccepted,
        isAmmEligibleFlow,
    ) { selectedAction, ammEnabled, totalAmountToTransfer, payingFromAccount, payingFromBalance, paymentConsentAccepted, isAmmEligible ->
        when (selectedAction.value) {
            TransferOption.FeesDue,
            TransferOption.PartialOrCustomAmountFees,
            -> {
                // Computed the same way as in payingFromSelectionState: null unless a balance was
                // actually retrieved.
                val hasSufficientBalance = (payingFromBalance as? SelectedBankAccountBalance.AvailableBalance)
                    ?.let { hasSufficientBalance(it.amount, totalAmountToTransfer.value) }

                (totalAmountToTransfer.value)
                    ?.takeIf { ammEnabled }
                    ?.takeIf { isAmmEligible }
                    ?.takeIf { it.amount > BigDecimal.ZERO }
                    ?.let { amountToTransfer ->
                        payingFromAccount.value?.takeIf { hasSufficientBalance != false }
                            ?.let { bankAccount ->
                                PaymentConsentState.Required(
                                    amountToTransfer,
                                    bankAccount,
                                    paymentConsentAccepted,
                                )
                            }
                    } ?: run {
                        // Reached whenever any condition in the chain above drops the value to
                        // null, including a zero custom amount.
                        PaymentConsentState.NotRequired
                    }
            }

            TransferOption.WaitToTransferFees,
            null,
            -> {
                PaymentConsentState.NotRequired
            }
        }
    }

    /**
     * A separate executor from operationExecutor, so submitStatus reflects only the submit
     * operation and not background work such as balance fetching. It is given its own
     * TransientMessagingViewModelImpl as consumer.
     */
    private val submitOperationExecutor = OperationLoadingStatusViewModelImpl(
        operationExecutor = operationExecutor,
        transientMessageConsumer = TransientMessagingViewModelImpl(),
    )

    /**
     * Holds inline validation errors. An empty list means nothing to show, and selecting an option
     * or entering a valid amount clears it.
     */
    private val _submissionErrors = BehaviorProcessor.createDefault<List<Throwable>>(emptyList())

    /**
     * Both observers subscribe before the selected action is seeded. The combineLatest streams
     * that include _selectedAction wait for that seed, while the balance fetcher already reacts to
     * account changes.
     */
    init {
        observeSelectedBankAccountsToFetchBalance()
        observeStateChangeForPaymentConsentAccepted()

        // Seeds the selected action from the first flag value. With the flag off, FeesDue is
        // preselected. With it on, the user must choose, and that empty choice is what
        // NoOptionSelected guards during submit.
        operationExecutor.execute(
            ammFeatureFlagEnabledResource.resource
                .firstOrError()
                .doOnSuccess { ammFeatureFlagEnabled ->
                    _selectedAction.onNext(
                        if (ammFeatureFlagEnabled) {
                            Optional(null)
                        } else {
                            Optional(TransferOption.FeesDue)
                        },
                    )
                },
        )
    }

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    /**
     * Every error from any resource in the factory becomes a transient error message, in addition
     * to those accepted directly in the submit handlers.
     */
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        injectedMessageStream = resourceProviderFactory.globalErrors.map<TransientMessage> { TransientMessage.Error(it) },
    )

    /**
     * Wrapped in Optional for onAmountToTransferValueUpdated, which treats an empty value as no
     * limit to validate against.
     */
    val feesDue = managementFeesDetailsResource.resource
        .map { Optional(it.feeAmount) }

    val selectedAction: Flowable<Optional<TransferOption>> = _selectedAction
    val amountToTransfer: Flowable<CurrencyAmount> = _amountToTransfer

    /**
     * Emits only after all six inputs have emitted. Because showBankAccountSelection and
     * showTransferInstructions depend on the one-shot bank-account check, nothing emits until the
     * workflow and bank accounts have loaded. Transfer instructions are always given in
     * DisplayOnly form here.
     */
    val paymentSectionState = Flowable.combineLatest(
        showBankAccountSelection,
        showTransferInstructions,
        transferInstructionsText,
        payingFromSelectionState,
        payingToSelectionState,
        paymentConsentState,
    ) { showBankAccountSelection, showTransferInstructions, transferInstructionsText, payingFromBankAccountState, payingToBankAccountState, paymentConsentState ->
        PaymentSectionState(
            showBankAccountSection = showBankAccountSelection,
            showTransferInstructionsSection = showTransferInstructions,
            transferInstructionsSectionState = TransferInstructionsSectionState.DisplayOnly(
                transferInstructions = transferInstructionsText,
            ),
            payingFromSelectionState = payingFromBankAccountState,
            payingToSelectionState = payingToBankAccountState,
            paymentConsentState = paymentConsentState,
        )
    }

    /**
     * The section is visible only for the two transfer options. Holidays are passed both as
     * disabled picker dates and to the default-date computation.
     */
    val transferDateSectionState = Flowable.combineLatest(
        selectedAction,
        managementFeesDetailsResource.resource,
        transferDate,
        usHolidaysResource.resource,
    ) { selectedAction, managementFeesDetails, selectedTransferDate, holidays ->
        TransferDateSectionState(
            isVisible = selectedAction.value == TransferOption.PartialOrCustomAmountFees ||
                selectedAction.value == TransferOption.FeesDue,
            transferDate = selectedTransferDate.value ?: managementFeesDetails.getDefaultTransferDate(holidays),
            showSubtitle = (
                selectedTransferDate.value
                    ?: managementFeesDetails.getDefaultTransferDate(holidays)
                ) == managementFeesDetails.getDefaultTransferDate(holidays),
            quarter = managementFeesDetails.feePeriodDataContainer?.current?.name,
            disabledDates = holidays,
        )
    }

    val submissionErrors: Flowable<List<Throwable>> = _submissionErrors

    /**
     * Balances are combined in so a new balance result re-emits the current submit status.
     * distinctUntilChanged drops repeats of the whole triple before only the status is passed on.
     */
    val submitStatus = Flowable.combineLatest(
        submitOperationExecutor.status,
        payingFromBankAccountBalance,
        payingToBankAccountBalance,
    ) { submitStatus, payingFromBalance, payingToBalance ->
        Triple(submitStatus, payingFromBalance, payingToBalance)
    }
        .distinctUntilChanged()
        .map { (transferOptionSelectionStatus, payingFromLoadStatus, payingToLoadStatus) ->
            transferOptionSelectionStatus
        }

    /**
     * Triggers balance work only when both accounts are chosen. distinctUntilChanged stops repeat
     * emissions of the same workflow and account pair from starting another fetch.
     */
    private fun observeSelectedBankAccountsToFetchBalance() {
        operationExecutor.execute(
            Flowable.combineLatest(
                workflowResource.resource,
                payingFromBankAccount,
                payingToBankAccount,
            ) { workflow, payingFrom, payingTo -> Triple(workflow, payingFrom, payingTo) }
                .distinctUntilChanged()
                .flatMapCompletable { (workflow, payingFromAccount, payingToAccount) ->
                    val payingFrom = payingFromAccount.value
                    val payingTo = payingToAccount.value

                    if (payingFrom != null && payingTo != null) {
                        // The workflow and both Optional accounts are passed to FetchBalanceMapper
                        // together with this view model, and its result is merged into this
                        // completable stream.
                        FetchBalanceMapper(this@ManagementFeesChooseTransferOptionViewModel)(Triple(workflow, payingFromAccount, payingToAccount))
                    } else {
                        // With one account missing, nothing is fetched, and earlier balances are
                        // left in their processors.
                        complete()
                    }
                },
        )
    }

    // Any change to the payment inputs resets the consent switch.
    private fun observeStateChangeForPaymentConsentAccepted() {
        // distinctUntilChanged makes only real changes reset consent. The consent flag is not an
        // input, so toggling the switch does not reset itself. A new balance or eligibility result
        // does reset it, so the user must confirm again against the updated figures.
        operationExecutor.execute(
            Flowable.combineLatest(
                _selectedAction,
                requiredBalance,
                payingFromBankAccount,
                payingFromBankAccountBalance,
                isAmmEligibleFlow,
            ) { selectedAction, requiredBalance, payingFrom, payingFromBalance, isAmmEligible ->
                Quintuple(selectedAction, requiredBalance, payingFrom, payingFromBalance, isAmmEligible)
            }
                .distinctUntilChanged()
                .flatMapCompletable { paymentConsentAccepted.onNext(false); complete() },
        )
    }

    /**
     * Builds the starting transfer date from the current fee period's start date, or today if
     * there is no period. A start date in the past is moved up to today. The result is then
     * shifted forward when isBusinessDay rejects it for the given holidays.
     */
    internal fun ManagementFeesDetails.getDefaultTransferDate(
        holidays: Set<LocalDate> = emptySet(),
    ): LocalDate {
        val startDate =
            feePeriodDataContainer?.current?.startDate ?: LocalDate.now()

        // For example, a start date three days ago becomes today, while a start date next week is
        // kept as is before the business-day check.
        val defaultDate = if (startDate.isBefore(LocalDate.now())) {
            LocalDate.now()
        } else {
            startDate
        }

        return if (defaultDate.isBusinessDay(holidays)) {
            defaultDate
        } else {
            defaultDate.getNextBusinessDay(holidays)
        }
    }

    /**
     * A failed lookup turns into a balance with null amount and date instead of an error. The
     * calling stream therefore keeps running, and the balance can be shown as unavailable.
     */
    internal fun getPlaidBankAccountBalance(
        bankAccount: BankAccount,
        firmId: Firm.Id,
    ): Single<BankAccountBalance> {
        return bankAccountRepository.getBankAccountBalance(firmId, bankAccount.id)
            .onErrorReturnItem(
                BankAccountBalance(
                    bankAccountId = bankAccount.id,
                    balance = null,
                    asOfDate = null,
                ),
            )
    }

    /**
     * Uses the first fund's uuid, or null when the workflow has no funds, to filter paying-from
     * accounts. Returns true only when both filtered lists are non-empty. Each call also logs the
     * two counts to analytics.
     */
    internal fun hasBankAccountsForSelection(workflow: Workflow, bankAccounts: List<BankAccount>): Boolean {
        val firmEntityUuid =
            workflow.funds.firstOrNull()?.uuid

        val payingFromAccounts = bankAccounts.getPayingFromAccounts(firmEntityUuid)
        val payingToAccounts = bankAccounts.getPayingToBankAccounts()

        mobileAnalytics.vcMobileManagementFeesApprovalBankAccountsLoaded(
            payingFromImportedAccountCount = payingFromAccounts.size,
            payingToImportedAccountCount = payingToAccounts.size,
        )

        return payingFromAccounts.isNotEmpty() && payingToAccounts.isNotEmpty()
    }

    /**
     * A null amount counts as sufficient, so no requirement means no warning. A balance equal to
     * the amount passes: 1000 against 1000 gives true, and 999 against 1000 gives false.
     */
    private fun hasSufficientBalance(
        bankAccountBalance: CurrencyAmount,
        amount: CurrencyAmount?,
    ) = amount?.let { bankAccountBalance.amount >= it.amount } ?: true

    /**
     * Runs both eligibility checks together. Each failure becomes false, so an error makes the
     * account ineligible rather than failing the zip. Each result is also pushed into its side's
     * processor, which drives isAmmEligibleFlow independently of the returned combined value.
     */
    internal fun shouldUseAmm(
        firmId: Firm.Id,
        payingFromBankAccount: BankAccount,
        payingToBankAccount: BankAccount,
    ): Single<Boolean> {
        return Single.zip(
            investorRepository.isBankAccountEligibleForAutomatedMoneyMovement(
                firmId,
                payingFromBankAccount.id,
            )
                .onErrorReturnItem(false)
                .doOnSuccess { payingFromBankAccountAmmEligible.onNext(it) },
            investorRepository.isBankAccountEligibleForAutomatedMoneyMovement(
                firmId,
                payingToBankAccount.id,
            )
                .onErrorReturnItem(false)
                .doOnSuccess { payingToBankAccountAmmEligible.onNext(it) },
        ) { isPayingFromAmmEligible, isPayingToAmmEligible ->
            isPayingFromAmmEligible && isPayingToAmmEligible
        }
    }

    /**
     * Reads the eligibility values current at call time, so it should run after shouldUseAmm has
     * updated them if the logged eligibility is to match the chosen accounts.
     */
    internal fun trackBankAccountsSelected(
        plaidBalanceAvailableFrom: Boolean? = null,
        plaidBalanceAvailableTo: Boolean? = null,
        vcBalanceAvailableFrom: Boolean,
        vcBalanceAvailableTo: Boolean,
    ) {
        operationExecutor.execute(
            Single.zip(
                payingFromBankAccountAmmEligible.firstOrError(),
                payingToBankAccountAmmEligible.firstOrError(),
            ) { isPayingFromEligible, isPayingToEligible ->
                isPayingFromEligible to isPayingToEligible
            }
                .doOnSuccess { (payingFromBankAccountAmmEligible, payingToBankAccountAmmEligible) ->
                    mobileAnalytics.vcMobileManagementFeesApprovalBankAccountsSelected(
                        payingFromEligibleForAmm = payingFromBankAccountAmmEligible,
                        payingToEligibleForAmm = payingToBankAccountAmmEligible,
                        payingFromPlaidBalanceAvailable = plaidBalanceAvailableFrom,
                        payingToPlaidBalanceAvailable = plaidBalanceAvailableTo,
                        payingFromVcBalanceAvailable = vcBalanceAvailableFrom,
                        payingToVcBalanceAvailable = vcBalanceAvailableTo,
                    )
                },
        )
    }

    /**
     * The when is exhaustive over the enum, so adding a TransferOption value will not compile
     * until it is mapped here.
     */
    internal fun transferOptionAnalyticsValue(
        transferOption: TransferOption,
    ): VcMobileManagementFeesTransferOption {
        return when (transferOption) {
            TransferOption.FeesDue -> VcMobileManagementFeesTransferOption.FeesDue
            TransferOption.PartialOrCustomAmountFees -> VcMobileManagementFeesTransferOption.PartialOrCustomAmountOfFees
            TransferOption.WaitToTransferFees -> VcMobileManagementFeesTransferOption.WaitToTransferFees
        }
    }

    /**
     * A null amount means the balance could not be retrieved. An available balance may still have
     * a null instant. The flag picks which side's processor gets the update, and that update also
     * resets consent.
     */
    internal fun updateBankAccountBalance(
        fromAccount: Boolean,
        amount: CurrencyAmount?,
        instant: Instant?,
    ) {
        val newBalance = when {
            amount != null -> SelectedBankAccountBalance.AvailableBalance(
                amount,
                instant,
            )
            else -> SelectedBankAccountBalance.UnableToRetrieve
        }

        if (fromAccount) payingFromBankAccountBalance.onNext(newBalance)
        else payingToBankAccountBalance.onNext(newBalance)
    }

    fun onActionSelected(option: TransferOption) {
        // Clears inline errors, since they may belong to the previously chosen option.
        _selectedAction.onNext(Optional(option))
        _submissionErrors.onNext(emptyList())
    }

    /**
     * Opens the account picker filtered to paying-from accounts, passing the first fund's uuid and
     * the current selection's id so the picker can preselect it. The returned account replaces the
     * selection, which can start a balance fetch and resets consent.
     */
    fun onPayingFromClicked() {
        operationExecutor.execute(
            Single.zip(
                workflowResource.resource.firstOrError(),
                payingFromBankAccount.firstOrError(),
            ) { workflow, payingFromBankAccount ->
                workflow to payingFromBankAccount
            }
                .flatMap { (workflow, payingFromBankAccount) ->
                    navigateForResult<BankAccount>(
                        ManagementFeesChooseTransferOptionFragmentDirections.actionManagementFeesChooseTransferOptionFragmentToManagementFeesSelectBankAccountFragment(
                            selectBankAccountFilter = SelectBankAccountFilter.PayingFrom,
                            fundId = workflow.funds.firstOrNull()?.uuid,
                            selectedBankAccountId = payingFromBankAccount.value?.id?.value,
                        ),
                    )
                }
                .doOnSuccess { result -> payingFromBankAccount.onNext(Optional(result)) },
        )
    }

    /**
     * Same flow as onPayingToClicked but with the PayingTo filter and no fund id, so the paying-to
     * list is not narrowed by fund.
     */
    fun onPayingToClicked() {
        operationExecutor.execute(
            payingToBankAccount
                .firstOrError()
                .flatMap { selectedPayingToBankAccount ->
                    navigateForResult<BankAccount>(
                        ManagementFeesChooseTransferOptionFragmentDirections.actionManagementFeesChooseTransferOptionFragmentToManagementFeesSelectBankAccountFragment(
                            selectBankAccountFilter = SelectBankAccountFilter.PayingTo,
                            selectedBankAccountId = selectedPayingToBankAccount.value?.id?.value,
                        ),
                    )
                }
                .doOnSuccess { result -> payingToBankAccount.onNext(Optional(result)) },
        )
    }

    /**
     * Validation runs on the first fee value while the amount is published at once, so the two are
     * not ordered with respect to each other. With fees due of 1000, entering 1000 or 1200 sets
     * AmountEnteredGreaterThanFeesDue, and 999.99 clears the errors.
     */
    fun onAmountToTransferValueUpdated(updateAmount: BigDecimal) {
        operationExecutor.execute(
            feesDue
                .firstOrError()
                .map { feesDue ->
                    feesDue.value?.let { feeAmount ->
                        if (feeAmount.amount <= updateAmount) {
                            _submissionErrors.onNext(listOf(AmountEnteredGreaterThanFeesDue))
                        } else {
                            _submissionErrors.onNext(emptyList())
                        }
                    } ?: _submissionErrors.onNext(emptyList())
                },
        )

        _amountToTransfer.onNext(CurrencyAmount.usd(updateAmount))
    }

    fun onTransferInstructionsUpdated(updateText: String) {
        transferInstructionsText.onNext(updateText)
    }

    /**
     * Only the user sets this to true. observeStateChangeForPaymentConsentAccepted sets it back to
     * false when inputs change.
     */
    fun onConsentSwitchToggled(toggled: Boolean) {
        paymentConsentAccepted.onNext(toggled)
    }

    fun onTransferDateUpdated(localDate: LocalDate) {
        transferDate.onNext(localDate.toOptional())
    }

    /**
     * blockingGet waits on the calling thread until the flag resource emits its first value, then
     * routes to one of the two submit paths.
     */
    fun onSubmitClicked() {
        val ammFeatureFlagEnabled =
            ammFeatureFlagEnabledResource.resource.firstOrError().blockingGet()

        if (ammFeatureFlagEnabled.not()) {
            onSubmitClickedAmmDisabled()
        } else {
            onSubmitClickedAmmEnabled()
        }
    }

    private fun onSubmitClickedAmmDisabled() {
        // Snapshots the first value of each input at click time. Later changes do not affect a
        // submit already running.
        val feeAmountObservable = Single.zip(
            workflowResource.resource.firstOrError(),
            managementFeesDetailsResource.resource.firstOrError(),
            amountToTransfer.firstOrError(),
            selectedAction.firstOrError(),
        ) { workflow, managementFeesDetails, amountToTransfer, actionToPerform ->
            Quadruple(workflow, managementFeesDetails, amountToTransfer, actionToPerform)
        }

        submitOperationExecutor.execute(
            feeAmountObservable
                .flatMapCompletable {
                    // The snapshot quadruple is passed to SubmitClickedAmmDisabledHandler along
                    // with this view model, and its completion or error decides the outcome below.
                    SubmitClickedAmmDisabledHandler(this@ManagementFeesChooseTransferOptionViewModel)(it)
                }
                .doOnError {
                    // CustomAmountRequired is shown both inline and as a message. Any other error
                    // shows only a generic message.
                    if (it == CustomAmountRequired) {
                        _submissionErrors.onNext(listOf(CustomAmountRequired))
                        transientMessaging.accept(TransientMessage.Error(CustomAmountRequired))
                    } else transientMessaging.accept(TransientMessage.Error(GenericError))
                }
                .doOnComplete {
                    // Runs only on success and leaves this screen by navigating back to the
                    // management fees navigation graph.
                    navigateBackTo(R.id.management_fees_nav_graph, true)
                },
        )
    }

    private fun onSubmitClickedAmmEnabled() {
        // Adds the payment section state, eligibility, chosen date and holidays to the snapshot.
        // Because paymentSectionState is included, the zip waits until the bank-account check has
        // loaded.
        val feeAmountObservable = Single.zip(
            workflowResource.resource.firstOrError(),
            managementFeesDetailsResource.resource.firstOrError(),
            amountToTransfer.firstOrError(),
            selectedAction.firstOrError(),
            paymentSectionState.firstOrError(),
            isAmmEligibleFlow.firstOrError(),
            transferDate.firstOrError(),
            usHolidaysResource.resource.firstOrError(),
        ) { workflow, managementFeesDetails, amountToTransfer, actionToPerform, paymentState, isAmmEligible, selectedTransferDate, usHolidays ->
            Octuple(workflow, managementFeesDetails, amountToTransfer, actionToPerform, paymentState, isAmmEligible, selectedTransferDate, usHolidays)
        }

        submitOperationExecutor.execute(
            feeAmountObservable
                .flatMapCompletable {
                    // The eight values are handed, with this view model, to the enabled-path
                    // handler as one Octuple.
                    ManagementFeesChooseTransferOptionViewModelOnSubmitClickedAmmEnabled(this@ManagementFeesChooseTransferOptionViewModel)(it)
                }
                .doOnError {
                    // Field problems (custom amount, amount over fees, missing accounts) are shown
                    // inline. Balance, terms, and missing-option problems appear as transient
                    // messages. CustomAmountRequired goes to both. Unknown errors show a generic
                    // message.
                    when (it) {
                        is CustomAmountRequired -> {
                            _submissionErrors.onNext(listOf(CustomAmountRequired))
                            transientMessaging.accept(TransientMessage.Error(CustomAmountRequired))
                        }
                        is AmountEnteredGreaterThanFeesDue -> {
                            _submissionErrors.onNext(listOf(AmountEnteredGreaterThanFeesDue))
                        }
                        is BankAccountSelectionRequired -> {
                            _submissionErrors.onNext(listOf(BankAccountSelectionRequired))
                        }
                        is InsufficentBalance -> {
                            transientMessaging.accept(TransientMessage.Error(InsufficentBalance))
                        }
                        is TermsAndConditionsNotAccepted -> {
                            transientMessaging.accept(TransientMessage.Error(TermsAndConditionsNotAccepted))
                        }
                        is NoOptionSelected -> {
                            transientMessaging.accept(TransientMessage.Error(NoOptionSelected))
                        }
                        else -> {
                            transientMessaging.accept(TransientMessage.Error(GenericError))
                        }
                    }
                },
        )
    }

    /**
     * Each value must also be handled in transferOptionAnalyticsValue and in the when branches of
     * requiredBalance and paymentConsentState.
     */
    enum class TransferOption {
        FeesDue, PartialOrCustomAmountFees, WaitToTransferFees
    }

    /**
     * Singleton exceptions, so the submit handlers can match them with either == or is and pass
     * the same instance into inline errors and messages.
     */
    object CustomAmountRequired : Exception()
    object AmountEnteredGreaterThanFeesDue : Exception()
    object BankAccountSelectionRequired : Exception()
    object TermsAndConditionsNotAccepted : Exception()
    object InsufficentBalance : Exception()
    object NoOptionSelected : Exception()
}
