/*
 * Lists beneficiary states, verified or pending, each with a lowercase string.
 */
package com.cynoro.analytics

enum class BeneficiaryType(val stringValue: String) {
    Verified("verified"),
    Pending("pending"),
}
