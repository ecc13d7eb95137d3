/*
 * Merges the current submit status with two balance states into a single loading status for the
 * submit action.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.loading_status.LoadingStatus

internal object SubmitStatusCombiner :
    (Triple<LoadingStatus, SelectedBankAccountBalance, SelectedBankAccountBalance>) -> LoadingStatus {
    override fun invoke(
        triple: Triple<LoadingStatus, SelectedBankAccountBalance, SelectedBankAccountBalance>
    ): LoadingStatus {
        // The values are unpacked by position in the Triple. Both balances are checked the same
        // way, so their order does not change the result.
        val (currentStatus, selected, pending) = triple
        val isBalanceLoading =
            selected == SelectedBankAccountBalance.Loading ||
            pending == SelectedBankAccountBalance.Loading

        // The result is Loading if any of the three inputs is loading. For example, (Ready,
        // AvailableBalance, Loading) gives Loading. Any other currentStatus value becomes Ready.
        return when {
            isBalanceLoading || currentStatus == LoadingStatus.Loading -> LoadingStatus.Loading
            else -> LoadingStatus.Ready
        }
    }
}
