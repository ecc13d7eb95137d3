/*
 * Immutable user profile data; the numeric id is held in the nested Id wrapper rather than as a
 * bare Int.
 */
package com.cynoro.core.model.user

data class User(
    val id: Id,
    val analyticsId: String,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val signature: String,
    val email: String,
    val conciergeEnabled: Boolean
) {
    data class Id(
        val value: Int
    )
}
