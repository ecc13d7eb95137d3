/*
 * Immutable value carrying one transaction's displayed fields; entity and memo may be null, the
 * bank fields cannot.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.composable

import com.cynoro.core.common.util.CurrencyAmount
import java.time.LocalDate

data class TransactionDetails(
    val entity: String?,
    val createdDate: LocalDate,
    val memo: String?,
    val amount: CurrencyAmount,
    val bankName: String,
    val maskedBankAccountNumber: String,
)
