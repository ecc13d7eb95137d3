/*
 * Adapts a capital call tap into a two-argument function that passes the fund id and capital
 * activity id unchanged to onCapitalCallClicked on the given view model.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund

private class ContentCapitalCallHandler(
    private val viewModel: HomeViewModel,
) : (Fund.Id, CapitalActivitySummary.Id) -> Unit {

    override fun invoke(fundId: Fund.Id, capitalActivityId: CapitalActivitySummary.Id) {
        viewModel.onCapitalCallClicked(fundId, capitalActivityId)
    }
}
