/*
 * Builds fixed BankAccount fixtures for tests: a single active account, and a three-item list that
 * starts with that same account and adds two deleted ones. The list covers three different entity
 * types, a null amount and a set deletedAt.
 */
package com.cynoro.gp.concierge.common.test

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.BankAccountEntityType
import java.time.Instant

/**
 * Active account: deletedAt is null and the amount is 500,000 USD.
 */
fun testBankAccount() = BankAccount(
    id = BankAccount.Id("bankAccount1"),
    name = "Account Name 1",
    maskedAccountNumber = "****1234",
    entity = BankAccount.Entity(
        id = "entityId1",
        name = "Fund Name 1",
        type = BankAccountEntityType.Fund,
    ),
    amount = CurrencyAmount.usd(500_000),
    deletedAt = null,
)

/**
 * deletedAt on the second and third items comes from Instant.now() at each call, so the timestamps
 * differ from one call to the next.
 */
fun testBankAccounts() = listOf(
    testBankAccount(),
    BankAccount(
        id = BankAccount.Id("bankAccount2"),
        name = "Account Name 2",
        maskedAccountNumber = "****2345",
        entity = BankAccount.Entity(
            id = "entityId2",
            name = "General Partner 1",
            type = BankAccountEntityType.GpEntity,
        ),
        amount = CurrencyAmount.usd(2_500_000),
        deletedAt = Instant.now(),
    ),
    BankAccount(
        id = BankAccount.Id("bankAccount3"),
        name = "Account Name 3",
        maskedAccountNumber = "****3456",
        entity = BankAccount.Entity(
            id = "entityId3",
            name = "Management Company 1",
            type = BankAccountEntityType.ManagementCompany,
        ),
        amount = null,
        deletedAt = Instant.now(),
    ),
)
