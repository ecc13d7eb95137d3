package com.cynoro.gp.concierge.attachment.data.di

import android.content.Context
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.data.AttachmentRepositoryImpl
import com.cynoro.gp.concierge.attachment.service.AttachmentService

/**
 * Passes only the Context's ContentResolver, so the repository never holds the Context itself.
 */
class AttachmentDataModule {

    fun provideUploadRepository(
        context: Context,
        attachmentService: AttachmentService
    ): AttachmentRepository {
        return AttachmentRepositoryImpl(
            context.contentResolver,
            attachmentService
        )
    }
}
