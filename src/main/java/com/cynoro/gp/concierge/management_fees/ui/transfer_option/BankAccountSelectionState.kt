package com.cynoro.gp.concierge.management_fees.ui.transfer_option

/**
 * Bank account selection state data class.
 */
data class BankAccountSelectionState(
    val payingFromBankAccount: SelectedBankAccountState,
    val payingToBankAccount: SelectedBankAccountState,
)
