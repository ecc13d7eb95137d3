/*
 * Holds one attachment as message JSON carries it, with a string id, title and url, and maps it to
 * the Attachment model.
 */
package com.cynoro.gp.concierge.workflow.service.model.message.attachment

import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.gp.concierge.workflow.model.message.Attachment
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RemoteAttachment(
    val id: String,
    val title: String,
    val url: String,
) {
    /**
     * The document file type is derived from the title, not the url, by passing the title to
     * fromFileName.
     */
    fun toAttachment(): Attachment =
        Attachment(
            id = Attachment.Id(id),
            title = title,
            url = url,
            documentFileType = DocumentFileType.fromFileName(title),
        )
}
