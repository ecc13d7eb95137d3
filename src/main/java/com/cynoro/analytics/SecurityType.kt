package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for security types
 */
enum class SecurityType(val stringValue: String) {
    /**
     * Lowercase values. ConvertibleNote and Warrant reuse the same text as SecuritySubtype, but
     * under a different parameter.
     */
    Certificate("certificate"),
    ConvertibleNote("convertible note"),
    FundCommitment("fund commitment"),
    OptionGrant("option grant"),
    Warrant("warrant")
}
