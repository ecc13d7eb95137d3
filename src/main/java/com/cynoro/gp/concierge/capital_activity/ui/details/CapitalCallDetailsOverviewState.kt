/*
 * Holds the summary figures for one capital call: called and received amounts, an optional pending
 * amount, an optional due date, and investor counts.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details

import com.cynoro.core.common.util.CurrencyAmount
import java.time.LocalDate

data class CapitalCallDetailsOverviewState(
  val capitalCallAmount: CurrencyAmount,
  val amountReceived: CurrencyAmount,
  val dueDate: LocalDate?,
  val amountPending: CurrencyAmount?,
  val investorCount: Int,
  val pendingInvestorCount: Int,
)
