package com.cynoro.gp.concierge.common.service.investor

import com.squareup.moshi.JsonClass as u_2

/**
 * Single required flag; its adapter rejects a missing or null isEligible.
 */
@u_2(generateAdapter = true)
data class RemoteAutomatedMoneyMovementEligibility(
    val isEligible: Boolean
)
