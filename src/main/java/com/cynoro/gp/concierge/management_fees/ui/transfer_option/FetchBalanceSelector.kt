/*
 * Chooses where the pair of balances comes from: when the flag is true, both are fetched through
 * getPlaidBankAccountBalance for the workflow's firm, otherwise they are built from values already
 * on the accounts. Each branch attaches its own tracker, which runs only on success.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.rx.singleOf
import com.cynoro.gp.concierge.bank_account.model.BankAccountBalance
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleSource

internal class FetchBalanceSelector(
    private val model: ManagementFeesChooseTransferOptionViewModel,
    private val payingFromBankAccount: BankAccount,
    private val workflow: Workflow,
    private val payingToBankAccount: BankAccount,
) : (Boolean) -> SingleSource<Pair<BankAccountBalance, BankAccountBalance>> {
    override fun invoke(shouldUseAmmBalance: Boolean): SingleSource<Pair<BankAccountBalance, BankAccountBalance>> {
        return if (shouldUseAmmBalance) {

            val getPayingFromBankAccountBalance = model.getPlaidBankAccountBalance(payingFromBankAccount, workflow.firm.id)
            val getPayingToBankAccountBalance = model.getPlaidBankAccountBalance(payingToBankAccount, workflow.firm.id)

            // zip waits for both fetches and fails if either one fails, so a half-loaded pair is
            // never emitted and BalanceTracker is not called.
            val combinedObservable: Single<Pair<BankAccountBalance, BankAccountBalance>> =
                Single.zip(getPayingFromBankAccountBalance, getPayingToBankAccountBalance) { a, b -> Pair(a, b) }

            combinedObservable.doOnSuccess(BalanceTracker(model, payingFromBankAccount, payingToBankAccount))
        }
        else {
            // No request here: the id, stored accountBalance and lastTransactionDate are copied
            // into a BankAccountBalance, and singleOf wraps the pair so both branches return the
            // same type.
            val payingFromBalance = BankAccountBalance(payingFromBankAccount.id, payingFromBankAccount.accountBalance, payingFromBankAccount.lastTransactionDate)
            val payingToBalance = BankAccountBalance(payingToBankAccount.id, payingToBankAccount.accountBalance, payingToBankAccount.lastTransactionDate)

            val combinedObservable = Pair(payingFromBalance, payingToBalance).singleOf()

            combinedObservable.doOnSuccess(BalanceTrackerFallback(model, payingFromBalance, payingToBalance))
        }
    }
}
