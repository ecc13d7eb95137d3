/*
 * Lists the transaction kinds. Expense, Investment and Other are the defaults of the matching
 * TransactionContext variants.
 */
package com.cynoro.gp.concierge.cash_reconciliation.model

/**
 * Supported transaction types.
 */
enum class TransactionType {
    CapitalCall,
    Distribution,
    Expense,
    Investment,
    Other,
}
