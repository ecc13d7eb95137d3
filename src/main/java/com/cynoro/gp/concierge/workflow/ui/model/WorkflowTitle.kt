/*
 * Turns a workflow into display text in two steps: fromWorkflow picks a title variant from the
 * workflow's context, and toTitleText, called during composition, resolves that variant to a
 * string. Generic request contexts keep their workflow type for a per-type lookup, while any other
 * context falls back to the workflow's own display name.
 */
package com.cynoro.gp.concierge.workflow.ui.model

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.cynoro.gp.concierge.workflow.model.context.RequestGenericWorkflowContext
import com.cynoro.gp.concierge.workflow.model.workflow.GenericWorkflowType
import com.cynoro.gp.concierge.workflow.model.workflow.Workflow
import com.cynoro.gp.concierge.workflow.ui.R

sealed interface WorkflowTitle {
    data class GenericWorkflowTitle(val genericWorkflowType: GenericWorkflowType) : WorkflowTitle
    data class UnknownWorkflowTitle(val displayName: String) : WorkflowTitle

    /**
     * This must run inside a composable because stringResource reads resources from the current
     * composition.
     */
    @Composable
    fun toTitleText(): String {
        return when (this) {
            is UnknownWorkflowTitle -> displayName
            is GenericWorkflowTitle -> {
                // This when has no else branch, so every GenericWorkflowType value needs its own
                // branch here or the code will not compile.
                when (genericWorkflowType) {
                    GenericWorkflowType.InitiateInvestmentWire -> {
                        stringResource(R.string.gp_concierge_workflow_investment_wire_title)
                    }

                    GenericWorkflowType.RequestManagementFee -> {
                        stringResource(R.string.gp_concierge_workflow_management_fee_title)
                    }

                    GenericWorkflowType.PayExpense -> {
                        stringResource(R.string.gp_concierge_workflow_expense_submission_title)
                    }

                    GenericWorkflowType.GeneralInquiry -> {
                        stringResource(R.string.gp_concierge_workflow_general_title)
                    }

                    // These two types return fixed English text instead of string resources.
                    GenericWorkflowType.LpTransfer -> "LP Transfer Request"
                    GenericWorkflowType.LpSubClose -> "LP Sub Close Request"

                    GenericWorkflowType.Unspecified -> ""
                }
            }
        }
    }

    companion object {
        fun fromWorkflow(workflow: Workflow): WorkflowTitle {
            val context = workflow.context
            // Only a RequestGenericWorkflowContext yields a GenericWorkflowTitle; any other
            // context type produces UnknownWorkflowTitle carrying displayName.
            return when (context) {
                is RequestGenericWorkflowContext ->
                    GenericWorkflowTitle(context.genericWorkflowType)
                else -> UnknownWorkflowTitle(workflow.displayName)
            }
        }
    }
}
