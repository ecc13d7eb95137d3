/*
 * Keeps the attachments chosen in a concierge section and derives live state from them. Each add
 * builds a NewAttachment, which starts its own upload. The UUID-keyed map holds all of them, and
 * every change republishes the map's values through a BehaviorProcessor. The derived streams
 * switch to the newest list and combine each attachment's upload status, so observers learn
 * whether uploads are pending and which ones have finished.
 */
package com.cynoro.gp.concierge.attachment.ui

import com.cynoro.core.common.operation_executor.OperationExecutor
import com.cynoro.core.rx.flowableOf
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.model.UploadedAttachment
import io.reactivex.rxjava3.processors.BehaviorProcessor
import io.reactivex.rxjava3.core.Flowable
import java.util.UUID

class AttachmentSectionViewModel(
    private val operationExecutor: OperationExecutor,
    private val attachmentRepository: AttachmentRepository,
) {
    /**
     * This map is the source of truth, and the processor only mirrors its values. mutableMapOf
     * keeps insertion order, so attachments are emitted in the order they were added.
     */
    private val _attachmentsMap = mutableMapOf<UUID, NewAttachment>()
    private val _attachments: BehaviorProcessor<List<NewAttachment>> = BehaviorProcessor.createDefault(emptyList())

    /**
     * With MAX_ATTACHMENTS at 4, a list of 3 emits true and a list of 4 emits false.
     */
    val canAddMoreAttachments: Flowable<Boolean> =
        _attachments.map { it.size < MAX_ATTACHMENTS }

    val attachments: Flowable<List<NewAttachment>> = _attachments

    /**
     * switchMap drops the previous status combination whenever the list changes. An Error status
     * is not Success, so a failed upload still counts as uploading. The empty case needs its own
     * false, because combineLatest over no sources completes without emitting.
     */
    val areAttachmentsUploading: Flowable<Boolean> =
        attachments
            .switchMap(
                { newAttachments ->
                    if (newAttachments.isNotEmpty()) {
                        Flowable
                            .combineLatest(
                                newAttachments.map { it.uploadStatus },
                            ) { statuses ->
                                statuses.any { it !is NewAttachment.UploadStatus.Success }
                            }
                    } else {
                        flowableOf(false)
                    }
                },
                Flowable.bufferSize(),
            )

    val uploadedAttachments: Flowable<List<UploadedAttachment>> =
        attachments
            .switchMap(
                { newAttachments ->
                    if (newAttachments.isNotEmpty()) {
                        getUploadedAttachmentFlowable(newAttachments)
                    } else {
                        flowableOf(emptyList())
                    }
                },
                Flowable.bufferSize(),
            )

    /**
     * Only successful statuses are kept. For example, the statuses [Success(a), InProgress, Error]
     * map to [a].
     */
    private fun getUploadedAttachmentFlowable(newAttachments: List<NewAttachment>) =
        Flowable.combineLatest(
            newAttachments
                .map { it.uploadStatus },
        ) { statuses ->
            statuses
                .filterIsInstance<NewAttachment.UploadStatus.Success>()
                .map { it.uploadedAttachment }
        }

    fun clearAttachments() {
        _attachmentsMap.clear()
        _attachments.onNext(emptyList())
    }

    fun onAttachmentAdded(
        fileName: String,
        uriString: String,
    ) {
        // A fresh random id per add means picking the same file twice gives two separate entries.
        val uuid = UUID.randomUUID()
        _attachmentsMap[uuid] =
            NewAttachment(
                id = uuid,
                fileName = fileName,
                uriString = uriString,
                operationExecutor = operationExecutor,
                attachmentRepository = attachmentRepository,
            )
        _attachments.onNext(_attachmentsMap.values.toList())
    }

    /**
     * Removing an id that is not in the map still re-emits the unchanged list.
     */
    fun onAttachmentRemoved(uuid: UUID) {
        _attachmentsMap.remove(uuid)
        _attachments.onNext(_attachmentsMap.values.toList())
    }

    companion object {
        private const val MAX_ATTACHMENTS = 4
    }
}
