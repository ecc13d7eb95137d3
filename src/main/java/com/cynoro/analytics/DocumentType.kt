/*
 * Lists document categories, each with a lowercase, space-separated string; Legal and Tax each sit
 * beside more specific variants such as LegalSideLetter and TaxForm1099b.
 */
package com.cynoro.analytics

enum class DocumentType(val stringValue: String) {
    AnnualAndQuarterlyReport("annual and quarterly report"),
    AnnualMeeting("annual meeting"),
    CapitalCalls("capital calls"),
    CapitalAccountStatements("capital account statements"),
    Distributions("distributions"),
    General("general"),
    Legal("legal"),
    LegalCommitmentChange("legal commitment change"),
    LegalDefaultNotice("legal default notice"),
    LegalSideLetter("legal side letter"),
    LegalSubscriptionAgreement("legal subscription agreement"),
    Tax("tax"),
    TaxForm3921("tax form 3921"),
    TaxForm1099b("tax form 1099b"),
    Unknown("unknown")
}
