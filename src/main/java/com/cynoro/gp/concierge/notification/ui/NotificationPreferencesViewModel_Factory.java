/*
 * Creates NotificationPreferencesViewModel instances. It calls the constructor with a
 * NotificationRepository and a UserRepository, then injects the two BaseViewModel members through
 * BaseViewModel_MembersInjector. All four providers are stored at construction and queried again
 * on each get(). create() returns a new factory around the given providers, and newInstance()
 * covers construction alone.
 */
package com.cynoro.gp.concierge.notification.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.notification.data.NotificationRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NotificationPreferencesViewModel_Factory implements Factory<NotificationPreferencesViewModel> {
  private final Provider<NotificationRepository> notificationRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public NotificationPreferencesViewModel_Factory(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // The view model exists before its navigator and resolvable provider are injected, so those
    // members have not been set by this factory while the constructor runs.
    NotificationPreferencesViewModel instance = newInstance(notificationRepositoryProvider.get(), userRepositoryProvider.get());
    // Same helpers and same order as
    // NotificationPreferencesViewModel_MembersInjector.injectMembers.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static NotificationPreferencesViewModel_Factory create(
      Provider<NotificationRepository> notificationRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new NotificationPreferencesViewModel_Factory(notificationRepositoryProvider, userRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  public static NotificationPreferencesViewModel newInstance(
      NotificationRepository notificationRepository, UserRepository userRepository) {
    // Does not set the navigator or the resolvable provider; get() takes care of both.
    return new NotificationPreferencesViewModel(notificationRepository, userRepository);
  }
}
