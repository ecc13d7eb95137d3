/*
 * Wraps the fund-admin user payload with a concierge flag and maps both into the app's User.
 */
package com.cynoro.core.service.user

import com.cynoro.core.model.user.User

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteFAUserResponse(
    val user: RemoteUser,
    @Json(name = "concierge_enabled") val conciergeEnabled: Boolean
) {

  fun toModel(): User {
    // This response carries no signature, so the User always gets an empty one.
    return User(
        id = User.Id(user.id),
        analyticsId = user.analyticsId,
        fullName = user.fullName,
        firstName = user.firstName,
        lastName = user.lastName,
        signature = "",
        email = user.email,
        conciergeEnabled = conciergeEnabled
    )
  }
}
