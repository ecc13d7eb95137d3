package com.cynoro.gp.concierge.cash_reconciliation.ui

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The action performed when a transaction type is selected from the bottom sheet.
 * @property onTransactionTypeSelected The callback invoked with the selected transaction type.
 * @property transactionType The selected transaction type.
 * @property scope The coroutine scope used to hide the bottom sheet.
 * @property sheetState The state of the modal bottom sheet.
 * @property showBottomSheet The mutable state controlling bottom sheet visibility.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class TransactionTypeSelectedAction(
    private val onTransactionTypeSelected: (TransactionType) -> Unit,
    private val transactionType: TransactionType,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val showBottomSheet: MutableState<Boolean>,
) : () -> Unit {
    /**
     * The selection callback runs first, so the choice is delivered even if hiding the sheet is
     * later cancelled.
     */
    override fun invoke() {
        onTransactionTypeSelected(transactionType)
        scope
            .launch { sheetState.hide() }
            .invokeOnCompletion {
                // invokeOnCompletion also runs on cancellation; checking visibility keeps the
                // sheet shown if the hide was interrupted.
                if (!sheetState.isVisible) {
                    showBottomSheet.value = false
                }
            }
    }
}
