/*
 * Metrics returned for a fund: total commitment, uncalled capital and the fund's investors.
 */
package com.cynoro.gp.concierge.request_capital_call.model

import com.cynoro.core.common.util.CurrencyAmount

data class FundMetrics(
    val totalCommitment: CurrencyAmount,
    val uncalledCapital: CurrencyAmount,
    val investorsList: List<CapitalCallInvestor>,
)
