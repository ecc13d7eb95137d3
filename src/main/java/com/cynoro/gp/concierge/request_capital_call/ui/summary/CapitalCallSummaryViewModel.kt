/*
 * Backs the capital call summary screen by reading the selected firm, fund, call type, amount and
 * details from repositories and turning amount and details into typed key-value lists for display.
 * Submitting zips the first value of each source, checks that the optional ones are present, and
 * creates a request workflow from them. On success it records analytics, stores the new workflow
 * id as the thread input, leaves the capital call flow, and opens the request thread. Edit and
 * breakdown buttons only navigate to other screens.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.summary

import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.loading_status.OperationLoadingStatusViewModelImpl
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.common.util.Quintuple
import com.cynoro.core.rx.singleError
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.navigation.ConciergeDeepLink
import com.cynoro.gp.concierge.navigation.TopLevelDestination
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallDetails
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallType
import com.cynoro.gp.concierge.request_capital_call.ui.R
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.ui.util.GenericError
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository
import com.cynoro.gp.concierge.workflow.data.thread.WorkflowThreadRepository
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext.RequestCapitalActivityWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount
import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Single
import java.math.BigDecimal
import java.time.LocalDate
import javax.inject.Inject
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

class CapitalCallSummaryViewModel @Inject constructor(
    private val getSelectedFundMetricsUseCase: GetSelectedFundMetricsUseCase,
    private val investorRepository: InvestorRepository,
    private val requestCapitalCallRepository: RequestCapitalCallRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mobileAnalytics: MobileAnalytics,
    private val workflowRepository: WorkflowRepository,
    private val workflowThreadRepository: WorkflowThreadRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {
    /**
     * Replaces any error from workflow creation, so the submit executor sees this one object and
     * not the underlying cause.
     */
    object CapitalCallRequestError : Exception()

    private val resourceProviderFactory = ResourceProviderFactory()
    /**
     * Each provider wraps a repository or use case source. Only the amount summary and submit read
     * them through firstOrError, so those two use just the first value emitted.
     */
    private val selectedFirm = resourceProviderFactory.flowable { investorRepository.getSelectedFirm() }
    private val selectedFund = resourceProviderFactory.flowable { requestCapitalCallRepository.selectedFund }
    private val capitalCallType = resourceProviderFactory.flowable { requestCapitalCallRepository.capitalCallType }
    private val capitalCallAmount = resourceProviderFactory.flowable { requestCapitalCallRepository.capitalCallAmount }
    private val capitalCallDetails = resourceProviderFactory.flowable { requestCapitalCallRepository.capitalCallDetails }
    private val fundMetrics = resourceProviderFactory.single { getSelectedFundMetricsUseCase.invoke() }

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl()

    /**
     * Fails if either source completes without emitting. The investors count always comes first,
     * followed by at most one amount entry; for example, a 25 percentage amount and 3 investors
     * give [InvestorsCount(3), PercentageAmount(25)].
     */
    val amountSummaryKeyValues: Single<List<AmountSummaryKeyValue>> = Single.zip(
        capitalCallAmount.resource.firstOrError(),
        fundMetrics.resource.firstOrError(),
    ) { optionalAmount, metrics ->
        val amount = optionalAmount.value
        // An empty optional means no amount has been stored yet.
        val keyValues: List<AmountSummaryKeyValue> = if (amount != null) {
            listOf(
                when (amount) {
                    is CapitalCallAmount.Currency -> AmountSummaryKeyValue.DollarAmount(amount.currencyAmount)
                    is CapitalCallAmount.Percentage -> AmountSummaryKeyValue.PercentageAmount(amount.percentageAmount)
                },
            )
        } else {
            // A missing amount is reported as a non-fatal exception rather than failing the
            // Single, so the screen still shows the investor count.
            firebaseCrashlytics.recordException(Exception("Capital Call Summary: Amount does not exist"))
            emptyList()
        }

        listOf(AmountSummaryKeyValue.InvestorsCount(metrics.investorsList.size)) + keyValues
    }

    /**
     * True only when the metrics list at least one investor, which decides whether
     * onViewBreakdownClicked can be reached.
     */
    val isBreakdownVisible = fundMetrics.resource.map { it.investorsList.isNotEmpty() }

    /**
     * Unlike the amount summary, this maps every emission, so the list follows later changes to
     * the details.
     */
    val detailsSummaryKeyValues = capitalCallDetails.resource.map {
        val details = it.value
        if (details != null) {
            listOf(
                DetailsSummaryKeyValue.IssueDate(details.issueDate),
                DetailsSummaryKeyValue.DueDate(details.dueDate),
                DetailsSummaryKeyValue.Purpose(details.purpose),
                DetailsSummaryKeyValue.LoginRequired(details.loginRequired),
            )
        } else {
            // Records a crash report on each emission that has no details, then shows an empty
            // section.
            firebaseCrashlytics.recordException(Exception("Capital Call Summary: Details does not exist"))
            emptyList()
        }
    }

    /**
     * Wraps the base class operationExecutor together with transientMessaging. submitLoadingStatus
     * exposes its status to the screen.
     */
    private val submitOperationExecutor = OperationLoadingStatusViewModelImpl(
        operationExecutor,
        transientMessaging,
    )

    val submitLoadingStatus = submitOperationExecutor.status

    /**
     * Passes true as the destination's argument, as onEditDetailsButtonClicked does for the
     * details screen.
     */
    fun onEditAmountButtonClicked() {
        navigateToDirection(
            CapitalCallSummaryFragmentDirections.toCapitalCallEnterAmountFragment(true),
        )
    }

    fun onEditDetailsButtonClicked() {
        navigateToDirection(
            CapitalCallSummaryFragmentDirections.toCapitalCallEnterDetailsFragment(true),
        )
    }

    /**
     * Everything after the zip runs as one operation. A validation failure, a creation failure or
     * a missing first value ends it before doOnSuccess.
     */
    fun onSubmitButtonClicked() {
        submitOperationExecutor.execute(
            Single.zip(
                selectedFirm.resource.firstOrError(),
                selectedFund.resource.firstOrError(),
                capitalCallType.resource.firstOrError(),
                capitalCallAmount.resource.firstOrError(),
                capitalCallDetails.resource.firstOrError(),
            ) { firm, fund, capitalCallType, amount, details ->
                Quintuple(firm, fund, capitalCallType, amount, details)
            }.flatMap { (firm, fund, capitalCallType, amount, details) ->
                val fundValue = fund.value
                // These values come out of their optional wrappers. The firm is used directly
                // through its id and is not part of the check.
                val capitalCallTypeValue = capitalCallType.value
                val amountValue = amount.value
                val detailsValue = details.value
                // The contract on inputsAreValid lets the compiler treat these four values as
                // non-null past this point, so the context below needs no null assertions.
                if (!inputsAreValid(fundValue, capitalCallTypeValue, amountValue, detailsValue)) {
                    firebaseCrashlytics.recordException(
                        Exception(
                            "Capital Call Summary: Inputs are not valid. " +
                                "fund: $fundValue, " +
                                "capitalCallType: $capitalCallTypeValue, " +
                                "capitalCallAmount: $amountValue, " +
                                "capitalCallDetails: $detailsValue",
                        ),
                    )
                    // Invalid input fails with GenericError, which is distinct from
                    // CapitalCallRequestError, so the two failure paths can be told apart.
                    return@flatMap singleError(GenericError)
                }

                // Arguments go to the context constructor by position, so their order must match
                // its parameters. The empty list, the "note" literal and the trailing null are
                // fixed for every request.
                workflowRepository.createWorkflow(
                    firm.id,
                    RequestCapitalActivityWorkflowContext(
                        fundValue,
                        detailsValue.dueDate,
                        amountValue,
                        detailsValue.issueDate,
                        detailsValue.loginRequired,
                        detailsValue.purpose,
                        emptyList(),
                        "note",
                    ),
                    null,
                ).onErrorResumeNext {
                    // The original error is dropped here and is not recorded.
                    singleError(CapitalCallRequestError)
                }
            }.doOnSuccess { workflow ->
                mobileAnalytics.vcMobileRequestInitiateSuccess(
                    WorkflowTemplate.RequestCapitalActivity.stringValue,
                    null,
                    false,
                )
                // This is set before the navigation calls below, so it is already in place when
                // the request thread deep link opens.
                workflowThreadRepository.setWorkflowThreadInput(
                    WorkflowThreadRepository.WorkflowThreadInput.Exists(
                        workflow.id,
                    ),
                )
                // Leaves the capital call flow first, then switches to the Requests destination,
                // then opens the thread. All of it runs only after a workflow was created.
                navigateBackTo(
                    R.id.capital_call_nav_graph,
                    true,
                )
                navigateToTopLevelDestination(
                    TopLevelDestination.Requests,
                )
                navigateToDeepLink(
                    ConciergeDeepLink.RequestThread,
                )
            },
        )
    }

    /**
     * Reached only when isBreakdownVisible reports at least one investor.
     */
    fun onViewBreakdownClicked() {
        navigateToDirection(
            CapitalCallSummaryFragmentDirections.toCapitalCallRequestInvestorBreakdownFragment(),
        )
    }

    /**
     * The contract is not checked by the compiler against the body, so it and the return
     * expression must stay in sync.
     */
    @OptIn(ExperimentalContracts::class)
    private fun inputsAreValid(
        fund: Fund?,
        capitalCallType: CapitalCallType?,
        capitalCallAmount: CapitalCallAmount?,
        capitalCallDetails: CapitalCallDetails?,
    ): Boolean {
        // Returning true guarantees that all four arguments are non-null, which lets
        // onSubmitButtonClicked smart-cast them.
        contract {
            returns(true) implies (
                fund != null &&
                    capitalCallType != null &&
                    capitalCallAmount != null &&
                    capitalCallDetails != null
                )
        }
        // All four must be present. A single null, such as a missing call type, returns false.
        return fund != null &&
            capitalCallType != null &&
            capitalCallAmount != null &&
            capitalCallDetails != null
    }

    /**
     * Entries of the amount section. amountSummaryKeyValues puts InvestorsCount first, then one of
     * the other two.
     */
    sealed class AmountSummaryKeyValue {
        data class DollarAmount(val value: CurrencyAmount) : AmountSummaryKeyValue()
        data class PercentageAmount(val value: BigDecimal) : AmountSummaryKeyValue()
        data class InvestorsCount(val value: Int) : AmountSummaryKeyValue()
    }

    /**
     * The details section always uses these four entries in this order, or none at all when
     * details are missing.
     */
    sealed class DetailsSummaryKeyValue {
        data class IssueDate(val value: LocalDate) : DetailsSummaryKeyValue()
        data class DueDate(val value: LocalDate) : DetailsSummaryKeyValue()
        data class Purpose(val value: String) : DetailsSummaryKeyValue()
        data class LoginRequired(val value: Boolean) : DetailsSummaryKeyValue()
    }
}
