/*
 * Holds one immutable snapshot of the expense input section. It covers the chosen expense type and
 * a flag for its absence, a manual type text field with visibility and required flags, vendor text
 * with its required flag, an optional attachment and notes. As a data class it can be derived from
 * Default with copy.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense

import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType

data class ExpenseSectionUiState(
    val selectedExpenseType: ExpenseType?,
    val expenseTypeNotSelected: Boolean,
    val showManualExpenseTypeInput: Boolean,
    val manualExpenseTypeInputText: String,
    val manualExpenseTypeInputRequired: Boolean,
    val vendorInputText: String,
    val vendorInputRequired: Boolean,
    val selectedAttachment: LocalAttachmentInfo?,
    val notesText: String,
) {
    companion object {
        /**
         * Initial state: nothing is selected, every text is empty and all flags are false, so the
         * manual input is hidden and no required or not-selected flag is raised.
         */
        val Default =
            ExpenseSectionUiState(
                selectedExpenseType = null,
                expenseTypeNotSelected = false,
                showManualExpenseTypeInput = false,
                manualExpenseTypeInputText = "",
                manualExpenseTypeInputRequired = false,
                vendorInputText = "",
                vendorInputRequired = false,
                selectedAttachment = null,
                notesText = "",
            )
    }
}
