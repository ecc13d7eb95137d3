/*
 * Holds the one cash-reconciliation task template, which TaskTemplate.fromStringValue matches by
 * its exact string value.
 */
package com.cynoro.gp.concierge.workflow.model.task.template

import com.cynoro.core.common.util.ValueEnum

enum class CashReconciliationTaskTemplate(override val value: String) : TaskTemplate, ValueEnum {
    ReviewTransaction("review_transaction")
}
