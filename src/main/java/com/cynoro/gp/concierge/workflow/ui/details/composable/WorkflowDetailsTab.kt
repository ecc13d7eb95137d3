/*
 * Chooses a details view from the runtime subtype of a workflow's details and shows it in a
 * padded, vertically scrolling column. A null details value composes nothing at all, not even the
 * column. A subtype outside the four handled ones composes an empty column.
 */
package com.cynoro.gp.concierge.workflow.ui.details.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.cynoro.gp.concierge.workflow.ui.details.model.BasicWorkflowDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.CashReconciliationDetails
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.workflow.ui.details.model.PrepareAndPayExpenseDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.RequestCapitalActivityDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.WorkflowDetails

@Composable
fun WorkflowDetailsTab(
    details: WorkflowDetails?,
    onAttachmentClicked: (String, String, DocumentFileType) -> Unit
) {
    details?.run {
        // Scroll is applied before padding, so the 16dp inset sits inside the scrolled content and
        // moves with it. The remembered scroll state keeps the position across recompositions.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Branches are tested in order, so an object matching several of these types gets the
            // first matching view.
            when (details) {
                is BasicWorkflowDetails -> {
                    // The is check smart-casts details, so each view receives its concrete type.
                    BasicWorkflowDetailsView(details)
                }

                is CashReconciliationDetails -> {
                    CashReconciliationDetailsView(details)
                }

                is PrepareAndPayExpenseDetails -> {
                    // Only expense details use the attachment callback. Its three arguments are
                    // forwarded unchanged to the view.
                    PrepareAndPayExpenseDetailsView(details, onAttachmentClicked)
                }

                is RequestCapitalActivityDetails -> {
                    RequestCapitalActivityDetailsView(details)
                }

                else -> Unit // TODO handle other custom workflows.
            }
        }
    }
}
