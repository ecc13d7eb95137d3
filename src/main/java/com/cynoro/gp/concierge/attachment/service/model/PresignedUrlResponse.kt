/*
 * Holds a presigned URL reply: the target url plus four string form fields, with the access key
 * field named AWSAccessKeyId in JSON.
 */
package com.cynoro.gp.concierge.attachment.service.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public data class PresignedUrlResponse(
  val url: String,
  val fields: PresignedUrlFields
) {

  @JsonClass(generateAdapter = true)
  public data class PresignedUrlFields(
    @Json(name = "AWSAccessKeyId") val awsAccessKeyId: String,
    val key: String,
    val policy: String,
    val signature: String,
  )
}
