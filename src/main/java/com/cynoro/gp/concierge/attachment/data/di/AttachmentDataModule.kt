/*
 * Hilt module installed in the singleton component that binds AttachmentRepository to
 * AttachmentRepositoryImpl, built from the application's ContentResolver and the Retrofit
 * AttachmentService.
 */
package com.cynoro.gp.concierge.attachment.data.di

import android.content.Context
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository
import com.cynoro.gp.concierge.attachment.data.AttachmentRepositoryImpl
import com.cynoro.gp.concierge.attachment.service.AttachmentService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class AttachmentDataModule {

    /**
     * Has no scope annotation, so each injection site receives a new repository instance.
     */
    @Provides
    fun provideUploadRepository(
        @ApplicationContext context: Context,
        attachmentService: AttachmentService
    ): AttachmentRepository {
        return AttachmentRepositoryImpl(
            context.contentResolver,
            attachmentService
        )
    }
}
