/*
 * Decides whether the account list offers paying-from or paying-to accounts.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account

enum class SelectBankAccountFilter {
    PayingFrom,
    PayingTo,
}
