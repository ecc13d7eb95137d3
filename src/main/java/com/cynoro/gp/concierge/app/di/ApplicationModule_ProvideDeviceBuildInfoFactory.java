/*
 * Supplies the AppBuildInfo binding by passing a Context and a UserRepository to
 * ApplicationModule.provideDeviceBuildInfo. This is separate from DeviceBuildInfo_Factory, which
 * builds DeviceBuildInfo through its constructor. Here the module method chooses the concrete
 * AppBuildInfo that is returned.
 */
package com.cynoro.gp.concierge.app.di;

import android.content.Context;

import com.cynoro.core.network.interceptors.user_agent.AppBuildInfo;
import com.cynoro.gp.concierge.common.data.user.UserRepository;

import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ApplicationModule_ProvideDeviceBuildInfoFactory implements dagger.internal.Factory<AppBuildInfo> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public ApplicationModule_ProvideDeviceBuildInfoFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public AppBuildInfo get() {
    // The context provider is read before the user repository provider, and both are read again on
    // every call.
    return provideDeviceBuildInfo(module, contextProvider.get(), userRepositoryProvider.get());
  }

  public static ApplicationModule_ProvideDeviceBuildInfoFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<UserRepository> userRepositoryProvider) {
    return new ApplicationModule_ProvideDeviceBuildInfoFactory(module, contextProvider, userRepositoryProvider);
  }

  public static AppBuildInfo provideDeviceBuildInfo(ApplicationModule instance, Context context,
      UserRepository userRepository) {
    // The module result passes through checkNotNullFromProvides, which throws on null. This
    // differs from DeviceBuildInfo_Factory, whose constructor path has no such check.
    return Preconditions.checkNotNullFromProvides(instance.provideDeviceBuildInfo(context, userRepository));
  }
}
