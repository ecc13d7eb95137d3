/*
 * Either no account is selected, or an account is selected with its balance state, an eligibility
 * flag and a balance-sufficiency flag that can be null.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.common.model.investor.BankAccount

sealed interface SelectedBankAccountState {
    object NotSelected : SelectedBankAccountState

    data class Selected(
        val bankAccount: BankAccount,
        val balance: SelectedBankAccountBalance,
        val isAmmEligible: Boolean,
        val hasSufficientBalance: Boolean?
    ) : SelectedBankAccountState
}
