/*
 * Builds a per-investor breakdown of a capital call for display. One loadable resource zips the
 * selected fund's metrics with the first capital call amount from the repository. breakdownList
 * turns that pair into a total calling amount, then into one row per investor, sorted by name. The
 * factory's global modal loading status reports when that resource is loading.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.investor_breakdown

import com.cynoro.core.common.loading_status.LoadableViewModel
import com.cynoro.core.common.resource_provider.ResourceProviderFactory
import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.domain.GetSelectedFundMetricsUseCase
import com.cynoro.gp.concierge.request_capital_call.model.CapitalCallInvestor
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel
import com.cynoro.gp.concierge.workflow.model.workflow.NewWorkflowContext.RequestCapitalActivityWorkflowContext.CapitalCallAmount
import io.reactivex.rxjava3.kotlin.Singles
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class CapitalCallRequestInvestorBreakdownViewModel @Inject constructor(
  private val getSelectedFundMetrics: GetSelectedFundMetricsUseCase,
  private val requestCapitalCallRepository: RequestCapitalCallRepository
) : BaseViewModel(), LoadableViewModel {

  /**
   * One row of the breakdown; capitalCallPercentage is null when the investor's commitment is not
   * positive.
   */
  data class InvestorBreakdown(
    val name: String,
    val capitalCallAmount: CurrencyAmount,
    val capitalCallPercentage: BigDecimal?
  )

  private val resourceProviderFactory = ResourceProviderFactory()

  /**
   * firstOrError uses only the first amount the repository emits, and the Single fails if none
   * arrives before the source completes.
   */
  private val breakdownResource =
    resourceProviderFactory.single {
      Singles.zip(
        getSelectedFundMetrics(), requestCapitalCallRepository.capitalCallAmount.firstOrError())
    }

  override val modalLoadingStatus = resourceProviderFactory.globalModalLoadingStatus

  val breakdownList =
    breakdownResource.resource.map { (metrics, optionalCallAmount) ->
      val totalCommitment = metrics.totalCommitment
      val callAmount = optionalCallAmount.value
      val callingAmount =
        when (callAmount) {
          is CapitalCallAmount.Currency -> callAmount.currencyAmount
          // percentage of the fund's total commitment
          is CapitalCallAmount.Percentage ->
            CurrencyAmount.usd(
              callAmount.percentageAmount
                .multiply(totalCommitment.amount)
                .divide(BigDecimal(100), RoundingMode.HALF_EVEN))
          // With no amount chosen, the calling amount falls back to zero USD, so every investor
          // row shows zero.
          null -> null
        } ?: CurrencyAmount.usd(BigDecimal.ZERO)

      metrics.investorsList
        .mapNotNull { mapInvestorBreakdown(totalCommitment, callingAmount, it) }
        .sortedBy { it.name }
    }

  private fun mapInvestorBreakdown(
    totalCommitment: CurrencyAmount,
    callingAmount: CurrencyAmount,
    investor: CapitalCallInvestor
  ): InvestorBreakdown {
    // Each investor's pro-rata share of the call is rounded to cents. For example, a total of
    // 1,000,000, a calling amount of 100,000 and an investor commitment of 250,000 give 250,000 ×
    // 100,000 / 1,000,000 = 25000.00.
    val investorSubCommitment =
      when {
        // divide by 0 exception
        totalCommitment.amount.compareTo(BigDecimal.ZERO) == 0 -> BigDecimal.ZERO
        else -> {
          investor.investorCommitment.amount
            .multiply(callingAmount.amount)
            .divide(totalCommitment.amount, 2, RoundingMode.HALF_UP)
        }
      }

    // Continuing the example, the share of the investor's own commitment is 25000.00 × 100 /
    // 250,000 = 10.00, the same as the share called from the whole fund.
    val investorCommitmentPercentage =
      when {
        // divide by 0 exception
        investor.investorCommitment.amount > BigDecimal.ZERO -> {
          investorSubCommitment
            .multiply(BigDecimal(100))
            .divide(investor.investorCommitment.amount, 2, RoundingMode.HALF_UP)
        }
        else -> null
      }

    return InvestorBreakdown(
      name = investor.investorName,
      capitalCallAmount = CurrencyAmount.usd(investorSubCommitment),
      capitalCallPercentage = investorCommitmentPercentage)
  }
}
