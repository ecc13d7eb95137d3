/*
 * Supplies an AttachmentRepository. get() draws a Context and an AttachmentService from their
 * providers, casts them, and passes both, with the module, to the static provideUploadRepository.
 * That method has the module build the repository and rejects a null result.
 */
package com.cynoro.gp.concierge.attachment.data.di;

import android.content.Context;

import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.attachment.service.AttachmentService;
import javax.inject.Provider;



public final class AttachmentDataModule_ProvideUploadRepositoryFactory implements dagger.internal.Factory {
  private final AttachmentDataModule module;

  private final Provider contextProvider;

  private final Provider attachmentServiceProvider;

  public AttachmentDataModule_ProvideUploadRepositoryFactory(AttachmentDataModule module,
      Provider contextProvider, Provider attachmentServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.attachmentServiceProvider = attachmentServiceProvider;
  }

  @Override
  public AttachmentRepository get() {
    // Both providers are queried on every call, Context first, so each get() may see a different
    // AttachmentService if its provider does not reuse one.
    return provideUploadRepository(module, (Context) contextProvider.get(), (AttachmentService) attachmentServiceProvider.get());
  }

  public static AttachmentDataModule_ProvideUploadRepositoryFactory create(
      AttachmentDataModule module, Provider contextProvider,
      Provider attachmentServiceProvider) {
    return new AttachmentDataModule_ProvideUploadRepositoryFactory(module, contextProvider, attachmentServiceProvider);
  }

  public static AttachmentRepository provideUploadRepository(AttachmentDataModule instance,
      Context context, AttachmentService attachmentService) {
    AttachmentRepository attachmentRepository = instance.provideUploadRepository(context, attachmentService);
    // A null repository from the module becomes a NullPointerException here rather than a later
    // failure in the caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(attachmentRepository);
    return attachmentRepository;
  }
}
