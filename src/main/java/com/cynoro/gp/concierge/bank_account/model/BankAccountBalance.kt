/*
 * Holds a bank account's balance together with the instant it applies to; both values may be null.
 */
package com.cynoro.gp.concierge.bank_account.model

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import java.time.Instant

data class BankAccountBalance(
    val bankAccountId: BankAccount.Id,
    val balance: CurrencyAmount?,
    val asOfDate: Instant?
)
