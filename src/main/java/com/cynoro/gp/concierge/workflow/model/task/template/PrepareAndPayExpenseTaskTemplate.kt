/*
 * Prepare-and-pay-expense task templates, which TaskTemplate.fromStringValue resolves from stored
 * strings by exact match.
 */
package com.cynoro.gp.concierge.workflow.model.task.template

import com.cynoro.core.common.util.ValueEnum

enum class PrepareAndPayExpenseTaskTemplate(override val value: String) : TaskTemplate, ValueEnum {
    PrepareExpense("prepare-expense"),
    CompleteTransfer("complete-transfer")
}
