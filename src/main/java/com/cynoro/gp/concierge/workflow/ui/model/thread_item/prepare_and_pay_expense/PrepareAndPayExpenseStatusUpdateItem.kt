/*
 * Models two timestamped status updates as a sealed hierarchy, so a when-expression over them must
 * handle both cases.
 */
package com.cynoro.gp.concierge.workflow.ui.model.thread_item.prepare_and_pay_expense

import com.cynoro.gp.concierge.workflow.ui.model.thread_item.StatusUpdateItem
import java.time.Instant

/**
 * The parent stores no state; each subclass supplies its own timestamp.
 */
sealed class PrepareAndPayExpenseStatusUpdateItem : StatusUpdateItem {

    data class PreparingExpense(override val timestamp: Instant) :
        PrepareAndPayExpenseStatusUpdateItem()

    data class CompleteTransfer(override val timestamp: Instant) :
        PrepareAndPayExpenseStatusUpdateItem()
}
