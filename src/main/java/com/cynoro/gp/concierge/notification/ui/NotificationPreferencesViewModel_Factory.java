package com.cynoro.gp.concierge.notification.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.notification.data.NotificationRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import zf.a_2;

/**
 * Creates NotificationPreferencesViewModel in two phases: repositories through the constructor,
 * then BaseViewModel members.
 */
public final class NotificationPreferencesViewModel_Factory implements a_2<NotificationPreferencesViewModel> {
  private final a_2<NotificationRepository> notificationRepositoryProvider;

  private final a_2<UserRepository> userRepositoryProvider;

  private final a_2<ConciergeNavigator> conciergeNavigatorProvider;

  private final a_2<NavigationResolvableProvider> navigationResolvableProvider;

  public NotificationPreferencesViewModel_Factory(
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ConciergeNavigator> conciergeNavigatorProvider,
      a_2<NavigationResolvableProvider> navigationResolvableProvider) {
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public NotificationPreferencesViewModel get() {
    // The navigator and resolvable provider are set after construction, so the view model's
    // constructor must not use them.
    NotificationPreferencesViewModel instance = newInstance(notificationRepositoryProvider.get(), userRepositoryProvider.get());
    // Same order as NotificationPreferencesViewModel_MembersInjector. Update both if
    // BaseViewModel's injected members change.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  public static NotificationPreferencesViewModel_Factory create(
      a_2<NotificationRepository> notificationRepositoryProvider,
      a_2<UserRepository> userRepositoryProvider,
      a_2<ConciergeNavigator> conciergeNavigatorProvider,
      a_2<NavigationResolvableProvider> navigationResolvableProvider) {
    return new NotificationPreferencesViewModel_Factory(notificationRepositoryProvider, userRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Constructs only. This method leaves the BaseViewModel members unset.
   */
  public static NotificationPreferencesViewModel newInstance(
      NotificationRepository notificationRepository, UserRepository userRepository) {
    return new NotificationPreferencesViewModel(notificationRepository, userRepository);
  }
}
