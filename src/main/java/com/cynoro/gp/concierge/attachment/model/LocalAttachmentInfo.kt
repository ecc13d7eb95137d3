package com.cynoro.gp.concierge.attachment.model

/**
 * Type used to represent a local file by its name and URI string.
 */
data class LocalAttachmentInfo(
    val fileName: String,
    val uriString: String
)
