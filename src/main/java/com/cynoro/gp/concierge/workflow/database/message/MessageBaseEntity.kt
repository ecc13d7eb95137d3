/*
 * Room row for one message in a workflow, keyed by id; its attachments live in their own table and
 * join back on this id.
 */
package com.cynoro.gp.concierge.workflow.database.message

import androidx.room.Entity
import androidx.room.PrimaryKey
import java.time.Instant

@Entity(tableName = "message")
data class MessageBaseEntity(
    @PrimaryKey val id: Int,
    val externalId: String? = null,
    val messageTimestamp: Instant,
    val contentText: String,
    val authorUserId: Int? = null,
    val authorName: String,
    val authorIsStaff: Boolean,
    val workflowId: Int
)
