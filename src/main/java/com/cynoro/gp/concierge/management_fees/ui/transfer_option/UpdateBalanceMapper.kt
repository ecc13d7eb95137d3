package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import io.reactivex.rxjava3.functions.Action as a_2
import io.reactivex.rxjava3.core.CompletableSource as e_2

internal class UpdateBalanceMapper(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : (Pair<BankAccountBalance, BankAccountBalance>) -> e_2 {
    override fun invoke(balanceAccPair: Pair<BankAccountBalance, BankAccountBalance>): e_2 {
        val payingFromBalance = balanceAccPair.first
        val payingToBalance = balanceAccPair.second

        return io.reactivex.rxjava3.core.Completable.fromAction(a_2 {
            // The flag picks the side to update: true means paying-from, false means paying-to.
            model.updateBankAccountBalance(true, payingFromBalance.balance, payingFromBalance.asOfDate)

            // Both sides are updated in one action, paying-from first.
            model.updateBankAccountBalance(false, payingToBalance.balance, payingToBalance.asOfDate)
        })
    }
}
