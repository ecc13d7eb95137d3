package com.cynoro.gp.concierge.workflow.database.message

import androidx.room.Embedded
import androidx.room.Relation

/**
 * Not a table: Room fills attachments with the rows whose messageId equals messageBaseEntity.id.
 */
data class MessageEntity(
    @Embedded val messageBaseEntity: MessageBaseEntity,
    @Relation(parentColumn = "id", entityColumn = "messageId")
    val attachments: List<AttachmentEntity>
)
