/*
 * Lists investment kinds, company or fund, used by vcMobileInvestmentsInvestmentDetails.
 */
package com.cynoro.analytics

enum class InvestmentType(val stringValue: String) {
    Company("company"),
    Fund("fund"),
}
