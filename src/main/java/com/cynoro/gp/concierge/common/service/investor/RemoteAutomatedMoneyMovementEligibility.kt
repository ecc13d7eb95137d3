/*
 * Holds the single required flag read from the eligibility response.
 */
package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAutomatedMoneyMovementEligibility(
    val isEligible: Boolean
)
