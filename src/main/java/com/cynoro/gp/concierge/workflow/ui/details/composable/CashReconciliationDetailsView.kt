/*
 * Stacks the shared workflow header and the transaction card 16 dp apart, rebuilding the header's
 * model from fields of the cash reconciliation details.
 */
package com.cynoro.gp.concierge.workflow.ui.details.composable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.cynoro.gp.concierge.cash_reconciliation.ui.composable.TransactionDetailsCard
import com.cynoro.gp.concierge.workflow.ui.details.model.BasicWorkflowDetails
import com.cynoro.gp.concierge.workflow.ui.details.model.CashReconciliationDetails

/**
 * The request's common details, followed by the card of the transaction to reconcile.
 */
@Composable
internal fun CashReconciliationDetailsView(workflowDetails: CashReconciliationDetails) {
    Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
        // with brings the details' properties into scope, and the header model is built from them
        // by position. The argument order must therefore match BasicWorkflowDetails' constructor.
        with(workflowDetails) {
            BasicWorkflowDetailsView(
                BasicWorkflowDetails(title, state, entities, createdDate, dueDate, completedDate, assignedTo, eta)
            )
        }
        TransactionDetailsCard(workflowDetails.transactionDetails)
    }
}
