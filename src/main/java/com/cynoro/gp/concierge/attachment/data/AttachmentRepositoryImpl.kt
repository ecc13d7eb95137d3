/*
 * Implements attachment upload and URL resolution on top of AttachmentService, reading file
 * contents through the ContentResolver. The upload chain runs its three service calls strictly one
 * after another, each waiting for the one before. It then turns the final response into an
 * UploadedAttachment: the id comes from the response's document field and the token from its token
 * field.
 */
package com.cynoro.gp.concierge.attachment.data

import android.content.ContentResolver
import android.net.Uri
import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import com.cynoro.gp.concierge.attachment.service.AttachmentService
import com.cynoro.gp.concierge.attachment.service.model.FileRequestBody
import com.cynoro.gp.concierge.attachment.service.model.PersistUploadedAttachmentRequest
import com.cynoro.gp.concierge.attachment.service.model.PresignedUrlRequest
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody

/**
 * Uploads in three steps: asks for a presigned upload address, posts the file there with the
 * presigned form fields, then persists the upload, which gives the token.
 */
class AttachmentRepositoryImpl(
    private val contentResolver: ContentResolver,
    private val attachmentService: AttachmentService,
) : AttachmentRepository {

    /**
     * firstOrError takes the first emission and turns a stream that ends empty into an error; the
     * persistUpload call below is handled the same way. onErrorResumeNext at the end wraps errors
     * from every step, including the final map, in AttachmentFailedToUpload.
     */
    override fun uploadAttachment(fileName: String, uriString: String): Single<UploadedAttachment> =
        attachmentService.generatePresignedUploadUrl(PresignedUrlRequest(fileName = fileName))
            .firstOrError()
            .flatMap { presignedUrl ->
                val fields = presignedUrl.fields
                // The file part goes last: the storage reads the form fields before the file.
                val parts = listOf(
                    MultipartBody.Part.createFormData("key", fields.key),
                    MultipartBody.Part.createFormData("AWSAccessKeyId", fields.awsAccessKeyId),
                    MultipartBody.Part.createFormData("policy", fields.policy),
                    MultipartBody.Part.createFormData("signature", fields.signature),
                    MultipartBody.Part.createFormData(
                        "file",
                        fileName,
                        FileRequestBody(contentResolver, Uri.parse(uriString)),
                    ),
                )
                // andThen subscribes to persistUpload only after the upload completes, so a failed
                // upload never persists anything. Persisting uses the same key the file was posted
                // under.
                attachmentService.uploadAttachment(presignedUrl.url, parts)
                    .andThen(
                        attachmentService.persistUpload(
                            PersistUploadedAttachmentRequest(key = fields.key, title = fileName),
                        ).firstOrError(),
                    )
            }
            .map { response -> UploadedAttachment(id = response.document, title = fileName, token = response.token) }
            .onErrorResumeNext { error -> Single.error(AttachmentFailedToUpload(error)) }

    /**
     * use closes the response body after string() has read all of it, including when reading
     * throws.
     */
    override fun resolveAttachmentUrl(url: String): Single<String> =
        attachmentService.resolveAttachmentUrl(url)
            .firstOrError()
            .map { body -> body.use { it.string() } }
}
