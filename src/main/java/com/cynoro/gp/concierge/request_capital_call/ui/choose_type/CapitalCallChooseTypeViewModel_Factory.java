/*
 * Builds the choose type view model in two stages. newInstance runs the constructor with the
 * request repository, then get sets the navigator and the navigation resolvable provider through
 * the base view model's members injector. Each get yields a new view model and pulls from every
 * provider again.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.request_capital_call.data.RequestCapitalCallRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class CapitalCallChooseTypeViewModel_Factory implements Factory {
  private final Provider requestCapitalCallRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public CapitalCallChooseTypeViewModel_Factory(
      Provider requestCapitalCallRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.requestCapitalCallRepositoryProvider = requestCapitalCallRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public CapitalCallChooseTypeViewModel get() {
    // Only the repository reaches the constructor, so code in the view model's constructor must
    // not rely on the navigator or the resolvable provider; those two are set only after the
    // constructor returns.
    CapitalCallChooseTypeViewModel instance = newInstance((RequestCapitalCallRepository) requestCapitalCallRepositoryProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static CapitalCallChooseTypeViewModel_Factory create(
      Provider requestCapitalCallRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new CapitalCallChooseTypeViewModel_Factory(requestCapitalCallRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Returns a view model whose base members have not been injected yet; a caller that uses this
   * directly has to inject them itself, as get does.
   */
  public static CapitalCallChooseTypeViewModel newInstance(
      RequestCapitalCallRepository requestCapitalCallRepository) {
    return new CapitalCallChooseTypeViewModel(requestCapitalCallRepository);
  }
}
