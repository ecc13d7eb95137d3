/*
 * Response to persisting an upload, holding three required string fields.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PersistUploadedAttachmentResponse(
    val document: String,
    val token: String,
    val url: String
)
