package com.cynoro.gp.concierge.workflow.ui.model.thread_item

import java.time.Instant

/**
 * Represents a message sent.
 *
 * @param [authorName] Display name of message author.
 * @param [timestamp] Time message was sent
 * @param [body] Message text
 * @param [attachments] Attachments on message
 */
data class MessageItem(
    val authorName: String,
    val authorIsStaff: Boolean,
    override val timestamp: Instant,
    val body: String,
    val attachments: List<AttachmentItem>,
) : ThreadContentItem
