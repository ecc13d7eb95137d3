package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for VC Mobile cash reconciliation transaction types
 */
enum class VcMobileCashRecTransactionType(val stringValue: String) {
    /**
     * This enum uses snake_case ("capital_call"), not the spaced lowercase used elsewhere.
     */
    CapitalCall("capital_call"),
    Distribution("distribution"),
    Expense("expense"),
    Investment("investment"),
    Other("other")
}
