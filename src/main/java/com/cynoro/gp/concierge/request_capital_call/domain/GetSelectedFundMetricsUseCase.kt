/*
 * Loads the metrics for the fund currently chosen in the request. It takes the first value of the
 * selected firm and of the selected fund, zips them, and asks CapitalCallRepository for that pair.
 */
package com.cynoro.gp.concierge.request_capital_call.domain

import com.cynoro.core.rx.singleError
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.data.capital_call.CapitalCallRepository
import com.cynoro.gp.concierge.request_capital_call.model.FundMetrics
import com.cynoro.gp.concierge.ui.util.GenericError
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

class GetSelectedFundMetricsUseCase @Inject constructor(
    private val capitalCallRepository: CapitalCallRepository,
    private val requestCapitalCallRepository: RequestCapitalCallRepository,
    private val investorRepository: InvestorRepository
) {
    operator fun invoke(): Single<FundMetrics> {
        // firstOrError takes only the value current at subscription, so a later fund change does
        // not trigger a new fetch.
        return Single.zip(
            investorRepository.getSelectedFirm().firstOrError(),
            requestCapitalCallRepository.selectedFund.firstOrError(),
        ) { firm, fund -> Pair(firm, fund) }.flatMap { (firm, fundResponse) ->
            when (val fundId = fundResponse.value?.id) {
                null -> {
                    singleError(GenericError)
                }
                else -> {
                    capitalCallRepository.getFundMetrics(firm.id, fundId)
                }
            }
        }
    }
}
