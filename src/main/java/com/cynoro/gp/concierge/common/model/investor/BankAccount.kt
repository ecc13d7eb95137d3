/*
 * Models a bank account with a masked number and its owning entity; the balance and last
 * transaction time may be null when unknown.
 */
package com.cynoro.gp.concierge.common.model.investor

import com.cynoro.core.common.util.CurrencyAmount
import java.time.Instant

data class BankAccount(
    val id: Id,
    val name: String,
    val maskedAccountNumber: String,
    val entity: Entity,
    val accountBalance: CurrencyAmount?,
    val lastTransactionDate: Instant?,
) {
    data class Id(val value: String)
    data class Entity(val id: String?, val name: String, val entityType: BankAccountEntityType)
}
