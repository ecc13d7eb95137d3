package com.cynoro.analytics

/**
 * Enum containing accepted analytics parameter values for portfolio types
 */
enum class PortfolioType (val stringValue: String) {
    Individual("individual"),
    InvestmentFirm("investment firm"),
    /**
     * "empty" is a real logged value, not a missing one.
     */
    Empty("empty")
}
