/*
 * Request body for creating a message, serialized by Moshi with snake_case keys; only external_id
 * may be null.
 */
package com.cynoro.gp.concierge.workflow.service.model.message

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreateMessageRequest(
    @Json(name = "external_id") val externalId: String?,
    @Json(name = "content_text") val contentText: String,
    @Json(name = "attachment_tokens") val attachmentTokens: List<String>
)
