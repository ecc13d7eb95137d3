package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.Json as p_2
import com.squareup.moshi.JsonClass as u_2

/**
 * Only name is required; either wire field may be null, and each keeps its own JSON key.
 */
@u_2(generateAdapter = true)
data class CreatePendingBeneficiaryRequest(
    val name: String,
    @p_2(name = "wire_instructions") val wireInstructions: String?,
    @p_2(name = "wire_document_ids") val documentIds: List<String>?,
)
