/*
 * Resolves a stored task template string to a typed value within the enum family of its workflow.
 * fromStringValue picks the enum that matches the given WorkflowTemplate and returns the first
 * entry whose value equals the string exactly. If no entry matches, it returns Unknown holding the
 * raw string, and a WorkflowTemplate.Unknown always yields Unknown.
 */
package com.cynoro.gp.concierge.workflow.model.task.template

import com.cynoro.gp.concierge.workflow.model.workflow.WorkflowTemplate

interface TaskTemplate {
    val value: String

    /**
     * Keeps the unmatched string, so its value still reads back unchanged.
     */
    data class Unknown(override val value: String) : TaskTemplate

    companion object {
        /**
         * For example, RequestGeneric with "new" gives RequestGenericTaskTemplate.New. "New" or
         * "review_transaction" give Unknown there, because the comparison is case-sensitive and
         * only searches that workflow's enum.
         */
        @Suppress("CyclomaticComplexMethod")
        fun fromStringValue(workflowTemplate: WorkflowTemplate, taskTemplateValue: String): TaskTemplate =
            when (workflowTemplate) {
                is WorkflowTemplate.RequestGeneric ->
                    RequestGenericTaskTemplate.values().firstOrNull { it.value == taskTemplateValue }
                        ?: Unknown(taskTemplateValue)
                is WorkflowTemplate.CashReconciliation ->
                    CashReconciliationTaskTemplate.values().firstOrNull { it.value == taskTemplateValue }
                        ?: Unknown(taskTemplateValue)
                is WorkflowTemplate.RequestCapitalActivity ->
                    RequestCapitalActivityTaskTemplate.values().firstOrNull { it.value == taskTemplateValue }
                        ?: Unknown(taskTemplateValue)
                is WorkflowTemplate.ReviewManagementFees ->
                    ReviewManagementFeesTaskTemplate.values().firstOrNull { it.value == taskTemplateValue }
                        ?: Unknown(taskTemplateValue)
                is WorkflowTemplate.PrepareAndPayExpense ->
                    PrepareAndPayExpenseTaskTemplate.values().firstOrNull { it.value == taskTemplateValue }
                        ?: Unknown(taskTemplateValue)
                is WorkflowTemplate.Unknown ->
                    Unknown(taskTemplateValue)
            }
    }
}
