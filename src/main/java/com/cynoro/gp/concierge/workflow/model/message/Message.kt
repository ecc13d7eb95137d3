package com.cynoro.gp.concierge.workflow.model.message

import java.time.Instant

/** Represents a message. */
public data class Message(
    /** Represents a message ID. */
    val id: Id,
    val externalId: String? = null,
    val author: MessageAuthor,
    val contentText: String,
    val messageTimestamp: Instant,
    val attachments: List<Attachment>,
) {
    /** Represents a message ID. */
    public data class Id(
        val value: Int,
    )
}
