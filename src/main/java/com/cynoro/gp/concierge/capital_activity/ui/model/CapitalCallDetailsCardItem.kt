/*
 * Turns a CapitalActivitySummary into the card item for a capital call that is still in progress.
 * The card holds the amounts, how many investors have completed out of the total, and an optional
 * due date. It is one of the CapitalCallListItem variants.
 */
package com.cynoro.gp.concierge.capital_activity.ui.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund
import java.time.LocalDate

data class CapitalCallDetailsCardItem(
    override val id: CapitalActivitySummary.Id,
    override val fundId: Fund.Id,
    val fundName: String,
    val capitalCallAmount: CurrencyAmount,
    val paidAmount: CurrencyAmount,
    val investorsCompletedCount: Int,
    val investorsCount: Int,
    val dueDate: LocalDate?,
) : CapitalCallListItem {

    companion object {

        fun from(capitalActivitySummary: CapitalActivitySummary) = with(capitalActivitySummary) {
            CapitalCallDetailsCardItem(
                id = id,
                fundId = fundId,
                fundName = fundName,
                dueDate = dueDate,
                investorsCount = investorsCount,
                investorsCompletedCount = completedInvestorsCount,
                capitalCallAmount = netAmount,
                paidAmount = paidAmount ?: CurrencyAmount.usd(0),
            )
        }
    }
}
