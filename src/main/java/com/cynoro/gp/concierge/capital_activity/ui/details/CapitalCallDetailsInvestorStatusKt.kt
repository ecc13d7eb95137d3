/*
 * Converts the investor status filter currently applied, possibly none, into the analytics filter
 * type used for reporting.
 */
@file:JvmName("CapitalCallDetailsInvestorStatusKt")

package com.cynoro.gp.concierge.capital_activity.ui.details

import com.cynoro.analytics.VcCapitalCallInvestorFilterType

fun CapitalCallDetailsInvestorStatus?.toAppliedFilterType(): VcCapitalCallInvestorFilterType {
  return when (this) {
    CapitalCallDetailsInvestorStatus.Paid -> VcCapitalCallInvestorFilterType.Paid
    CapitalCallDetailsInvestorStatus.PartiallyPaid -> VcCapitalCallInvestorFilterType.PartiallyPaid
    CapitalCallDetailsInvestorStatus.Unpaid -> VcCapitalCallInvestorFilterType.Unaid
    CapitalCallDetailsInvestorStatus.NotViewed -> VcCapitalCallInvestorFilterType.NotViewed
    // A null receiver means no status filter is applied, so it is reported as ShowAll.
    null -> VcCapitalCallInvestorFilterType.ShowAll
  }
}
