/*
 * Template kinds: five known singletons plus Unknown, which keeps an unrecognised string so
 * stringValue still returns it. fromString is the lookup from text to a template.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

sealed class WorkflowTemplate(val stringValue: String) {
    companion object {
        // Matches the string against the object subclasses; anything else becomes Unknown
        fun fromString(stringValue: String): WorkflowTemplate {
            return WorkflowTemplate::class.sealedSubclasses
                .firstOrNull { it.objectInstance?.stringValue == stringValue }
                ?.objectInstance ?: Unknown(stringValue)
        }
    }

    object RequestGeneric : WorkflowTemplate("request-generic")
    object RequestCapitalActivity : WorkflowTemplate("request-capital-activity")
    object PrepareAndPayExpense : WorkflowTemplate("prepare-and-pay-expense")
    object ReviewManagementFees : WorkflowTemplate("review-management-fees")
    object CashReconciliation : WorkflowTemplate("cash-reconciliation")

    /**
     * A data class, so two Unknowns with the same string are equal.
     */
    data class Unknown(val template: String) : WorkflowTemplate(stringValue = template)
}
