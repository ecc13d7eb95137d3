/*
 * Holds one investment's descriptive details and financial figures; descriptive fields may be
 * null, while gainLoss, cost, value, ownership and irr are always present.
 */
package com.cynoro.gp.concierge.investment.model

import com.cynoro.core.common.util.CurrencyAmount
import java.math.BigDecimal
import java.time.LocalDate

data class Investment(
    val id: Id,
    val isCartaCompany: Boolean,
    val isCompanyInvestment: Boolean,
    val name: String,
    val industry: String?,
    val website: String?,
    val geography: String?,
    val ceo: String?,
    val multiple: BigDecimal?,
    val gainLoss: CurrencyAmount,
    val cost: CurrencyAmount,
    val value: CurrencyAmount,
    val firstIssueDate: LocalDate?,
    val ownership: BigDecimal,
    val irr: BigDecimal,
) {
  /**
   * Wraps the raw string id in its own type.
   */
  data class Id(val value: String)
}
