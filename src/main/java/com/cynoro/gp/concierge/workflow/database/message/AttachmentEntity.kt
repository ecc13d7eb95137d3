/*
 * Room row for one attachment; messageId holds the id of its parent message, which MessageEntity
 * uses to gather each message's attachments.
 */
package com.cynoro.gp.concierge.workflow.database.message

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.cynoro.core.common.util.DocumentFileType

@Entity(tableName = "attachment")
data class AttachmentEntity(
    @PrimaryKey val id: String,
    val title: String,
    val url: String,
    val documentFileType: DocumentFileType,
    val messageId: Int
)
