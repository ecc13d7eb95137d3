/*
 * Fetches the metrics for one fund of a firm as a Single, which emits one FundMetrics or fails.
 */
package com.cynoro.gp.concierge.request_capital_call.data.capital_call

import com.cynoro.gp.concierge.common.model.investor.Firm
import com.cynoro.gp.concierge.common.model.investor.Fund
import com.cynoro.gp.concierge.request_capital_call.model.FundMetrics
import io.reactivex.rxjava3.core.Single

interface CapitalCallRepository {

    fun getFundMetrics(firmId: Firm.Id, fundId: Fund.Id): Single<FundMetrics>
}
