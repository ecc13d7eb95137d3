package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for VC capital call investor filters
 */
enum class VcCapitalCallInvestorFilterType(val stringValue: String) {
    /**
     * Multi-word values other than "show all" are run together with no space, e.g.
     * "partiallypaid", "notviewed".
     */
    ShowAll("show all"),
    Paid("paid"),
    Unaid("unpaid"),
    PartiallyPaid("partiallypaid"),
    NotViewed("notviewed")
}
