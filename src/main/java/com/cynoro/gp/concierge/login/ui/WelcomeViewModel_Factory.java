package com.cynoro.gp.concierge.login.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

import zf.a_2;

/**
 * Each get() builds a new WelcomeViewModel. The repository goes to the constructor, and navigator
 * and resolver are set afterwards.
 */
public final class WelcomeViewModel_Factory implements a_2 {
  private final a_2 appStatusRepositoryProvider;
  private final a_2 conciergeNavigatorProvider;
  private final a_2 navigationResolvableProvider;
  public WelcomeViewModel_Factory(
      a_2 appStatusRepositoryProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider
  ) {
    this.appStatusRepositoryProvider = appStatusRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Base fields are injected after construction, so the constructor cannot use them.
    WelcomeViewModel instance = newInstance((AppStatusRepository) appStatusRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static WelcomeViewModel_Factory create(
      a_2 appStatusRepositoryProvider,
      a_2 conciergeNavigatorProvider,
      a_2 navigationResolvableProvider) {
    return new WelcomeViewModel_Factory(appStatusRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Returns a view model with navigator and resolver still unset.
   */
  public static WelcomeViewModel newInstance(AppStatusRepository appStatusRepository) {
    return new WelcomeViewModel(appStatusRepository);
  }
}
