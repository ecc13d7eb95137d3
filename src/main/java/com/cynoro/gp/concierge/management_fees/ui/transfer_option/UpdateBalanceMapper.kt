/*
 * Writes a fetched pair of balances into the view model, each with its as-of date.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.core.CompletableSource

internal class UpdateBalanceMapper(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : (Pair<BankAccountBalance, BankAccountBalance>) -> CompletableSource {
    override fun invoke(balanceAccPair: Pair<BankAccountBalance, BankAccountBalance>): CompletableSource {
        val payingFromBalance = balanceAccPair.first
        val payingToBalance = balanceAccPair.second

        // fromAction defers both writes until subscription, which comes after the pair arrives;
        // the Boolean is true for the paying-from balance and false for the paying-to one, and a
        // null balance is passed on as it is.
        return io.reactivex.rxjava3.core.Completable.fromAction(Action {
            model.updateBankAccountBalance(true, payingFromBalance.balance, payingFromBalance.asOfDate)

            model.updateBankAccountBalance(false, payingToBalance.balance, payingToBalance.asOfDate)
        })
    }
}
