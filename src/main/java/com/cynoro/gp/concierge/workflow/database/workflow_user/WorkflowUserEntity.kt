/*
 * Room row in workflow_user, keyed by user id, holding the full name and a staff flag.
 */
package com.cynoro.gp.concierge.workflow.database.workflow_user

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "workflow_user")
data class WorkflowUserEntity(
    @PrimaryKey val id: Int,
    val fullName: String,
    val isStaff: Boolean,
)
