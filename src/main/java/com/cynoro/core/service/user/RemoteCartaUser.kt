/*
 * Models the user JSON from the Carta profile endpoint and maps it to the app's User model.
 */
package com.cynoro.core.service.user

import com.cynoro.core.model.user.User

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteCartaUser(
    val id: Int,
    @Json(name = "first_name") val firstName: String,
    @Json(name = "last_name") val lastName: String,
    val email: String,
    val signature: String,
    @Json(name = "analytics_id") val analyticsId: String
) {
    fun toUser(): User {
        // fullName joins the first and last names with one space, so "Ada" and "Lee" give "Ada
        // Lee"; concierge access is always false from this source.
        return User(
            id = User.Id(id),
            analyticsId = analyticsId,
            fullName = "$firstName $lastName",
            firstName = firstName,
            lastName = lastName,
            signature = signature,
            email = email,
            conciergeEnabled = false
        )
    }
}
