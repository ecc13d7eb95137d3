/*
 * Maps a message received as JSON into the domain Message, converting the author and each
 * attachment through their own mappers.
 */
package com.cynoro.gp.concierge.workflow.service.model.message

import com.cynoro.gp.concierge.workflow.model.message.Message
import com.cynoro.gp.concierge.workflow.service.model.message.attachment.RemoteAttachment
import java.time.Instant
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteMessage(
    val id: Int,
    @Json(name = "external_id")
    val externalId: String? = null,
    val author: RemoteMessageAuthor,
    @Json(name = "content_text")
    val contentText: String?,
    @Json(name = "message_timestamp")
    val messageTimestamp: String,
    val attachments: List<RemoteAttachment>,
) {
    /**
     * A null contentText becomes an empty string. messageTimestamp must be ISO-8601 instant text
     * that Instant.parse accepts, or a DateTimeParseException is thrown.
     */
    fun toMessage(): Message {
        return Message(
            id = Message.Id(id),
            externalId = externalId,
            author = author.toModel(),
            contentText = contentText.orEmpty(),
            messageTimestamp = Instant.parse(messageTimestamp),
            attachments = attachments.map { it.toAttachment() }
        )
    }
}
