package com.cynoro.gp.concierge.capital_activity.ui.details

/**
 * The state of the capital call details investor list.
 */
data class CapitalCallDetailsInvestorListState(
  val investorList: List<CapitalCallDetailsInvestor>,
  val appliedStatusFilter: CapitalCallDetailsInvestorStatus?,
)
