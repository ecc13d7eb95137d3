package com.cynoro.gp.concierge.workflow.model.message

import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import java.util.UUID

/** Represents a new message . */
public data class NewMessage(
    val externalId: UUID,
    val contentText: String,
    val attachments: List<UploadedAttachment>,
)
