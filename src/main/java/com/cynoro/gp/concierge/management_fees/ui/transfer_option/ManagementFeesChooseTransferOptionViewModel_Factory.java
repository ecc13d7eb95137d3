/*
 * Builds ManagementFeesChooseTransferOptionViewModel instances in two stages. First, get pulls
 * nine dependencies from their providers and passes them to the constructor through newInstance.
 * Then it sets the navigator and the navigation resolvable provider on the new object through
 * BaseViewModel_MembersInjector. create and the constructor only store the eleven providers. No
 * provider is called until get runs, and every get call asks all eleven providers again.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.analytics.MobileAnalytics;
import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.core.feature_flag.manager.FeatureFlagManagerInterface;
import com.cynoro.gp.concierge.bank_account.data.BankAccountRepository;
import com.cynoro.gp.concierge.common.data.holiday.HolidayRepository;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.management_fees.data.ManagementFeesRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import com.cynoro.gp.concierge.workflow.data.WorkflowRepository;

public final class ManagementFeesChooseTransferOptionViewModel_Factory implements Factory {
  /**
   * The providers are raw types, and get casts each result to the parameter type. A binding of the
   * wrong type fails with ClassCastException.
   */
  private final Provider bankAccountRepositoryProvider;

  /**
   * This provider and navigationResolvableProvider feed base class fields that are set after
   * construction, not constructor parameters.
   */
  private final Provider conciergeNavigatorProvider;

  private final Provider featureFlagManagerProvider;

  private final Provider getBankAccountsForSelectedFirmProvider;

  private final Provider holidayRepositoryProvider;

  private final Provider investorRepositoryProvider;

  private final Provider managementFeesRepositoryProvider;

  private final Provider mobileAnalyticsProvider;

  private final Provider navigationResolvableProvider;

  private final Provider savedStateHandleProvider;

  private final Provider workflowRepositoryProvider;

  /**
   * Order matters to callers. The nine constructor dependencies come first, in newInstance's
   * parameter order, and the two base class providers come last. This differs from the
   * alphabetical order of the fields above.
   */
  public ManagementFeesChooseTransferOptionViewModel_Factory(Provider bankAccountRepositoryProvider,
      Provider featureFlagManagerProvider, Provider getBankAccountsForSelectedFirmProvider,
      Provider holidayRepositoryProvider, Provider investorRepositoryProvider,
      Provider managementFeesRepositoryProvider, Provider mobileAnalyticsProvider,
      Provider savedStateHandleProvider, Provider workflowRepositoryProvider,
      Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
    this.bankAccountRepositoryProvider = bankAccountRepositoryProvider;
    this.featureFlagManagerProvider = featureFlagManagerProvider;
    this.getBankAccountsForSelectedFirmProvider = getBankAccountsForSelectedFirmProvider;
    this.holidayRepositoryProvider = holidayRepositoryProvider;
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.managementFeesRepositoryProvider = managementFeesRepositoryProvider;
    this.mobileAnalyticsProvider = mobileAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.workflowRepositoryProvider = workflowRepositoryProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ManagementFeesChooseTransferOptionViewModel get() {
    // Dependencies are fetched in newInstance's parameter order, and every provider's get runs
    // before the view model exists.
    ManagementFeesChooseTransferOptionViewModel instance = newInstance((BankAccountRepository) bankAccountRepositoryProvider.get(), (FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (GetBankAccountsForSelectedFirmUseCase) getBankAccountsForSelectedFirmProvider.get(), (HolidayRepository) holidayRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (ManagementFeesRepository) managementFeesRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
    // The base fields are written only after construction, so the view model's constructor cannot
    // rely on the navigator or the navigation resolvable provider.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Static entry point that takes its arguments in the same order as the constructor.
   */
  public static ManagementFeesChooseTransferOptionViewModel_Factory create(
      Provider bankAccountRepositoryProvider, Provider featureFlagManagerProvider,
      Provider getBankAccountsForSelectedFirmProvider, Provider holidayRepositoryProvider,
      Provider investorRepositoryProvider, Provider managementFeesRepositoryProvider,
      Provider mobileAnalyticsProvider, Provider savedStateHandleProvider,
      Provider workflowRepositoryProvider, Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ManagementFeesChooseTransferOptionViewModel_Factory(bankAccountRepositoryProvider, featureFlagManagerProvider, getBankAccountsForSelectedFirmProvider, holidayRepositoryProvider, investorRepositoryProvider, managementFeesRepositoryProvider, mobileAnalyticsProvider, savedStateHandleProvider, workflowRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Plain construction with no member injection. An instance from this method alone lacks the two
   * base fields that get sets.
   */
  public static ManagementFeesChooseTransferOptionViewModel newInstance(
      BankAccountRepository bankAccountRepository, FeatureFlagManagerInterface featureFlagManager,
      GetBankAccountsForSelectedFirmUseCase getBankAccountsForSelectedFirm,
      HolidayRepository holidayRepository, InvestorRepository investorRepository,
      ManagementFeesRepository managementFeesRepository, MobileAnalytics mobileAnalytics,
      SavedStateHandle savedStateHandle, WorkflowRepository workflowRepository) {
    return new ManagementFeesChooseTransferOptionViewModel(bankAccountRepository, featureFlagManager, getBankAccountsForSelectedFirm, holidayRepository, investorRepository, managementFeesRepository, mobileAnalytics, savedStateHandle, workflowRepository);
  }
}
