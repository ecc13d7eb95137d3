/*
 * Holds the state for the fund-selection step. Funds are loaded once through the resource provider
 * factory, and the chosen fund is kept in a processor that starts out empty. The continue action
 * either stores the fund in the repository and navigates on, or emits a FundNotSelected error.
 * Loading status and load errors from the same factory feed the modal loader and the transient
 * messages, so the factory must be created before the fields that read it.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.select_fund

import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.domain.GetFundsForSelectedFirmUseCase
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.processors.BehaviorProcessor
import javax.inject.Inject

internal class CapitalCallSelectFundViewModel @Inject constructor(
    private val requestCapitalCallRepository: RequestCapitalCallRepository,
    private val getFundsForSelectedFirm: GetFundsForSelectedFirmUseCase,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    private val resourceProviderFactory = ResourceProviderFactory()

    private val fundsResource = resourceProviderFactory.single {
        getFundsForSelectedFirm()
    }

    override val modalLoadingStatus = resourceProviderFactory.globalModalLoadingStatus
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors.map { error ->
            TransientMessage.Error(error)
        }
    )

    /**
     * Starts with an empty Optional, so a click before any selection still gets a value from
     * firstOrError and reports FundNotSelected instead of waiting.
     */
    private val _selectedFund = BehaviorProcessor.createDefault(Optional<Fund>(null))

    val selectedFund: Flowable<Optional<Fund>> = _selectedFund

    val funds = fundsResource.resource

    fun onContinueButtonClicked() {
        // Reads the current selection once, then navigates or reports that nothing is selected
        operationExecutor.execute(
            _selectedFund.firstOrError().doOnSuccess { maybeFund ->
                maybeFund.value?.also { fund ->
                    setSelectedFundAndNavigateToNextStep(fund)
                } ?: run {
                    transientMessaging.accept(TransientMessage.Error(FundNotSelected))
                }
            }
        )
    }

    /**
     * Each selection replaces the previous one, and continue reads only the latest value.
     */
    fun onFundSelected(fund: Fund) = _selectedFund.onNext(Optional(fund))

    override fun onItemViewed() = super<LoadableViewModel>.onItemViewed()

    private fun setSelectedFundAndNavigateToNextStep(fund: Fund) {
        requestCapitalCallRepository.setSelectedFund(fund)
        navigateToDirection(CapitalCallSelectFundFragmentDirections.toCapitalCallChooseTypeFragment())
    }

    /**
     * Acts as a marker: the fragment maps this exact class to the none-selected error text.
     */
    object FundNotSelected : Exception()
}
