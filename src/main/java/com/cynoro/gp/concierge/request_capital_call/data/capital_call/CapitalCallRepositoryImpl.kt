/*
 * Gets fund metrics by calling CapitalCallService with the raw values taken from the firm and fund
 * ids. It then maps the response into the FundMetrics model with toModel.
 */
package com.cynoro.gp.concierge.request_capital_call.data.capital_call

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.request_capital_call.model.FundMetrics
import com.cynoro.gp.concierge.request_capital_call.service.CapitalCallService
import io.reactivex.rxjava3.core.Single

class CapitalCallRepositoryImpl(private val capitalCallService: CapitalCallService) :
    CapitalCallRepository {

    override fun getFundMetrics(firmId: Firm.Id, fundId: Fund.Id): Single<FundMetrics> {

        val fundMetrics = capitalCallService.getFundMetrics(firmId.value, fundId.value)

        // Errors from the service pass through map unchanged.
        return fundMetrics.map { it.toModel() }
    }
}
