/*
 * Builds a LoginViewModel from eight providers. The first six feed its constructor, and the last
 * two fill the navigation fields declared on BaseViewModel. create() only stores the providers;
 * nothing is resolved until get() runs. Each get() resolves every provider again and calls new, so
 * each call returns a separate view model.
 */
package com.cynoro.gp.concierge.login.ui;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.auth.session.SessionManager;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.login.data.authorization_configuration.AuthorizationConfigurationRepository;
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * The providers are untyped. Only the casts in get() tie each one to the type it must supply.
 */
public final class LoginViewModel_Factory implements Factory {
  private final Provider authorizationConfigurationRepositoryProvider;
  private final Provider mobileAnalyticsProvider;
  private final Provider hasValidSessionProvider;
  private final Provider investorRepositoryProvider;
  private final Provider savedStateHandleProvider;
  private final Provider sessionManagerProvider;
  private final Provider conciergeNavigatorProvider;
  private final Provider navigationResolvableProvider;
  /**
   * Arguments are matched by position. Swapping two of them still compiles, and then fails at the
   * matching cast in get().
   */
  public LoginViewModel_Factory(
      Provider authorizationConfigurationRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider hasValidSessionProvider,
      Provider investorRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider sessionManagerProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider
  ) {
    this.authorizationConfigurationRepositoryProvider = authorizationConfigurationRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.hasValidSessionProvider = hasValidSessionProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public LoginViewModel get() {
    // The six constructor dependencies are taken in this fixed order. A provider that supplies the
    // wrong type throws ClassCastException here.
    LoginViewModel instance = newInstance((AuthorizationConfigurationRepository) authorizationConfigurationRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (HasValidSessionUseCase) hasValidSessionProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (SessionManager) sessionManagerProvider.get());
    // The navigator and navigation provider are set only after construction, so they are not yet
    // present while the LoginViewModel constructor runs.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Same positional order as the constructor. This only wraps the providers and resolves none of
   * them.
   */
  public static LoginViewModel_Factory create(
      Provider authorizationConfigurationRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider hasValidSessionProvider,
      Provider investorRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider sessionManagerProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new LoginViewModel_Factory(authorizationConfigurationRepositoryProvider, mobileAnalyticsProvider, hasValidSessionProvider, investorRepositoryProvider, savedStateHandleProvider, sessionManagerProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Constructs the view model without field injection, so the two BaseViewModel fields are left
   * unset.
   */
  public static LoginViewModel newInstance(
      AuthorizationConfigurationRepository authorizationConfigurationRepository,
      MobileAnalytics mobileAnalytics, HasValidSessionUseCase hasValidSessionUseCase,
      InvestorRepository investorRepository, SavedStateHandle savedStateHandle,
      SessionManager sessionManager) {
    return new LoginViewModel(authorizationConfigurationRepository, mobileAnalytics, hasValidSessionUseCase, investorRepository, savedStateHandle, sessionManager);
  }
}
