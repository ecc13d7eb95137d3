/*
 * Maps workflow tasks to status items for the prepare-and-pay-expense thread. buildTaskItems keeps
 * the input order and adds one item for each task whose template the private mapper recognises,
 * skipping the rest. As a result, an empty or wholly unmatched task list gives an empty result.
 */
package com.cynoro.gp.concierge.workflow.ui.util

import com.cynoro.gp.concierge.workflow.model.task.Task
import com.cynoro.gp.concierge.workflow.model.task.template.PrepareAndPayExpenseTaskTemplate
import com.cynoro.gp.concierge.workflow.model.task.template.TaskTemplate
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.ThreadContentItem
import com.cynoro.gp.concierge.workflow.ui.model.thread_item.prepare_and_pay_expense.PrepareAndPayExpenseStatusUpdateItem
import java.time.Instant

object PrepareAndPayExpenseTaskBuilder {

    fun buildTaskItems(
        taskList: List<Task>,
    ): List<ThreadContentItem> = buildList {
        taskList.forEach { task: Task ->
            task.template.toPrepareAndPayExpenseStatusItem(task.createdDate)?.let { statusUpdateItem ->
                add(statusUpdateItem)
            }
        }
    }

    /**
     * Only PrepareExpense and CompleteTransfer produce an item; any other template, including
     * templates from other families, maps to null and is skipped by the caller.
     */
    private fun TaskTemplate.toPrepareAndPayExpenseStatusItem(
        createdDate: Instant,
    ): PrepareAndPayExpenseStatusUpdateItem? {
        // createdDate is passed to the item unchanged.
        return when (this) {
            PrepareAndPayExpenseTaskTemplate.PrepareExpense ->
                PrepareAndPayExpenseStatusUpdateItem.PreparingExpense(createdDate)

            PrepareAndPayExpenseTaskTemplate.CompleteTransfer ->
                PrepareAndPayExpenseStatusUpdateItem.CompleteTransfer(createdDate)

            else -> null
        }
    }
}
