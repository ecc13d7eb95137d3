package com.cynoro.gp.concierge.attachment.model

/**
 * Type that represents an uploaded attachment by its id, title and token.
 */
data class UploadedAttachment(
    val id: String,
    val title: String,
    val token: String
)
