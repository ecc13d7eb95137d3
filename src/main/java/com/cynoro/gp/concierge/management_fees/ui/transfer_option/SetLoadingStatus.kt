/*
 * Runs when the balance fetch is subscribed and, first for paying-from and then for paying-to,
 * sets the displayed balance to Loading and sets its loading status to Loading.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import io.reactivex.rxjava3.disposables.Disposable
import com.cynoro.core.common.loading_status.LoadingStatus

internal class SetLoadingStatus(
    private val model: ManagementFeesChooseTransferOptionViewModel,
) : (Disposable) -> Unit {
    override fun invoke(disposable: Disposable) {
        model.payingFromBankAccountBalance.onNext(SelectedBankAccountBalance.Loading)
        model.payingFromBalanceLoadingStatus.onNext(LoadingStatus.Loading)

        model.payingToBankAccountBalance.onNext(SelectedBankAccountBalance.Loading)
        model.payingToBalanceLoadingStatus.onNext(LoadingStatus.Loading)
    }
}
