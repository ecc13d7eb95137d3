/*
 * Sends the tracking call with only the two vc flags, for the path where balances were built from
 * the accounts' stored values rather than fetched.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance

internal class BalanceTrackerFallback(
    private val model: ManagementFeesChooseTransferOptionViewModel,
    private val payingFromBalance: BankAccountBalance,
    private val payingToBalance: BankAccountBalance,
) : (Pair<BankAccountBalance, BankAccountBalance>) -> Unit {
    override fun invoke(balanceAccPair: Pair<BankAccountBalance, BankAccountBalance>) {
        // The flags come from the balances given to the constructor, and the plaid flags are not
        // passed.
        model.trackBankAccountsSelected(
            vcBalanceAvailableFrom = payingFromBalance.balance != null,
            vcBalanceAvailableTo = payingToBalance.balance != null,
        )
    }
}
