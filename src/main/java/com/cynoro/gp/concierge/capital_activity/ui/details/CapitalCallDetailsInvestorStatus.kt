package com.cynoro.gp.concierge.capital_activity.ui.details

/**
 * The status of the investor in a capital call.
 */
enum class CapitalCallDetailsInvestorStatus {
  /**
   * Adding a constant requires a new branch in toAppliedFilterType.
   */
  Paid,
  PartiallyPaid,
  Unpaid,
  NotViewed,
}
