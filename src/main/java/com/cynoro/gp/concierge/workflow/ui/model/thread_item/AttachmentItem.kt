package com.cynoro.gp.concierge.workflow.ui.model.thread_item

import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.ui.databinding.util.Diffable

/**
 * Models the different attachment states
 *
 * @property [title] the name of the file that's attached
 * @property [url] the download url of the file attached
 * @property [documentFileType] the type of file attached
 */
sealed class AttachmentItem(
    val title: String,
    val url: String,
    val documentFileType: DocumentFileType,
) : Diffable {

    /**
     * An image attachment.
     *
     * @property [title] the name of the image attachment
     * @property [url] the download url of the image
     * @property [documentFileType] the type of file attached
     */
    class ImageAttachmentItem(
        title: String,
        url: String,
        documentFileType: DocumentFileType,
        val onAttachmentClicked: (AttachmentItem) -> Unit,
    ) : AttachmentItem(
        title = title,
        url = url,
        documentFileType = documentFileType,
    )

    /**
     * A document attachment.
     *
     * @property [title] the name of the document attachment
     */
    class DocumentAttachmentItem(
        title: String,
        url: String,
        documentFileType: DocumentFileType,
        val onAttachmentClicked: (AttachmentItem) -> Unit,
    ) : AttachmentItem(
        title = title,
        url = url,
        documentFileType = documentFileType,
    )

    /**
     * Attachments are keyed by url, so two attachments with the same url count as the same item
     * when diffing, whatever their title, type or subclass. Neither subclass is a data class, so
     * equals compares identity.
     */
    override fun diffableKey(): Any? = url
}
