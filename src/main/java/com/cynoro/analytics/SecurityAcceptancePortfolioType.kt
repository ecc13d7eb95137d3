package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for security acceptance portfolio types
 */
enum class SecurityAcceptancePortfolioType(val stringValue: String) {
    /**
     * Lowercase values that name which portfolio a security is accepted into.
     */
    Default("default"),
    Existing("existing"),
    New("new")
}
