/*
 * Supplies a callback that takes a fund id and summary id, ignoring both.
 */
package com.cynoro.gp.concierge.home.ui

import com.cynoro.gp.concierge.capital_activity.model.CapitalActivitySummary
import com.cynoro.gp.concierge.common.model.investor.Fund

private val noOpFundActivity: (
  Fund.Id,
  CapitalActivitySummary.Id,
) -> Unit
  get() = { _, _ -> }
