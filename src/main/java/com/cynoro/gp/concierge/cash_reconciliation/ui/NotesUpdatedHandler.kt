/*
 * Wraps a capital activity section view model as a (String) -> Unit callback, passing each notes
 * edit straight to onNotesUpdated.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.ReviewTransactionCapitalActivitySectionViewModel

class NotesUpdatedHandler(
    private val viewModel: ReviewTransactionCapitalActivitySectionViewModel
) : (String) -> Unit {
    override fun invoke(notes: String) {
        viewModel.onNotesUpdated(notes)
    }
}
