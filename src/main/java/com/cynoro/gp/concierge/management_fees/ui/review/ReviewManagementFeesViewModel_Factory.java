/*
 * Builds ReviewManagementFeesViewModel instances from seven providers. The attachment repository,
 * analytics, saved state handle, management fees repository and workflow repository go to the
 * constructor in that order; the navigator and navigation resolvable provider are then set on the
 * new object through BaseViewModel_MembersInjector. Every get() call asks each provider again and
 * returns a new view model.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;

public final class ReviewManagementFeesViewModel_Factory implements Factory {
  /**
   * Providers are raw and matched by position, so swapping two of them in a constructor or
   * create() call compiles but fails with ClassCastException at the casts in get().
   */
  private final Provider attachmentRepositoryProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider savedStateHandleProvider;

  private final Provider managementFeesRepositoryProvider;

  private final Provider workflowRepositoryProvider;

  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public ReviewManagementFeesViewModel_Factory(
      Provider attachmentRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider savedStateHandleProvider,
      Provider managementFeesRepositoryProvider,
      Provider workflowRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.managementFeesRepositoryProvider = managementFeesRepositoryProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ReviewManagementFeesViewModel get() {
    // The constructor runs before either base member is set, so code in it must not rely on the
    // navigator or navigation resolvable provider.
    ReviewManagementFeesViewModel instance = newInstance((AttachmentRepository) attachmentRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (ManagementFeesRepository) managementFeesRepositoryProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
    // Navigator first, then navigation resolvable provider; each provider's get() is called once
    // per view model.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Passes its seven arguments to the constructor in the same positions, so callers must follow
   * this parameter order.
   */
  public static ReviewManagementFeesViewModel_Factory create(
      Provider attachmentRepositoryProvider,
      Provider mobileAnalyticsProvider,
      Provider savedStateHandleProvider,
      Provider managementFeesRepositoryProvider,
      Provider workflowRepositoryProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ReviewManagementFeesViewModel_Factory(attachmentRepositoryProvider, mobileAnalyticsProvider, savedStateHandleProvider, managementFeesRepositoryProvider, workflowRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Constructs without member injection; a caller that uses it directly must set the navigator and
   * navigation resolvable provider itself, for example through
   * ReviewManagementFeesViewModel_MembersInjector.
   */
  public static ReviewManagementFeesViewModel newInstance(
      AttachmentRepository attachmentRepository, MobileAnalytics mobileAnalytics,
      SavedStateHandle savedStateHandle,
      ManagementFeesRepository managementFeesRepository, WorkflowRepository workflowRepository) {
    return new ReviewManagementFeesViewModel(attachmentRepository, mobileAnalytics, savedStateHandle, managementFeesRepository, workflowRepository);
  }
}
