/*
 * Creates MainActivityViewModel instances for Dagger and Hilt from thirteen dependency providers.
 * The providers are stored by the constructor or by create(). Each get() reads all thirteen, casts
 * each result to its parameter type and passes them to newInstance(), which calls the view model's
 * constructor. Nothing is cached here, so each get() builds a new view model. The field list, the
 * create() parameters and the newInstance() parameters all follow one order, and get() relies on
 * that match.
 */
package com.cynoro.gp.concierge.app.main;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.app.intent.ConciergeIntentHandler;
import com.cynoro.gp.concierge.common.data.app_status.AppStatusRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.data.user.UserRepository;
import com.cynoro.gp.concierge.investment.data.InvestmentRepository;
import com.cynoro.gp.concierge.login.domain.HasValidSessionUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.notification.data.NotificationRepository;
import com.cynoro.gp.concierge.notification.domain.UpdateSystemNotificationPreferenceUseCase;
import com.cynoro.gp.concierge.upgrade.data.AppVersionRepository;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class MainActivityViewModel_Factory implements Factory {
  /**
   * Each provider is a raw type; the cast in get() is the only check that it yields the type the
   * constructor expects.
   */
  private final Provider appStatusRepositoryProvider;

  private final Provider appVersionRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider conciergeIntentHandlerProvider;

  private final Provider featureFlagManagerProvider;

  private final Provider hasValidSessionProvider;

  /**
   * Investor comes before investment here, the reverse of the intent-handler factory, so each
   * class's casts must follow its own parameter list.
   */
  private final Provider investorRepositoryProvider;

  private final Provider investmentRepositoryProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider notificationRepositoryProvider;

  private final Provider updateSystemNotificationPreferenceUseCaseProvider;

  private final Provider userRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  /**
   * Only stores the providers; none is called until get().
   */
  public MainActivityViewModel_Factory(Provider appStatusRepositoryProvider,
      Provider appVersionRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider conciergeIntentHandlerProvider,
      Provider featureFlagManagerProvider,
      Provider hasValidSessionProvider,
      Provider investorRepositoryProvider,
      Provider investmentRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider notificationRepositoryProvider,
      Provider updateSystemNotificationPreferenceUseCaseProvider,
      Provider userRepositoryProvider,
      Provider workflowRepositoryProvider) {
    this.appStatusRepositoryProvider = appStatusRepositoryProvider;
    this.appVersionRepositoryProvider = appVersionRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.conciergeIntentHandlerProvider = conciergeIntentHandlerProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.hasValidSessionProvider = hasValidSessionProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.investmentRepositoryProvider = investmentRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.notificationRepositoryProvider = notificationRepositoryProvider;
    this.updateSystemNotificationPreferenceUseCaseProvider = updateSystemNotificationPreferenceUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
  }

  @Override
  public MainActivityViewModel get() {
    // Every get() reads each provider again, so any new or shared instance depends on how each
    // provider is scoped.
    return newInstance((AppStatusRepository) appStatusRepositoryProvider.get(), (AppVersionRepository) appVersionRepositoryProvider.get(), (ConciergeNavigator) conciergeNavigatorProvider.get(), (ConciergeIntentHandler) conciergeIntentHandlerProvider.get(), (FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (HasValidSessionUseCase) hasValidSessionProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (InvestmentRepository) investmentRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (NotificationRepository) notificationRepositoryProvider.get(), (UpdateSystemNotificationPreferenceUseCase) updateSystemNotificationPreferenceUseCaseProvider.get(), (UserRepository) userRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor with identical argument order.
   */
  public static MainActivityViewModel_Factory create(
      Provider appStatusRepositoryProvider,
      Provider appVersionRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider conciergeIntentHandlerProvider,
      Provider featureFlagManagerProvider,
      Provider hasValidSessionProvider,
      Provider investorRepositoryProvider,
      Provider investmentRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider notificationRepositoryProvider,
      Provider updateSystemNotificationPreferenceUseCaseProvider,
      Provider userRepositoryProvider,
      Provider workflowRepositoryProvider) {
    return new MainActivityViewModel_Factory(appStatusRepositoryProvider, appVersionRepositoryProvider, conciergeNavigatorProvider, conciergeIntentHandlerProvider, featureFlagManagerProvider, hasValidSessionProvider, investorRepositoryProvider, investmentRepositoryProvider, mobileAnalyticsProvider, notificationRepositoryProvider, updateSystemNotificationPreferenceUseCaseProvider, userRepositoryProvider, workflowRepositoryProvider);
  }

  /**
   * Builds the view model straight from ready values without providers; there is no null check
   * because a constructor cannot return null.
   */
  public static MainActivityViewModel newInstance(AppStatusRepository appStatusRepository,
      AppVersionRepository appVersionRepository, ConciergeNavigator conciergeNavigator,
      ConciergeIntentHandler conciergeIntentHandler,
      FeatureFlagManagerInterface featureFlagManager,
      HasValidSessionUseCase hasValidSessionUseCase, InvestorRepository investorRepository,
      InvestmentRepository investmentRepository, MobileAnalytics mobileAnalytics,
      NotificationRepository notificationRepository,
      UpdateSystemNotificationPreferenceUseCase updateSystemNotificationPreferenceUseCase,
      UserRepository userRepository, WorkflowRepository workflowRepository) {
    return new MainActivityViewModel(appStatusRepository, appVersionRepository, conciergeNavigator, conciergeIntentHandler, featureFlagManager, hasValidSessionUseCase, investorRepository, investmentRepository, mobileAnalytics, notificationRepository, updateSystemNotificationPreferenceUseCase, userRepository, workflowRepository);
  }
}
