/*
 * Builds a WelcomeViewModel whose only constructor argument is the app status repository. The
 * navigator and navigation provider are then written onto its BaseViewModel fields. Each get()
 * resolves all three providers again and returns a new instance. create() only stores the
 * providers.
 */
package com.cynoro.gp.concierge.login.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class WelcomeViewModel_Factory implements Factory {
  private final Provider appStatusRepositoryProvider;
  private final Provider conciergeNavigatorProvider;
  private final Provider navigationResolvableProvider;
  public WelcomeViewModel_Factory(
      Provider appStatusRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider
  ) {
    this.appStatusRepositoryProvider = appStatusRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public WelcomeViewModel get() {
    // Construction comes first, so the two BaseViewModel fields are still unset while the
    // WelcomeViewModel constructor runs.
    WelcomeViewModel instance = newInstance((AppStatusRepository) appStatusRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Arguments are matched by position, in the same order as the constructor. The untyped fields
   * mean a swap only fails at a cast in get().
   */
  public static WelcomeViewModel_Factory create(
      Provider appStatusRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new WelcomeViewModel_Factory(appStatusRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Constructs the view model without field injection, so the navigation fields stay unset.
   */
  public static WelcomeViewModel newInstance(AppStatusRepository appStatusRepository) {
    return new WelcomeViewModel(appStatusRepository);
  }
}
