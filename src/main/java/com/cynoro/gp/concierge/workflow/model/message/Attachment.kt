package com.cynoro.gp.concierge.workflow.model.message

import com.cynoro.core.common.util.DocumentFileType

/** Represents a attachment. */
public data class Attachment(
    /** Represents an Attachment ID. */
    val id: Id,
    val title: String,
    val url: String,
    val documentFileType: DocumentFileType,
) {
    /** Represents a attachment ID. */
    public data class Id(
        val value: String,
    )
}
