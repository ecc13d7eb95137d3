/*
 * Builds NonFaViewModel instances for Dagger. get() first constructs the view model with the
 * SignOutUseCase taken from logoutUseCaseProvider. It then sets the navigator and the navigation
 * resolver through BaseViewModel_MembersInjector. The providers are raw types, so each value is
 * cast where it is used, and a provider bound to the wrong type throws ClassCastException.
 */
package com.cynoro.gp.concierge.non_fa.ui;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.login.domain.SignOutUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class NonFaViewModel_Factory implements Factory {
  private final Provider logoutUseCaseProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public NonFaViewModel_Factory(Provider logoutUseCaseProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public NonFaViewModel get() {
    NonFaViewModel instance = newInstance((SignOutUseCase) logoutUseCaseProvider.get());
    // Member injection runs after the constructor, so these two fields are still unset while
    // NonFaViewModel's constructor runs.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static NonFaViewModel_Factory create(Provider logoutUseCaseProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new NonFaViewModel_Factory(logoutUseCaseProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds the view model without member injection, so callers must set the navigator fields
   * themselves, as get() does.
   */
  public static NonFaViewModel newInstance(SignOutUseCase logoutUseCase) {
    return new NonFaViewModel(logoutUseCase);
  }
}
