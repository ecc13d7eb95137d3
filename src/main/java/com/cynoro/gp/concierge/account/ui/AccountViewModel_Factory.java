/*
 * Builds AccountViewModel instances in two phases. The constructor receives analytics, the user
 * repository and the sign-out use case. Afterwards the navigator and navigation resolver are
 * written through the base view-model injector. create wraps the five providers into a factory.
 * get draws one value from each provider per call and constructs a new view model every time.
 */
package com.cynoro.gp.concierge.account.ui;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.login.domain.SignOutUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountViewModel_Factory implements Factory<AccountViewModel> {
  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SignOutUseCase> logoutUseCaseProvider;

  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public AccountViewModel_Factory(Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutUseCase> logoutUseCaseProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public AccountViewModel get() {
    // Only three dependencies reach the constructor. The navigator and resolver are set after it
    // returns, so the constructor body runs before either base field is assigned.
    AccountViewModel newInstance = newInstance(mobileAnalyticsProvider.get(), userRepositoryProvider.get(), logoutUseCaseProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(newInstance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(newInstance, navigationResolvableProvider.get());
    return newInstance;
  }

  /**
   * Static counterpart to the constructor that keeps the five providers in the same order.
   */
  public static AccountViewModel_Factory create(
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SignOutUseCase> logoutUseCaseProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new AccountViewModel_Factory(mobileAnalyticsProvider, userRepositoryProvider, logoutUseCaseProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Plain construction that leaves the navigator and resolver unset;
   * AccountViewModel_MembersInjector can fill them on the result.
   */
  public static AccountViewModel newInstance(MobileAnalytics mobileAnalytics,
      UserRepository userRepository, SignOutUseCase logoutUseCase) {
    return new AccountViewModel(mobileAnalytics, userRepository, logoutUseCase);
  }
}
