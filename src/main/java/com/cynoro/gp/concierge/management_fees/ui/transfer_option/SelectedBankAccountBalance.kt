/*
 * Describes a selected account's balance as one of four states: nothing selected yet, loading, a
 * known amount with an optional as-of instant, or a failed lookup.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option

import com.cynoro.core.common.util.CurrencyAmount
import java.time.Instant

sealed interface SelectedBankAccountBalance {
    object PendingSelection : SelectedBankAccountBalance

    object Loading : SelectedBankAccountBalance

    data class AvailableBalance(
        val amount: CurrencyAmount,
        val asOfDate: Instant?
    ) : SelectedBankAccountBalance

    object UnableToRetrieve : SelectedBankAccountBalance
}
