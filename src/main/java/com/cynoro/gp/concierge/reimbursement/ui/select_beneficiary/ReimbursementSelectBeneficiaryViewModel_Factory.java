/*
 * Dagger factory that builds ReimbursementSelectBeneficiaryViewModel. get reads the investor
 * repository, the reimbursement repository and the SavedStateHandle from their providers and
 * passes them, in that order, to the constructor. It then sets the navigator and
 * navigation-resolvable fields inherited from BaseViewModel. Each get call yields a fresh instance
 * and reads each of the five providers exactly once.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.data.investor.InvestorRepository;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.reimbursement.data.ReimbursementRepository;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;


public final class ReimbursementSelectBeneficiaryViewModel_Factory implements Factory {
    /**
     * The five providers are untyped, so values are cast when read; a wrongly typed binding throws
     * ClassCastException from get, not from the constructor.
     */
    private final Provider investorRepositoryProvider;

    private final Provider reimbursementRepositoryProvider;

    private final Provider savedStateHandleProvider;

    private final Provider conciergeNavigatorProvider;

    private final Provider navigationResolvableProvider;

    public ReimbursementSelectBeneficiaryViewModel_Factory(
      Provider investorRepositoryProvider,
      Provider reimbursementRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.investorRepositoryProvider = investorRepositoryProvider;
    this.reimbursementRepositoryProvider = reimbursementRepositoryProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ReimbursementSelectBeneficiaryViewModel get() {
    // Construction comes before member injection, so the two base-class fields are only assigned
    // after the constructor returns.
    ReimbursementSelectBeneficiaryViewModel instance = newInstance((InvestorRepository) investorRepositoryProvider.get(), (ReimbursementRepository) reimbursementRepositoryProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    // Same two assignments as
    // ReimbursementSelectBeneficiaryViewModel_MembersInjector.injectMembers, repeated here so an
    // instance from get is complete without a separate injector.
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it adds no caching or checks.
   */
  public static ReimbursementSelectBeneficiaryViewModel_Factory create(
      Provider investorRepositoryProvider,
      Provider reimbursementRepositoryProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ReimbursementSelectBeneficiaryViewModel_Factory(investorRepositoryProvider, reimbursementRepositoryProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Skips member injection; whoever calls it directly must set the navigator and
   * navigation-resolvable fields, as get does.
   */
  public static ReimbursementSelectBeneficiaryViewModel newInstance(
      InvestorRepository investorRepository, ReimbursementRepository reimbursementRepository,
      SavedStateHandle savedStateHandle) {
    return new ReimbursementSelectBeneficiaryViewModel(investorRepository, reimbursementRepository, savedStateHandle);
  }
}
