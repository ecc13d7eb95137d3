/*
 * Creates DeveloperMenuViewModel instances in two phases. The constructor receives an
 * EnvironmentProvider and a FeatureFlagManagerInterface. The navigator and navigation-resolvable
 * provider are then set afterwards through BaseViewModel_MembersInjector. Four providers feed
 * these steps, and each get() returns a new view model with both phases done.
 */
package com.cynoro.gp.concierge.login.ui;

import com.cynoro.auth.environment.EnvironmentProvider;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class DeveloperMenuViewModel_Factory implements Factory {
  private final Provider environmentProvider;

  private final Provider featureFlagManagerProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public DeveloperMenuViewModel_Factory(Provider environmentProvider,
      Provider featureFlagManagerProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.environmentProvider = environmentProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public DeveloperMenuViewModel get() {
    // Only the two constructor dependencies exist at this point. The view model's constructor
    // cannot rely on the navigator or the resolvable provider, because those are injected on the
    // next two lines.
    DeveloperMenuViewModel instance = newInstance((EnvironmentProvider) environmentProvider.get(), (FeatureFlagManagerInterface) featureFlagManagerProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    // The object is handed back only after both member injections have run, so a caller of get()
    // receives it with all four dependencies set.
    return instance;
  }

  public static DeveloperMenuViewModel_Factory create(
      Provider environmentProvider,
      Provider featureFlagManagerProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new DeveloperMenuViewModel_Factory(environmentProvider, featureFlagManagerProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds the view model from its constructor arguments alone. A caller using this directly must
   * still perform the two member injections that get() does.
   */
  public static DeveloperMenuViewModel newInstance(EnvironmentProvider environmentProvider,
      FeatureFlagManagerInterface featureFlagManager) {
    return new DeveloperMenuViewModel(environmentProvider, featureFlagManager);
  }
}
