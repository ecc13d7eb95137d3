/*
 * Supplies the AttachmentService by handing the module a CartaRetrofitProxy from
 * cartaRetrofitProxyProvider. The static provideAttachmentService makes the module call and throws
 * if the module returns null.
 */
package com.cynoro.gp.concierge.attachment.service.di;

import com.cynoro.core.network.CartaRetrofitProxy;
import com.cynoro.gp.concierge.attachment.service.AttachmentService;
import javax.inject.Provider;



public final class AttachmentServiceModule_ProvideAttachmentServiceFactory implements dagger.internal.Factory {
  private final AttachmentServiceModule module;

  private final Provider cartaRetrofitProxyProvider;

  public AttachmentServiceModule_ProvideAttachmentServiceFactory(AttachmentServiceModule module,
      Provider cartaRetrofitProxyProvider) {
    this.module = module;
    this.cartaRetrofitProxyProvider = cartaRetrofitProxyProvider;
  }

  @Override
  public AttachmentService get() {
    // If cartaRetrofitProxyProvider is backed by the CartaRetrofitProxy factory, each call here
    // also runs that factory's seven providers.
    return provideAttachmentService(module, (CartaRetrofitProxy) cartaRetrofitProxyProvider.get());
  }

  /**
   * Static counterpart of the constructor, taking the same two arguments in the same order.
   */
  public static AttachmentServiceModule_ProvideAttachmentServiceFactory create(
      AttachmentServiceModule module, Provider cartaRetrofitProxyProvider) {
    return new AttachmentServiceModule_ProvideAttachmentServiceFactory(module, cartaRetrofitProxyProvider);
  }

  public static AttachmentService provideAttachmentService(AttachmentServiceModule instance,
      CartaRetrofitProxy cartaRetrofitProxy) {
    AttachmentService attachmentService = instance.provideAttachmentService(cartaRetrofitProxy);
    dagger.internal.Preconditions.checkNotNullFromProvides(attachmentService);
    return attachmentService;
  }
}
