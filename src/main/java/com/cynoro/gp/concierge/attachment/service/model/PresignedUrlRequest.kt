package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Type to encapsulate the filename that is going to be uploaded in a presigned URL request.
 */
@JsonClass(generateAdapter = true)
data class PresignedUrlRequest(
    @Json(name = "filename")
    val fileName: String
)
