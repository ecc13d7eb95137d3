/*
 * Defines the app's deep link destinations as a closed set. Screens without parameters are
 * singleton objects with a fixed URI. Destinations that need identifiers are data classes that
 * build the URI by adding each identifier as a path segment, in constructor order. Because they
 * are data classes, two links with the same identifiers are equal.
 */
package com.cynoro.gp.concierge.navigation

/**
 * Deep link destinations of the app; each one carries its deep link URI in [value].
 */
sealed class ConciergeDeepLink(val value: String) {

    object Upgrade : ConciergeDeepLink("com.cynoro.gp.concierge://upgrade")
    object NonFa : ConciergeDeepLink("com.cynoro.gp.concierge://nonFa")
    object Welcome : ConciergeDeepLink("com.cynoro.gp.concierge://welcome")
    object Account : ConciergeDeepLink("com.cynoro.gp.concierge://account")
    object InvestmentDetails : ConciergeDeepLink("com.cynoro.gp.concierge://investmentDetails")
    object RequestCapitalCall : ConciergeDeepLink("com.cynoro.gp.concierge://requestCapitalCall")
    /**
     * Segments follow firm, fund, then capital call: firmId "f1", fundId "d2" and capitalCallId
     * "c3" give capitalCallDetails/f1/d2/c3.
     */
    data class CapitalCallDetails(
        val firmId: String,
        val fundId: String,
        val capitalCallId: String,
    ) : ConciergeDeepLink(
        "com.cynoro.gp.concierge://capitalCallDetails/$firmId/$fundId/$capitalCallId",
    )
    object NotificationPreferences : ConciergeDeepLink("com.cynoro.gp.concierge://notificationPreferences")

    object InitiateReimbursement : ConciergeDeepLink("com.cynoro.gp.concierge://initiateReimbursement")
    /**
     * The URI path here is workflowThread, not requestThread.
     */
    object RequestThread : ConciergeDeepLink("com.cynoro.gp.concierge://workflowThread")
    object RequestGenericSelectFund : ConciergeDeepLink("com.cynoro.gp.concierge://requestGenericSelectFund")
    /**
     * A workflowId of 42 gives workflowDetails/42.
     */
    data class RequestDetails(val workflowId: Int) : ConciergeDeepLink(
        "com.cynoro.gp.concierge://workflowDetails/$workflowId",
    )
    data class ReviewTransaction(val workflowId: Int) : ConciergeDeepLink(
        "com.cynoro.gp.concierge://reviewTransaction/$workflowId",
    )
    /**
     * Workflow comes before task, so workflowId 7 with taskId 3 gives reviewManagementFees/7/3.
     * ReviewCapitalCall below uses the same layout.
     */
    data class ReviewManagementFees(val workflowId: Int, val taskId: Int) : ConciergeDeepLink(
        "com.cynoro.gp.concierge://reviewManagementFees/$workflowId/$taskId",
    )
    data class ReviewCapitalCall(val workflowId: Int, val taskId: Int) : ConciergeDeepLink(
        "com.cynoro.gp.concierge://reviewCapitalCall/$workflowId/$taskId",
    )

    object DeveloperMenu : ConciergeDeepLink("com.cynoro.gp.concierge://developerMenu")
}
