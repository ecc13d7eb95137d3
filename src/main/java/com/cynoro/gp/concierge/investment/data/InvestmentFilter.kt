/*
 * Defines the filters that can narrow an investment query; fund is the only kind.
 */
package com.cynoro.gp.concierge.investment.data

import com.cynoro.gp.concierge.common.model.investor.Fund

sealed interface InvestmentFilter {
  val name: String

  data class ByFund(val fundId: Fund.Id, override val name: String) : InvestmentFilter
}
