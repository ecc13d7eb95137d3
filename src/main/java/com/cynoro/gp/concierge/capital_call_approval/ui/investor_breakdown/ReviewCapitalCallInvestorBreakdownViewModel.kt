/*
 * Turns one capital call's details into a list of per-investor rows for display. The firm, fund
 * and capital activity ids come from the navigation arguments and feed a single repository fetch
 * built through a ResourceProviderFactory. The loading status and error messages shown to the user
 * are taken from that same factory, and breakdownList maps each fetched details value into display
 * rows.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown

import androidx.lifecycle.SavedStateHandle
import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.loading_status.ModalLoadingStatusViewModel
import com.cynoro.core.common.resource_provider.ResourceProvider
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.transient_message.TransientMessage
import com.cynoro.core.common.transient_message.TransientMessageProvidingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModel
import com.cynoro.core.common.transient_message.TransientMessagingViewModelImpl
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.data.CapitalActivityRepository
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import java.math.BigDecimal
import javax.inject.Inject

/**
 * Implements LoadableViewModel and TransientMessageProvidingViewModel through the two overridden
 * properties below, both backed by resourceProviderFactory.
 */
class ReviewCapitalCallInvestorBreakdownViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val capitalActivityRepository: CapitalActivityRepository,
) : BaseViewModel(), LoadableViewModel, TransientMessageProvidingViewModel {

    // Navigation arguments

    private val navArgs = ReviewCapitalCallInvestorBreakdownFragmentArgs.fromSavedStateHandle(savedStateHandle)
    /**
     * The ids are read once, when the view model is built, so the fetch below always uses the
     * arguments the screen was opened with.
     */
    private val capitalActivityId: String = navArgs.capitalActivityId
    private val firmId: Firm.Id = Firm.Id(navArgs.firmId)
    private val fundUuid: String = navArgs.fundUuid

    // Resources

    private val resourceProviderFactory = ResourceProviderFactory()

    /**
     * Built with the same factory as the loading and error properties, so this fetch shows up in
     * both.
     */
    private val capitalCallDetailsResource: ResourceProvider<CapitalActivityDetails> = resourceProviderFactory.single {
        capitalActivityRepository.getCapitalActivityDetails(
            firmId = firmId,
            fundUuid = fundUuid,
            capitalActivityId = capitalActivityId,
        )
    }

    override val modalLoadingStatus: ModalLoadingStatusViewModel = resourceProviderFactory.globalModalLoadingStatus
    /**
     * Each error from the factory is wrapped as a TransientMessage.Error before it is shown.
     */
    override val transientMessaging: TransientMessagingViewModel = TransientMessagingViewModelImpl(
        resourceProviderFactory.globalErrors.map(TransientMessage::Error),
    )

    // Outputs

    data class InvestorBreakdown(
        val partnerName: String,
        val totalDueToFund: CurrencyAmount,
        val capitalCallAmount: CurrencyAmount,
        val capitalCallPercentage: BigDecimal,
    )

    /**
     * Keeps the order of details.rows. The percent is multiplied by 100, so a postCallPercent of
     * 0.25 becomes 25.00.
     */
    val breakdownList = capitalCallDetailsResource.resource
        .map { details ->
            details.rows.map { row ->
                InvestorBreakdown(
                    partnerName = row.partnerName,
                    totalDueToFund = row.totalDueToFund,
                    capitalCallAmount = row.postCallAmount,
                    capitalCallPercentage = BigDecimal(row.postCallPercent) * BigDecimal(100),
                )
            }
        }
}
