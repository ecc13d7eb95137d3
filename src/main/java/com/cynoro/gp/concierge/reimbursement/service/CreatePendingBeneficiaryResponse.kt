/*
 * Holds the id returned after creating a pending beneficiary.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePendingBeneficiaryResponse(
    val id: String,
)
