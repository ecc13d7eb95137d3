/*
 * Holds the user object nested in the fund-admin response; the JSON key uuid is read as
 * analyticsId.
 */
package com.cynoro.core.service.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteUser(
    val id: Int,
    @Json(name = "uuid") val analyticsId: String,
    @Json(name = "full_name") val fullName: String,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val email: String
)
