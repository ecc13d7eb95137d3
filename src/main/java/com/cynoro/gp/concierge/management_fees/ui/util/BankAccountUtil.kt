/*
 * Splits bank account lists into the two sides of a payment: accounts held by a given fund, and
 * accounts held by GP-side entities.
 */
package com.cynoro.gp.concierge.management_fees.ui.util

import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.common.model.investor.BankAccountEntityType

/**
 * Matching uses Kotlin ==, so a null fundId keeps only accounts whose entity id is also null.
 */
fun List<BankAccount>.getPayingFromAccounts(fundId: String?): List<BankAccount> =
    filter { account ->
        account.entity.id == fundId
    }

fun List<BankAccount>.getPayingToBankAccounts(): List<BankAccount> =
    filter { account ->
        account.entity.entityType == BankAccountEntityType.GpEntity ||
            account.entity.entityType == BankAccountEntityType.ManagementCompany
    }
