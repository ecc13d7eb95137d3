package com.cynoro.gp.concierge.management_fees.ui.transfer_option;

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

/**
 * Builds the view model from nine constructor dependencies. It then sets the two base-class fields
 * that the constructor does not take.
 */
public final class ManagementFeesChooseTransferOptionViewModel_Factory implements zf.a_2 {
  private final zf.a_2 bankAccountRepositoryProvider;

  private final zf.a_2 conciergeNavigatorProvider;

  private final zf.a_2 featureFlagManagerProvider;

  private final zf.a_2 getBankAccountsForSelectedFirmProvider;

  private final zf.a_2 holidayRepositoryProvider;

  private final zf.a_2 investorRepositoryProvider;

  private final zf.a_2 managementFeesRepositoryProvider;

  private final zf.a_2 mobileAnalyticsProvider;

  private final zf.a_2 navigationResolvableProvider;

  private final zf.a_2 savedStateHandleProvider;

  private final zf.a_2 workflowRepositoryProvider;

  /**
   * The parameter order differs from the field order. create() and every caller must pass
   * providers in this order, with the navigator and resolvable provider last.
   */
  public ManagementFeesChooseTransferOptionViewModel_Factory(zf.a_2 bankAccountRepositoryProvider,
      zf.a_2 featureFlagManagerProvider, zf.a_2 getBankAccountsForSelectedFirmProvider,
      zf.a_2 holidayRepositoryProvider, zf.a_2 investorRepositoryProvider,
      zf.a_2 managementFeesRepositoryProvider, zf.a_2 mobileAnalyticsProvider,
      zf.a_2 savedStateHandleProvider, zf.a_2 workflowRepositoryProvider,
      zf.a_2 conciergeNavigatorProvider, zf.a_2 navigationResolvableProvider) {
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
    // Each get() builds a new view model and queries every provider. If a provider yields the
    // wrong type, the cast throws ClassCastException.
    ManagementFeesChooseTransferOptionViewModel instance = newInstance((BankAccountRepository) bankAccountRepositoryProvider.get(), (FeatureFlagManagerInterface) featureFlagManagerProvider.get(), (GetBankAccountsForSelectedFirmUseCase) getBankAccountsForSelectedFirmProvider.get(), (HolidayRepository) holidayRepositoryProvider.get(), (InvestorRepository) investorRepositoryProvider.get(), (ManagementFeesRepository) managementFeesRepositoryProvider.get(), (MobileAnalytics) mobileAnalyticsProvider.get(), (SavedStateHandle) savedStateHandleProvider.get(), (WorkflowRepository) workflowRepositoryProvider.get());
    // These fields are set only after the constructor returns, so the navigator and resolvable
    // provider are still unset while the constructor runs.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  public static ManagementFeesChooseTransferOptionViewModel_Factory create(
      zf.a_2 bankAccountRepositoryProvider, zf.a_2 featureFlagManagerProvider,
      zf.a_2 getBankAccountsForSelectedFirmProvider, zf.a_2 holidayRepositoryProvider,
      zf.a_2 investorRepositoryProvider, zf.a_2 managementFeesRepositoryProvider,
      zf.a_2 mobileAnalyticsProvider, zf.a_2 savedStateHandleProvider,
      zf.a_2 workflowRepositoryProvider, zf.a_2 conciergeNavigatorProvider,
      zf.a_2 navigationResolvableProvider) {
    return new ManagementFeesChooseTransferOptionViewModel_Factory(bankAccountRepositoryProvider, featureFlagManagerProvider, getBankAccountsForSelectedFirmProvider, holidayRepositoryProvider, investorRepositoryProvider, managementFeesRepositoryProvider, mobileAnalyticsProvider, savedStateHandleProvider, workflowRepositoryProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds the view model without the base fields. A direct caller must set the navigator and
   * resolvable provider itself, as get() does.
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
