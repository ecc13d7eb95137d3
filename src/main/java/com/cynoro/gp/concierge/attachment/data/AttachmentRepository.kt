package com.cynoro.gp.concierge.attachment.data

import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import io.reactivex.rxjava3.core.Single

/**
 * Uploads local files so that messages and requests can refer to them by token, and resolves the
 * download address of stored attachments.
 */
interface AttachmentRepository {

    /**
     * Uploads the file at [uriString] under [fileName]. Any failure is reported as
     * [AttachmentFailedToUpload].
     */
    fun uploadAttachment(fileName: String, uriString: String): Single<UploadedAttachment>

    /**
     * Emits the address that [url] redirects to, without following it.
     */
    fun resolveAttachmentUrl(url: String): Single<String>
}
