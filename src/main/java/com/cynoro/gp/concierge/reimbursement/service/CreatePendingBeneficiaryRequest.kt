/*
 * Request body for creating a pending beneficiary; Moshi writes the two optional fields under
 * snake_case keys.
 */
package com.cynoro.gp.concierge.reimbursement.service

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePendingBeneficiaryRequest(
    val name: String,
    @Json(name = "wire_instructions") val wireInstructions: String?,
    @Json(name = "wire_document_ids") val documentIds: List<String>?,
)
