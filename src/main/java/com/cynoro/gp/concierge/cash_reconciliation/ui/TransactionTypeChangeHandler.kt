/*
 * Adapts a MutableState into a TransactionType callback: each invoke writes the given type into
 * the state, so Compose code reading that state recomposes with the new selection.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.compose.runtime.MutableState
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType

private class TransactionTypeChangeHandler(
    private val transactionType: MutableState<TransactionType?>
) : (TransactionType) -> Unit {

    override fun invoke(newTransactionType: TransactionType) {
        transactionType.value = newTransactionType
    }
}
