/*
 * Builds DeviceBuildInfo objects for the Dagger graph by calling the constructor directly with a
 * Context and a UserRepository. It uses no module method, and the dependencies come from the two
 * providers on each call.
 */
package com.cynoro.gp.concierge.app.device;

import android.content.Context;

import com.cynoro.gp.concierge.common.data.user.UserRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeviceBuildInfo_Factory implements dagger.internal.Factory<DeviceBuildInfo> {
  private final Provider<Context> contextProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DeviceBuildInfo_Factory(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.contextProvider = contextProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DeviceBuildInfo get() {
    // Both providers are read on every call, the context first and then the user repository, so
    // each get() yields a new DeviceBuildInfo.
    return newInstance(contextProvider.get(), userRepositoryProvider.get());
  }

  public static DeviceBuildInfo_Factory create(Provider<Context> contextProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DeviceBuildInfo_Factory(contextProvider, userRepositoryProvider);
  }

  // Unlike the module-backed factories, this path does no null check. It returns whatever the
  // constructor builds.
  public static DeviceBuildInfo newInstance(Context context, UserRepository userRepository) {
    return new DeviceBuildInfo(context, userRepository);
  }
}
