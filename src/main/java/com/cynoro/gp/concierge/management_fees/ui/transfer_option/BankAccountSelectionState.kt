package com.cynoro.gp.concierge.management_fees.ui.transfer_option

/**
 * Bank account selection state data class.
 */
internal data class BankAccountSelectionState(
    val payingFromBankAccount: SelectedBankAccountState,
    val payingToBankAccount: SelectedBankAccountState,
)
