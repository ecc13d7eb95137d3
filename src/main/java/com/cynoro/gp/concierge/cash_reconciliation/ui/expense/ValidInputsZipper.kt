/*
 * Combines the five input values read by getValidInputs into one Quintuple and normalises the text
 * on the way, so validation and the built expense both see the normalised values.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense

import com.cynoro.core.common.util.Quintuple
import com.cynoro.core.rx.Optional
import com.cynoro.gp.concierge.attachment.model.LocalAttachmentInfo
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import io.reactivex.rxjava3.functions.Function5

// Trims the manual expense type and vendor inputs and treats blank notes as absent.
internal class ValidInputsZipper :
    Function5<
        Optional<ExpenseType>,
        String,
        String,
        Optional<LocalAttachmentInfo>,
        String,
        Quintuple<Optional<ExpenseType>, String, String, Optional<LocalAttachmentInfo>, String?>
        > {
    /**
     * For example, " Acme " becomes "Acme", "   " becomes an empty string that later fails the
     * blank check, and notes of "  " become null; non-blank notes keep their outer spaces.
     */
    override fun apply(
        expenseType: Optional<ExpenseType>,
        manualExpenseType: String,
        vendor: String,
        attachment: Optional<LocalAttachmentInfo>,
        notes: String
    ): Quintuple<Optional<ExpenseType>, String, String, Optional<LocalAttachmentInfo>, String?> = Quintuple(
        expenseType,
        manualExpenseType.trim(),
        vendor.trim(),
        attachment,
        notes.ifBlank { null }
    )
}
