/*
 * Models the input for starting a new workflow as a sealed set of variants, so a when over a
 * context can cover every case without an else branch. Three variants fix their own
 * workflowTemplate, while UnknownWorkflowContext takes it from its caller.
 */
package com.cynoro.gp.concierge.workflow.model.workflow

import com.cynoro.core.common.util.CurrencyAmount
import com.cynoro.gp.concierge.common.model.investor.Fund
import java.math.BigDecimal
import java.time.LocalDate

sealed class NewWorkflowContext {
    abstract val workflowTemplate: WorkflowTemplate

    data class RequestGenericWorkflowContext(
        val fundIds: List<Fund.Id>,
        val genericWorkflowType: GenericWorkflowType,
    ) : NewWorkflowContext() {
        /**
         * Declared in the body rather than the constructor, so this template is left out of the
         * data class's equals, hashCode, toString and copy.
         */
        override val workflowTemplate: WorkflowTemplate = WorkflowTemplate.RequestGeneric
    }

    data class InitiateReimbursementWorkflowContext(
        val bankAccountId: String,
        val beneficiaryId: String,
        val isBeneficiaryPending: Boolean,
        val attachmentId: String,
        val additionalNotes: String?,
    ) : NewWorkflowContext() {
        override val workflowTemplate: WorkflowTemplate = WorkflowTemplate.PrepareAndPayExpense
    }

    data class RequestCapitalActivityWorkflowContext(
        val fund: Fund,
        val dueDate: LocalDate,
        val amountCalled: CapitalCallAmount,
        val issueDate: LocalDate,
        val logIn: Boolean,
        val purpose: String,
        val contacts: List<Int>,
        val note: String,
    ) : NewWorkflowContext() {
        /**
         * The amount is either an absolute currency value or a percentage, and callers must branch
         * on the variant to read it.
         */
        sealed class CapitalCallAmount {
            data class Currency(val currencyAmount: CurrencyAmount) : CapitalCallAmount()
            data class Percentage(val percentageAmount: BigDecimal) : CapitalCallAmount()
        }

        override val workflowTemplate: WorkflowTemplate = WorkflowTemplate.RequestCapitalActivity
    }

    /**
     * Here the template is a constructor property, so, unlike the other variants, it takes part in
     * equality and copy.
     */
    data class UnknownWorkflowContext(override val workflowTemplate: WorkflowTemplate) :
        NewWorkflowContext()
}
