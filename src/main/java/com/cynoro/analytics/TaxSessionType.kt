package com.cynoro.analytics

/**
 * Enum containing the accepted analytics parameter values for tax session types
 */
enum class TaxSessionType (val stringValue: String) {
    AskAQuickQuestion("Ask A Quick Question"),
    /**
     * The international variant is a separate value from AskAQuickQuestion.
     */
    AskAQuickQuestionIntl("Ask A Quick Question Intl"),
    UnderstandingEquityBasics("Understanding Equity Basics"),
    DiscussTenderOffer("Discuss Tender Offer"),
    CreateTaxScenarios("Create Tax Scenarios"),
    /**
     * Fallback value for sessions whose type is not one of the above.
     */
    Unspecified("Unspecified")
}
