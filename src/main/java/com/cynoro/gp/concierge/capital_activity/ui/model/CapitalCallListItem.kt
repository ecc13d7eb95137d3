/*
 * Sealed parent type that lets one capital call list mix card kinds sharing id and fundId.
 */
package com.cynoro.gp.concierge.capital_activity.ui.model

import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund

sealed interface CapitalCallListItem {
    val id: CapitalActivitySummary.Id
    val fundId: Fund.Id
}
