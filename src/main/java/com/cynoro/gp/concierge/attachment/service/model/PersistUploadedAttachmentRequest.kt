package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Request to persist an uploaded attachment.
 */
@JsonClass(generateAdapter = true)
data class PersistUploadedAttachmentRequest(
    val key: String,
    val title: String,
    @Json(name = "fund_id")
    val fundId: String? = null
)
