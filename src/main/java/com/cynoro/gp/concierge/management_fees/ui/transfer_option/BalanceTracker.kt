/*
 * Reports, once balances are fetched, which of the two selected accounts got a balance in the
 * fetched pair and which already had one stored on the account itself, as four flags sent to the
 * view model's tracking call.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import com.cynoro.gp.concierge.common.model.investor.BankAccount

internal class BalanceTracker(
    private val model: ManagementFeesChooseTransferOptionViewModel,
    private val payingFromBankAccount: BankAccount,
    private val payingToBankAccount: BankAccount,
) : (Pair<BankAccountBalance, BankAccountBalance>) -> Unit {
    override fun invoke(balanceAccPair: Pair<BankAccountBalance, BankAccountBalance>) {
        val payingFromBalance = balanceAccPair.first
        val payingToBalance = balanceAccPair.second
        // Example: a fetched paying-from balance of null, a fetched paying-to balance that is
        // present and both stored balances present give false, true, true, true.
        model.trackBankAccountsSelected(
            plaidBalanceAvailableFrom = payingFromBalance.balance != null,
            plaidBalanceAvailableTo = payingToBalance.balance != null,
            vcBalanceAvailableFrom = payingFromBankAccount.accountBalance != null,
            vcBalanceAvailableTo = payingToBankAccount.accountBalance != null,
        )
    }
}
