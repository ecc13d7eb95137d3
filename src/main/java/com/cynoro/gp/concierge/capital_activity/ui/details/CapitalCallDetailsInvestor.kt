/*
 * Holds one investor's entry on a capital call: its id, name, status, and its paid, outstanding
 * and total-due amounts.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details

import com.cynoro.core.common.util.CurrencyAmount

data class CapitalCallDetailsInvestor(
    val id: String,
    val name: String,
    val investorStatus: CapitalCallDetailsInvestorStatus,
    val paidAmount: CurrencyAmount,
    val outstandingBalance: CurrencyAmount,
    val totalDueToFund: CurrencyAmount
)
