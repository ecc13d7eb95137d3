/*
 * Represents one picked file and uploads it as soon as it is constructed. The repository upload is
 * run through the operation executor. Its lifecycle callbacks push InProgress, Success or Error
 * into a BehaviorProcessor, which observers read only through uploadStatus. onRetry runs the same
 * path again.
 */
package com.cynoro.gp.concierge.attachment.ui

import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.common.util.DocumentFileType
import com.cynoro.core.ui.databinding.util.Diffable
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import java.util.UUID

/**
 * Represents a newly added attachment that the user has selected but may not have uploaded yet.
 */
class NewAttachment(
    val id: UUID,
    val fileName: String,
    val uriString: String,
    val documentFileType: DocumentFileType = DocumentFileType.fromFileName(fileName),
    private val operationExecutor: OperationExecutor,
    private val attachmentRepository: AttachmentRepository,
) : Diffable {
    /**
     * Seeding InProgress gives combineLatest in the view model a value from every attachment right
     * away. This property must be initialized before the init block runs the upload.
     */
    private val _uploadStatus: BehaviorProcessor<UploadStatus> = BehaviorProcessor.createDefault(UploadStatus.InProgress)
    val uploadStatus: Flowable<UploadStatus>

    init {
        // Construction itself starts the network work, so creating an instance always begins an
        // upload.
        uploadAttachment()
        uploadStatus = _uploadStatus.hide()
    }

    /**
     * Diffing matches items by UUID rather than by file name, so duplicate names stay distinct.
     */
    override fun diffableKey(): Any = id

    private fun uploadAttachment() {
        val observable = attachmentRepository.uploadAttachment(fileName, uriString)

        operationExecutor.execute(
            observable
                .doOnSubscribe { _uploadStatus.onNext(UploadStatus.InProgress) }
                .doOnSuccess { _uploadStatus.onNext(UploadStatus.Success(it)) }
                .doOnError { _uploadStatus.onNext(UploadStatus.Error(it.message ?: "Unknown error")) },
        )
    }

    /**
     * Retry the attachment upload.
     */
    fun onRetry() {
        // Resubscribing fires doOnSubscribe again, which resets the status to InProgress until the
        // new attempt finishes.
        uploadAttachment()
    }

    sealed class UploadStatus {
        object InProgress : UploadStatus()

        data class Error(
            val message: String,
        ) : UploadStatus()

        data class Success(
            val uploadedAttachment: UploadedAttachment,
        ) : UploadStatus()
    }
}
