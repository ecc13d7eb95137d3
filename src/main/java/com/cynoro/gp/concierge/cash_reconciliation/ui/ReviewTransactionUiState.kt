/*
 * Describes the whole review-transaction screen state as one immutable value: loaded transaction
 * details, the chosen transaction type, a flag for an unselected type, one state per section, and
 * the submit status. Default gives the starting state before anything is loaded or chosen.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui

import com.cynoro.core.common.loading_status.LoadingStatus
import com.cynoro.gp.concierge.cash_reconciliation.model.TransactionType
import com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.CapitalActivitySectionUiState
import com.cynoro.gp.concierge.cash_reconciliation.ui.composable.TransactionDetails
import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ExpenseSectionUiState
import com.cynoro.gp.concierge.cash_reconciliation.ui.investment.InvestmentSectionUiState
import com.cynoro.gp.concierge.cash_reconciliation.ui.other.OtherSectionUiState

/**
 * Capital calls and distributions keep separate CapitalActivitySectionUiState values of the same
 * type, so a copy that changes one section leaves the other as it was.
 */
data class ReviewTransactionUiState(
    val transactionDetails: TransactionDetails?,

    val selectedTransactionType: TransactionType?,

    val transactionTypeNotSelected: Boolean,


    val capitalCallSectionUiState: CapitalActivitySectionUiState,

    val distributionSectionUiState: CapitalActivitySectionUiState,

    val expenseSectionUiState: ExpenseSectionUiState,

    val investmentSectionUiState: InvestmentSectionUiState,

    val otherSectionUiState: OtherSectionUiState,

    val submitOperationStatus: LoadingStatus
) {
    companion object {
        /**
         * Starts with no details or type, the not-selected flag cleared, every section at its own
         * Default, and submission Ready.
         */
        val Default: ReviewTransactionUiState = ReviewTransactionUiState(
            transactionDetails = null,
            selectedTransactionType = null,
            transactionTypeNotSelected = false,
            capitalCallSectionUiState = CapitalActivitySectionUiState.Default,
            distributionSectionUiState = CapitalActivitySectionUiState.Default,
            expenseSectionUiState = ExpenseSectionUiState.Default,
            investmentSectionUiState = InvestmentSectionUiState.Default,
            otherSectionUiState = OtherSectionUiState.Default,
            submitOperationStatus = LoadingStatus.Ready
        )
    }
}
