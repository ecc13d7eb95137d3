/*
 * Builds the slimmer card item for a completed capital call from a CapitalActivitySummary. It
 * keeps only the ids, the fund name, the net amount and the due date, and leaves out the paid and
 * investor progress figures that the details card carries.
 */
package com.cynoro.gp.concierge.capital_activity.ui.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund
import java.time.LocalDate

data class CompletedCapitalCallCardItem(
    override val id: CapitalActivitySummary.Id,
    override val fundId: Fund.Id,
    val capitalCallAmount: CurrencyAmount,
    val fundName: String,
    val dueDate: LocalDate?,
) : CapitalCallListItem {
    companion object {
        /**
         * capitalCallAmount is copied from netAmount, as the details card does.
         */
        fun from(capitalActivitySummary: CapitalActivitySummary) = with(capitalActivitySummary) {
            CompletedCapitalCallCardItem(
                id = id,
                fundId = fundId,
                capitalCallAmount = netAmount,
                fundName = fundName,
                dueDate = dueDate,
            )
        }
    }
}
