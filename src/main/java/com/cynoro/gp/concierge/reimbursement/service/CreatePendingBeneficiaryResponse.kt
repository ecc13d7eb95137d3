package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.JsonClass as u_2

/**
 * The id is required; the adapter rejects a response without it.
 */
@u_2(generateAdapter = true)
data class CreatePendingBeneficiaryResponse(
    val id: String,
)
