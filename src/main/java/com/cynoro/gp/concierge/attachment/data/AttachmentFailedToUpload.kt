package com.cynoro.gp.concierge.attachment.data

/**
 * An attachment could not be uploaded; [cause] tells why.
 */
class AttachmentFailedToUpload(cause: Throwable) : Exception(cause)
