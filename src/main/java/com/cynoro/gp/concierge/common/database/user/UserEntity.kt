/*
 * Defines the Room row for the user table, keyed by the Int id; conciergeEnabled is false unless
 * it is given.
 */
package com.cynoro.gp.concierge.common.database.user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "user")
data class UserEntity(
    @PrimaryKey
    val id: Int,
    val analyticsId: String,
    val fullName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val signature: String,
    val conciergeEnabled: Boolean = false
)
