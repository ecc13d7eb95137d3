/*
 * Backs the screen where the user enters a capital call amount, either as dollars or as a
 * percentage of the fund's total commitment. The current choice lives in a single
 * BehaviorProcessor: mode switches and typed numbers replace its value, and the screen observes it
 * through enteredAmount. On submit, the first fund metrics are zipped with the current value,
 * validated, written to the repository and followed by navigation. The edit navigation argument
 * makes init restore the amount stored earlier, shows a Confirm button and makes a successful
 * submit navigate back instead of forward.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_amount

import androidx.lifecycle.SavedStateHandle

import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext

import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor

import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class CapitalCallEnterAmountViewModel @Inject constructor(
    private val requestCapitalCallRepository: RequestCapitalCallRepository,
    private val getSelectedFundMetrics: GetSelectedFundMetricsUseCase,
    private val savedStateHandle: SavedStateHandle,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    /**
     * The edit flag is read once at construction, so restoring, button text and navigation all
     * follow the value the screen was opened with.
     */
    private val navArgs = CapitalCallEnterAmountFragmentArgs.fromSavedStateHandle(savedStateHandle)
    val isEditing = navArgs.edit

    private val resourceProviderFactory = ResourceProviderFactory()
    /**
     * Read only once, in init and only when editing, to prefill the amount stored by an earlier
     * pass through this screen.
     */
    private val previouslyEnteredCapitalCallAmount = resourceProviderFactory.flowable {
        requestCapitalCallRepository.capitalCallAmount
    }

    /**
     * Fund metrics feed the available amount, the available percent and the conversion of a
     * percentage into dollars on submit.
     */
    private val fundMetrics = resourceProviderFactory.single {
        getSelectedFundMetrics()
    }

    /**
     * Starting with zero dollars means firstOrError in onSubmit and onAmountUpdated always has a
     * value, even before the user types anything.
     */
    private val _enteredAmount = BehaviorProcessor.createDefault<NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount>(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency(CurrencyAmount.usd(BigDecimal.ZERO)))

    /**
     * Loading and error state come from the same factory that builds the providers above, so their
     * progress and failures surface through these two members.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(resourceProviderFactory.globalErrors.map(TransientMessage::Error))

    /**
     * If the repository holds no amount, the empty optional leaves the zero-dollar default in
     * place.
     */
    init {
        // When editing, restore the amount that was entered before
        if(isEditing) operationExecutor.execute(previouslyEnteredCapitalCallAmount.resource.firstOrError()
            .doOnSuccess { optional -> val previousAmount = optional.value; if (previousAmount != null) _enteredAmount.onNext(previousAmount) })
        else _enteredAmount.onNext(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency(CurrencyAmount.usd(BigDecimal.ZERO))) }

    val buttonText = flowableOf(if (isEditing) ButtonText.Confirm else ButtonText.NextDetails)
    val availableAmount = fundMetrics.resource.map { metrics -> metrics.uncalledCapital }

    val availablePercent = fundMetrics.resource.map {
        // Gives uncalled capital as a percentage of total commitment; for example 250,000 uncalled
        // of 1,000,000 gives 25,000,000 / 1,000,000 = 25. A commitment of zero or less yields zero
        // instead of dividing.
        metrics -> if (metrics.totalCommitment.amount > BigDecimal.ZERO) metrics.uncalledCapital.amount.times(BigDecimal(100)) / metrics.totalCommitment.amount else BigDecimal.ZERO
    }

    /**
     * Emitted as a transient error whenever a submitted dollar amount or percentage is zero or
     * less.
     */
    object EmptyAmount : Exception()
    enum class ButtonText { Confirm, NextDetails }

    val enteredAmount: Flowable<NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount> = _enteredAmount
    /**
     * Percentage entry is offered only while some uncalled capital remains.
     */
    val isPercentageAmountEnabled =  availablePercent.map { availablePercent -> availablePercent > BigDecimal.ZERO }

    private fun navigateToNextStep() {
        if(isEditing) navigateBack()
        else navigateToDirection(CapitalCallEnterAmountFragmentDirections.toCapitalCallEnterDetailsFragment())
    }

    /**
     * A zero or negative amount stores nothing and stays on the screen with an error.
     */
    private fun validateAmountAndSubmit(amount: CurrencyAmount) {
        if (amount.amount > BigDecimal.ZERO) {
            requestCapitalCallRepository.setCapitalCallAmount(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency(amount))
            navigateToNextStep()
        }
        else transientMessaging.accept(TransientMessage.Error(EmptyAmount))
    }

    private fun validatePercentAndSubmit(amount: CurrencyAmount, percentage: BigDecimal) {
        if (percentage > BigDecimal.ZERO) {
            // The percentage is applied to total commitment and rounded half-up to cents: 12.5 of
            // 1,000,000 gives 12,500,000 / 100 = 125000.00. Only this dollar result is stored,
            // never the percentage itself.
            val calculatedAmount = percentage.times(amount.amount).divide(BigDecimal(100), 2, RoundingMode.HALF_UP)
            requestCapitalCallRepository.setCapitalCallAmount(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency(CurrencyAmount.usd(calculatedAmount)))
            navigateToNextStep()
        }
        else transientMessaging.accept(TransientMessage.Error(EmptyAmount))
    }

    override fun onItemViewed() {
        super<LoadableViewModel>.onItemViewed()
    }

    /**
     * Nothing is validated until metrics are available, because a percentage needs the total
     * commitment to become a dollar amount.
     */
    fun onSubmit() {
        operationExecutor.execute(
            fundMetrics.resource.firstOrError()
                .zipWith(_enteredAmount.firstOrError()) { metrics, enteredAmount -> Pair(metrics, enteredAmount) }
                .doOnSuccess { (metrics, enteredAmount) ->
                    when(enteredAmount) {
                        is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency -> validateAmountAndSubmit(enteredAmount.currencyAmount)
                        is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Percentage -> validatePercentAndSubmit(metrics.totalCommitment, enteredAmount.percentageAmount)
                    }
                }
        )
    }

    /**
     * Switching modes resets the value to zero, discarding whatever number was typed in the other
     * mode.
     */
    fun onDollarAmountSelected() {
        _enteredAmount.onNext(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency(CurrencyAmount.usd(BigDecimal.ZERO)))
    }

    fun onPercentageSelected() {
        _enteredAmount.onNext(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Percentage(percentageAmount = BigDecimal.ZERO))
    }

    /**
     * A null input is ignored. Otherwise the number replaces the current value while the selected
     * mode is kept.
     */
    fun onAmountUpdated(amount: BigDecimal?) {
        if (amount != null) {
            operationExecutor.execute(
                _enteredAmount.firstOrError()
                    .doOnSuccess { data ->
                        val receivedAmount = data

                        when (receivedAmount)
                        {
                            is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency ->
                            {
                                // copy keeps the rest of the existing currency amount and swaps
                                // only the number.
                                _enteredAmount.onNext(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Currency(receivedAmount.currencyAmount.copy(amount = amount)))
                            }
                            is NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Percentage ->
                            {
                                _enteredAmount.onNext(NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount.Percentage(amount))
                            }
                        }
                    }
            )
        }
    }
}
