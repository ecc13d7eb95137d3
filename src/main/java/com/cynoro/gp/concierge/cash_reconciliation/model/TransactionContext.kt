package com.cynoro.gp.concierge.cash_reconciliation.model

import com.cynoro.gp.concierge.attachment.model.UploadedAttachment

/**
 * Sealed, so a when over it must handle Other, Investment, Expense and CapitalActivity. The first
 * three default transactionType to their matching type, but callers can still pass another;
 * CapitalActivity has no default. Only Other requires non-null notes.
 */
sealed interface TransactionContext {
    /**
     * The type of the transaction.
     */
    val transactionType: TransactionType

    /**
     * Optional notes for the transaction.
     */
    val notes: String?

    /**
     * Context values for an "other" transaction.
     */
    data class Other(
        override val transactionType: TransactionType = TransactionType.Other,
        override val notes: String,
        val attachment: UploadedAttachment?,
    ) : TransactionContext

    /**
     * Context values for an "investment" transaction.
     */
    data class Investment(
        override val transactionType: TransactionType = TransactionType.Investment,
        val issuerId: Issuer.Id,
        val attachment: UploadedAttachment?,
        override val notes: String? = null,
    ) : TransactionContext

    /**
     * Context values for an "expense" transaction.
     */
    data class Expense(
        override val transactionType: TransactionType = TransactionType.Expense,
        val expenseType: ExpenseType,
        val otherExpenseType: String? = null,
        val vendor: String,
        val attachment: UploadedAttachment?,
        override val notes: String? = null,
    ) : TransactionContext

    /**
     * Context values for a capital activity transaction of the given [transactionType].
     */
    data class CapitalActivity(
        override val transactionType: TransactionType,
        val capitalActivityId: String,
        val partnerId: Int,
        override val notes: String?,
    ) : TransactionContext
}
