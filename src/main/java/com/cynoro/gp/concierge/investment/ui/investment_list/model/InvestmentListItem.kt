/*
 * Holds one investment row's display values: id, name, an optional industry, cost, ownership share
 * and gain or loss.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.investment.model.Investment
import java.math.BigDecimal

data class InvestmentListItem(
  val id: Investment.Id,
  val name: String,
  val industry: String?,
  val cost: CurrencyAmount,
  val ownership: BigDecimal,
  val gainLoss: CurrencyAmount,
)
