/*
 * Carries one partner's id, name, owed and paid amounts and payment status in read-only properties
 * that are compared by value.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.capital_activity.model.CapitalActivityDetails

data class CapitalActivityPartner(
  val id: Int,
  val name: String,
  val amountOwed: CurrencyAmount,
  val amountPaid: CurrencyAmount,
  val paymentStatus: CapitalActivityDetails.CapitalActivityRow.PaymentStatus,
)
