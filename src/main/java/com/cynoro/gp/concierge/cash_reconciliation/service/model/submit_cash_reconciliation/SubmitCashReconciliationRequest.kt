/*
 * Models the body of a cash reconciliation submission as sealed variants. Each variant pairs a
 * default transaction type string with a context of a matching type, and Distribution reuses
 * CapitalCall's CapitalActivity context. SubmitCashReconciliationRequestAdapter writes
 * transactionType out as the "type" field.
 */
package com.cynoro.gp.concierge.cash_reconciliation.service.model.submit_cash_reconciliation

sealed interface SubmitCashReconciliationRequest {
    /**
     * Each variant supplies a default, but a caller can pass any string, and the adapter writes
     * whatever is held.
     */
    val transactionType: String
    val context: SubmitCashReconciliationRequestContext

    data class CapitalCall(
        override val transactionType: String = "capital_call",
        override val context: SubmitCashReconciliationRequestContext.CapitalActivity
    ) : SubmitCashReconciliationRequest

    data class Distribution(
        override val transactionType: String = "distribution",
        override val context: SubmitCashReconciliationRequestContext.CapitalActivity
    ) : SubmitCashReconciliationRequest

    data class Expense(
        override val transactionType: String = "expense",
        override val context: SubmitCashReconciliationRequestContext.Expense
    ) : SubmitCashReconciliationRequest

    data class Investment(
        override val transactionType: String = "investment",
        override val context: SubmitCashReconciliationRequestContext.Investment
    ) : SubmitCashReconciliationRequest

    data class Other(
        override val transactionType: String = "other",
        override val context: SubmitCashReconciliationRequestContext.Other
    ) : SubmitCashReconciliationRequest
}
