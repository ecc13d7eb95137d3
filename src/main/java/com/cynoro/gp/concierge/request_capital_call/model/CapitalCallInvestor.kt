/*
 * One investor listed in fund metrics, with their committed amount.
 */
package com.cynoro.gp.concierge.request_capital_call.model

import com.cynoro.core.common.util.CurrencyAmount

data class CapitalCallInvestor(
    val investorId: String,
    val investorName: String,
    val investorCommitment: CurrencyAmount,
)
