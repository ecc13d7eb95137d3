/*
 * Builds ReviewTransactionViewModel instances from seven providers. get pulls five of them to call
 * the constructor through newInstance, then sets two base-class fields, the navigator and the
 * navigation resolvable provider, through BaseViewModel_MembersInjector. The constructor and
 * create only store providers, so nothing is resolved until get runs. Each get call resolves every
 * provider again and returns a new view model.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.cash_reconciliation.data.CashReconciliationRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class ReviewTransactionViewModel_Factory implements Factory<ReviewTransactionViewModel> {
  /**
   * Providers are held rather than values, so dependencies are looked up only when get runs.
   */
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<CashReconciliationRepository> cashReconciliationRepositoryProvider;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<WorkflowRepository> workflowRepositoryProvider;

  /**
   * These two providers feed base-class fields rather than the constructor.
   */
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ReviewTransactionViewModel_Factory(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CashReconciliationRepository> cashReconciliationRepositoryProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.cashReconciliationRepositoryProvider = cashReconciliationRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ReviewTransactionViewModel get() {
    // Arguments are passed in constructor order: attachment, cash reconciliation, analytics, saved
    // state, workflow.
    ReviewTransactionViewModel instance = newInstance(attachmentRepositoryProvider.get(), cashReconciliationRepositoryProvider.get(), mobileAnalyticsProvider.get(), savedStateHandleProvider.get(), workflowRepositoryProvider.get());
    // Field injection comes after construction, so on this path the constructor cannot yet use the
    // navigator or the navigation resolvable provider.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the providers, the same as calling the constructor.
   */
  public static ReviewTransactionViewModel_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<CashReconciliationRepository> cashReconciliationRepositoryProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<WorkflowRepository> workflowRepositoryProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ReviewTransactionViewModel_Factory(attachmentRepositoryProvider, cashReconciliationRepositoryProvider, mobileAnalyticsProvider, savedStateHandleProvider, workflowRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Constructs the view model with the five constructor dependencies only; an instance made here
   * has no navigator or navigation resolvable provider until BaseViewModel_MembersInjector is
   * applied.
   */
  public static ReviewTransactionViewModel newInstance(
      AttachmentRepository attachmentRepository,
      CashReconciliationRepository cashReconciliationRepository, MobileAnalytics mobileAnalytics,
      SavedStateHandle savedStateHandle, WorkflowRepository workflowRepository) {
    return new ReviewTransactionViewModel(attachmentRepository, cashReconciliationRepository, mobileAnalytics, savedStateHandle, workflowRepository);
  }
}
