/*
 * Builds ReimbursementAddBeneficiaryViewModel instances for Dagger in two stages. First, five
 * providers feed the constructor through newInstance. Then two more fill the navigator and
 * navigation-resolver members of the base view model via BaseViewModel_MembersInjector. Every
 * provider is read on each get call, so each call yields a new view model. The constructor and
 * create only store the seven providers, and nothing is fetched until get runs.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.attachment.data.AttachmentRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;


public final class ReimbursementAddBeneficiaryViewModel_Factory implements dagger.internal.Factory {
  private final Provider<AttachmentRepository> attachmentRepositoryProvider;

  private final Provider<InvestorRepository> investorRepositoryProvider;

  private final Provider<MobileAnalytics> mobileAnalyticsProvider;

  private final Provider<ReimbursementRepository> reimbursementRepositoryProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  /**
   * These last two providers never reach the constructor; get uses them only after construction,
   * for the base class's members.
   */
  private final Provider<ConciergeNavigator> conciergeNavigatorProvider;

  private final Provider<NavigationResolvableProvider> navigationResolvableProvider;

  public ReimbursementAddBeneficiaryViewModel_Factory(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<ReimbursementRepository> reimbursementRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    this.attachmentRepositoryProvider = attachmentRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.reimbursementRepositoryProvider = reimbursementRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ReimbursementAddBeneficiaryViewModel get() {
    // Constructor dependencies are fetched first, in newInstance's parameter order; if any
    // provider throws, no view model is returned.
    ReimbursementAddBeneficiaryViewModel instance = newInstance(attachmentRepositoryProvider.get(), investorRepositoryProvider.get(), mobileAnalyticsProvider.get(), reimbursementRepositoryProvider.get(), savedStateHandleProvider.get());
    // Member injection happens after the constructor returns, so the navigator and resolver are
    // still unset during construction and become available only after these two lines.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Builds the factory from the seven providers without fetching any of them.
   */
  public static ReimbursementAddBeneficiaryViewModel_Factory create(
      Provider<AttachmentRepository> attachmentRepositoryProvider,
      Provider<InvestorRepository> investorRepositoryProvider,
      Provider<MobileAnalytics> mobileAnalyticsProvider,
      Provider<ReimbursementRepository> reimbursementRepositoryProvider,
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<ConciergeNavigator> conciergeNavigatorProvider,
      Provider<NavigationResolvableProvider> navigationResolvableProvider) {
    return new ReimbursementAddBeneficiaryViewModel_Factory(attachmentRepositoryProvider, investorRepositoryProvider, mobileAnalyticsProvider, reimbursementRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Calls the constructor with already resolved dependencies and skips the member injection that
   * get adds, so a caller using only this must inject the base members separately.
   */
  public static ReimbursementAddBeneficiaryViewModel newInstance(
      AttachmentRepository attachmentRepository, InvestorRepository investorRepository,
      MobileAnalytics mobileAnalytics, ReimbursementRepository reimbursementRepository,
      SavedStateHandle savedStateHandle) {
    return new ReimbursementAddBeneficiaryViewModel(attachmentRepository, investorRepository, mobileAnalytics, reimbursementRepository, savedStateHandle);
  }
}
