/*
 * Turns the current workflow and the two selected accounts into a Completable that fetches both
 * balances, writes them to the view model and moves the loading statuses to Loading and back to
 * Ready around the fetch.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.core.rx.Optional
import com.cynoro.core.rx.complete
import com.cynoro.gp.concierge.common.model.investor.BankAccount
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.core.CompletableSource

internal class FetchBalanceMapper(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : (Triple<Workflow, Optional<BankAccount>, Optional<BankAccount>>) -> CompletableSource {
    override fun invoke(combinedArray: Triple<Workflow, Optional<BankAccount>, Optional<BankAccount>>): CompletableSource {
        val workflow = combinedArray.first
        val payingFrom = combinedArray.second
        val payingTo = combinedArray.third
        val payingFromBankAccount = payingFrom.value
        val payingToBankAccount = payingTo.value
        
        // If either account is absent, nothing is fetched and the loading statuses are left as
        // they are.
        if (payingFromBankAccount != null && payingToBankAccount != null) {

            // shouldUseAmm picks the source: the Boolean it emits goes to FetchBalanceSelector,
            // which returns the pair of balances.
            val fetchBalance = model.shouldUseAmm(workflow.firm.id, payingFromBankAccount, payingToBankAccount).flatMap(
                FetchBalanceSelector(model, payingFromBankAccount, workflow, payingToBankAccount)::invoke,
            )
            // onErrorComplete turns any failure in the decision, the fetch or the update into
            // plain completion, so a failed fetch leaves the old balances in place and never
            // reaches the caller.
            val updateBalance = fetchBalance.flatMapCompletable(UpdateBalanceMapper(model)::invoke).onErrorComplete()
            // Loading is set at subscription, before any fetch starts, so the statuses move to
            // Loading before doFinally sets them to Ready; doFinally also runs if the subscription
            // is disposed.
            val withLoadingStatus = updateBalance.doOnSubscribe(SetLoadingStatus(model))
            // Marks both balances as loaded once the fetch finishes
            return withLoadingStatus.doFinally(Action {
                model.payingFromBalanceLoadingStatus.onNext(LoadingStatus.Ready)
                model.payingToBalanceLoadingStatus.onNext(LoadingStatus.Ready)
            })
        }
        else {
            return complete()
        }
    }
}
