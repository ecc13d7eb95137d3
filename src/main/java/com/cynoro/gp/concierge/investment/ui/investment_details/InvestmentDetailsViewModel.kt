/*
 * Builds the investment details screen state from the repository's selected investment and sends a
 * one-time analytics event for it. Two resource wrappers turn the selected investment and the
 * selected firm into Flowables. The analytics pipeline combines both, while the UI state reads
 * only the investment. Clearing the ViewModel also clears the repository's selection, so the
 * selection lasts only as long as this screen.
 */
package com.cynoro.gp.concierge.investment.ui.investment_details

import com.cynoro.analytics.InvestmentType
import com.cynoro.analytics.MobileAnalytics
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.investment.data.InvestmentRepository
import com.cynoro.gp.concierge.investment.model.Investment
import com.cynoro.gp.concierge.investment.ui.investment_details.model.InvestmentDetailsUiState
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import io.reactivex.rxjava3.core.Flowable
import javax.inject.Inject

class InvestmentDetailsViewModel @Inject constructor(
    private val investmentRepository: InvestmentRepository,
    private val investorRepository: InvestorRepository,
    private val firebaseCrashlytics: FirebaseCrashlytics,
    private val mobileAnalytics: MobileAnalytics
) : BaseViewModel() {

    private val resourceProviderFactory = ResourceProviderFactory()

    private val investmentDetailsResource = resourceProviderFactory.flowable {
        investmentRepository.selectedInvestment
    }

    private val selectedFirmResource = resourceProviderFactory.flowable {
        // hide() wraps the firm stream so subscribers cannot cast it back to the repository's
        // underlying source type.
        investorRepository.getSelectedFirm().hide()
    }

    val uiState: Flowable<InvestmentDetailsUiState>

    /**
     * combineLatest waits until both firm and investment have emitted, and firstOrError keeps only
     * that first pair, so the event is sent at most once per ViewModel. An empty selection maps to
     * Unit and sends nothing. If a stream completes before emitting, the Single fails instead.
     */
    init {
        // Reports the investment details analytics event for the selected firm and investment
        operationExecutor.execute(
                    Flowable.combineLatest(
                        selectedFirmResource.resource,
                        investmentDetailsResource.resource,
                        { firm, investment -> Pair(firm, investment) }
                    ).firstOrError().map { (firm, investment): Pair<Firm, Optional<Investment>> ->
                    investment.value?.let { safeInvestment ->
                        mobileAnalytics.vcMobileInvestmentsInvestmentDetails(
                            firm.id.value,
                            safeInvestment.id.value,
                            if (safeInvestment.isCompanyInvestment) {
                                InvestmentType.Company
                            } else {
                                InvestmentType.Fund
                            },
                            // number of populated investment metrics, excluding the investment name
                            countNonNullInvestmentMetrics(safeInvestment),
                        )
                    } ?: Unit
                }
        )

        uiState = investmentDetailsResource.resource.map(
            { optionalInvestment: Optional<Investment> ->
                optionalInvestment.value?.let { safeInvestment ->
                    with(safeInvestment) {
                        // Copies the investment into three groups: cost, gain/loss and ownership
                        // for the row; value (as holdingsValue), IRR, multiple and first issue
                        // date for the grid; and the profile text fields.
                        InvestmentDetailsUiState(
                            investmentName = name,
                            isCartaCompany = isCartaCompany,
                            rowDetails = InvestmentDetailsUiState.RowDetails(
                                cost = cost,
                                gainLoss = gainLoss,
                                ownership = ownership,
                            ),
                            gridDetails = InvestmentDetailsUiState.GridDetails(
                                holdingsValue = value,
                                irr = irr,
                                multiple = multiple,
                                firstIssueDate = firstIssueDate,
                            ),
                            profileDetails = InvestmentDetailsUiState.ProfileDetails(
                                geography = geography,
                                industry = industry,
                                ceo = ceo,
                                website = website,
                            )
                        )
                    }
                } ?: run {
                    // Runs on each empty emission, recording the missing selection as a non-fatal
                    // exception instead of crashing.
                    this@InvestmentDetailsViewModel.firebaseCrashlytics.recordException(
                        Throwable(
                            "InvestmentDetailsViewModel: No investment selected in investmentRepository"
                        )
                    )
                    navigateBack()
                    // Default is still returned because map must emit a value while the screen
                    // navigates away.
                    InvestmentDetailsUiState.Default
                }
            }
        )
    }

    override fun onCleared() {
        super.onCleared()
        // Resets the shared selection so a later details screen cannot pick up this investment.
        investmentRepository.clearSelectedInvestment()
    }

    /**
     * Counts how many of the seven metric fields are non-null, so the result is 0 to 7. For
     * example, if multiple and firstIssueDate are null and the rest are set, listOfNotNull keeps
     * five values and the result is 5.
     */
    private fun countNonNullInvestmentMetrics(investment: Investment): Int {
        return listOfNotNull(
            investment.multiple,
            investment.gainLoss,
            investment.cost,
            investment.value,
            investment.firstIssueDate,
            investment.ownership,
            investment.irr,
        )
            .size
    }
}
