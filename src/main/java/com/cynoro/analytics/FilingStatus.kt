/*
 * Lists tax filing statuses taken by MobileAnalytics.simulatorComplete, each with a lowercase
 * string.
 */
package com.cynoro.analytics

enum class FilingStatus(val stringValue: String) {
    Single("single"),
    MarriedFilingJointly("married filing jointly"),
    MarriedFilingSeparately("married filing separately"),
    HeadOfHousehold("head of household")
}
