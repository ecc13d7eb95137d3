/*
 * Names the cards whose clicks MobileAnalytics.cardClick reports, each paired with a display
 * string made of a screen name and a card name joined by a spaced colon.
 */
package com.cynoro.analytics

enum class ClickIdentifier(val stringValue: String) {
    CompanyDetailsOrderHistoryCard("Company Details : Order History"),
    ContactIssuerCard("Contact Issuer"),
    ExerciseEnterOrderDetailsCard("Exercise : Enter Order Details"),
    ExerciseSelectOptionsCard("Exercise : Select Options"),
    ExerciseSelectPaymentAccountCard("Exercise : Select Payment Account"),
    HomeCompanyCard("Home : Company"),
    PublicSellEnterOrderDetailsCard("Public Sell : Enter Order Details"),
    PublicSellSelectPaymentAccountCard("Public Sell : Select Payment Account"),
    SecurityAcceptanceSecurityDetailsCard("Security Acceptance : View Security Details"),
    SimulatorOptionsListDatePicker("Simulator : Options List : Date Picker"),
    /**
     * The VcMobileQuickRequest entries drop that prefix in their strings, so a stringValue cannot
     * be derived from its entry name.
     */
    VcMobileQuickRequestGeneralInquiryCard("Request : General Inquiry"),
    VcMobileQuickRequestPayInvoiceCard("Request : Pay Invoice"),
    VcMobileQuickRequestInvestmentWireCard("Request : Investment Wire"),
    VcMobileQuickRequestCapitalCallCard("Request : Capital Call"),
    VcMobileQuickRequestManagementFeeCard("Request : Management Fee"),
    VcMobileQuickRequestInitiateReimbursementCard("Request : Initiate Reimbursement")
}
