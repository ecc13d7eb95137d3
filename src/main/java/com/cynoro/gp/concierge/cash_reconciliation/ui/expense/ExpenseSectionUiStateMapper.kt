/*
 * Turns the expense section's separate input values into one ExpenseSectionUiState, unwrapping the
 * Optional selections into nullable fields and copying text and flags through unchanged.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense

import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType

internal object ExpenseSectionUiStateMapper {
    /**
     * The parameters follow the order of the eight streams combined for uiState, so this function
     * can serve as their combiner. The manual type input shows only for a selected type with
     * isNonSpecificAccountType; with no selection the ?. call yields null, which is not true, so
     * the input stays hidden.
     */
    operator fun invoke(
        optionalExpenseType: Optional<ExpenseType>,
        expenseTypeNotSelected: Boolean,
        manualExpenseTypeInputText: String,
        manualExpenseTypeInputRequired: Boolean,
        vendorInputText: String,
        vendorInputRequired: Boolean,
        selectedAttachment: Optional<LocalAttachmentInfo>,
        notesText: String,
    ) = ExpenseSectionUiState(
        selectedExpenseType = optionalExpenseType.value,
        expenseTypeNotSelected = expenseTypeNotSelected,
        showManualExpenseTypeInput = optionalExpenseType.value?.isNonSpecificAccountType == true,
        manualExpenseTypeInputText = manualExpenseTypeInputText,
        manualExpenseTypeInputRequired = manualExpenseTypeInputRequired,
        vendorInputText = vendorInputText,
        vendorInputRequired = vendorInputRequired,
        selectedAttachment = selectedAttachment.value,
        notesText = notesText
    )
}
