/*
 * Holds the expense inputs until an attachment upload finishes, then combines them with the
 * uploaded attachment into a TransactionContext.Expense. Because it is a function type, an
 * instance can be passed directly to a map over the upload result.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense

import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import com.cynoro.gp.concierge.cash_reconciliation.model.ExpenseType
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionContext

internal class ExpenseFromAttachment(
    private val expenseType: ExpenseType,
    private val manualExpenseType: String?,
    private val vendorInputText: String,
    private val notesText: String?,
) : (UploadedAttachment) -> TransactionContext.Expense {
    override fun invoke(attachment: UploadedAttachment): TransactionContext.Expense =
        TransactionContext.Expense(
            expenseType = expenseType,
            otherExpenseType = manualExpenseType,
            vendor = vendorInputText,
            attachment = attachment,
            notes = notesText
        )
}
