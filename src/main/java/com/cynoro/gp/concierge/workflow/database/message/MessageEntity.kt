package com.cynoro.gp.concierge.workflow.database.message

/**
 * Nothing here checks that each attachment's messageId equals messageBaseEntity.id.
 */
data class MessageEntity(
    val messageBaseEntity: MessageBaseEntity,
    val attachments: List<AttachmentEntity>
)
