/*
 * Drives a partner-picker screen for one capital activity. It reads the firm, fund, activity,
 * type, amount and an optional preselected partner from the navigation arguments, and loads the
 * activity's details through a resource provider built with `single`. The current selection lives
 * in a behavior processor, which is combined with the loaded rows into one UI state that splits
 * partners into amount matches and the rest. Choosing a partner pushes it into the selection
 * stream and resolves the view model with that partner.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary.ActivityType
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.ui.base.view_model.ResolvableViewModel
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class SelectPartnerViewModel @Inject constructor(
    private val capitalActivityRepository: CapitalActivityRepository,
    override val savedStateHandle: SavedStateHandle,
) : ResolvableViewModel(), LoadableViewModel {
    private val navArgs: SelectPartnerFragmentArgs = SelectPartnerFragmentArgs.fromSavedStateHandle(savedStateHandle)
    private val firmId: Firm.Id = Firm.Id(navArgs.firmId)
    private val fundUuid: String = navArgs.fundUuid
    private val capitalActivityId: String = navArgs.capitalActivityId
    private val capitalActivityType: ActivityType = navArgs.capitalActivityType
    private val transactionAmount: CurrencyAmount = navArgs.transactionAmount
    /**
     * A missing or non-numeric argument becomes null, and then no row with a non-null partner id
     * matches in the preselection below.
     */
    private val selectedPartnerId: Int? = navArgs.selectedPartnerId?.toIntOrNull()
    private val resourceProviderFactory: ResourceProviderFactory = ResourceProviderFactory()

    private val capitalActivityResource: ResourceProvider<CapitalActivityDetails> =
        resourceProviderFactory.single {
            capitalActivityRepository.getCapitalActivityDetails(firmId, fundUuid, capitalActivityId)
        }

    /**
     * Starts with an empty Optional so that `combineLatest` can emit as soon as the details
     * arrive, without waiting for a selection.
     */
    private val _selectedPartner: BehaviorProcessor<Optional<CapitalActivityPartner>> =
        BehaviorProcessor.createDefault(Optional<CapitalActivityPartner>(null))

    init {
        // Preselects the partner given in the navigation arguments once the details are loaded.
        operationExecutor.execute(
            capitalActivityResource.resource.firstOrError().doOnSuccess { details ->
                val row = details.rows.find { it.partnerId == selectedPartnerId }
                // If no row matches, the selection stays empty and the screen opens with nothing
                // selected.
                row?.let {
                    _selectedPartner.onNext(
                        Optional(
                            CapitalActivityPartner(
                                id = it.partnerId,
                                name = it.partnerName,
                                amountPaid = it.totalDueToFund,
                                amountOwed = it.totalDueToInvestor,
                                paymentStatus = it.paymentStatus,
                            )
                        )
                    )
                }
            }
        )
    }

    /**
     * Comes from the same factory that built the details resource.
     */
    override val modalLoadingStatus: ModalLoadingStatusViewModel =
        resourceProviderFactory.globalModalLoadingStatus

    /**
     * Emits again whenever the selection changes or the resource emits new details, and each
     * emission rebuilds both partner lists from the rows.
     */
    val uiState: Flowable<UiState> = Flowable.combineLatest(
        _selectedPartner,
        capitalActivityResource.resource,
    ) { selectedPartner, capitalActivityDetail ->
        val allPartners = capitalActivityDetail.rows.map {
            CapitalActivityPartner(
                id = it.partnerId,
                name = it.partnerName,
                amountPaid = it.totalDueToFund,
                amountOwed = it.totalDueToInvestor,
                paymentStatus = it.paymentStatus
            )
        }
        // Both lists keep the order of the rows.
        val matchingPartners = mutableListOf<CapitalActivityPartner>()
        val remainingPartners = mutableListOf<CapitalActivityPartner>()
        allPartners.forEach {
            // The field compared depends on the activity type. A Distribution checks the amount
            // owed to the investor, and a CapitalCall checks the amount paid to the fund. For
            // example, with a CapitalCall of 500, a partner whose `amountPaid` equals 500 goes to
            // `matchingPartners`. Every other activity type puts all partners in
            // `remainingPartners`.
            when (capitalActivityType) {
                ActivityType.Distribution -> {
                    if (it.amountOwed == transactionAmount) {
                        matchingPartners.add(it)
                    } else {
                        remainingPartners.add(it)
                    }
                }

                ActivityType.CapitalCall -> {
                    if (it.amountPaid == transactionAmount) {
                        matchingPartners.add(it)
                    } else {
                        remainingPartners.add(it)
                    }
                }

                else -> remainingPartners.add(it)
            }

        }
        UiState(
            capitalActivityType = capitalActivityType,
            matchingPartners = matchingPartners,
            remainingPartners = remainingPartners,
            selectedPartner = selectedPartner.value,
        )
    }

    override fun onItemViewed() {
        // Delegates to LoadableViewModel's implementation, which is named explicitly through the
        // qualified super call.
        super<LoadableViewModel>.onItemViewed()
    }

    fun onPartnerSelected(capitalActivityPartner: CapitalActivityPartner) {
        // The selection is emitted before resolving, so `uiState` reflects the chosen partner too.
        _selectedPartner.onNext(Optional(capitalActivityPartner))
        resolveWithSuccess(capitalActivityPartner)
    }

    data class UiState(
        val capitalActivityType: ActivityType,
        val matchingPartners: List<CapitalActivityPartner>,
        val remainingPartners: List<CapitalActivityPartner>,
        val selectedPartner: CapitalActivityPartner?
    ) {
        companion object {
            /**
             * Placeholder state with the Unknown type, empty lists and no selection.
             */
            val Default = UiState(
                capitalActivityType = ActivityType.Unknown,
                matchingPartners = emptyList(),
                remainingPartners = emptyList(),
                selectedPartner = null,
            )
        }
    }
}
