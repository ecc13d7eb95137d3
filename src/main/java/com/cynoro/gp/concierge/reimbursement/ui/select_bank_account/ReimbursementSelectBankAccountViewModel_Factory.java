/*
 * Dagger factory that builds ReimbursementSelectBankAccountViewModel. get pulls the bank-accounts
 * use case and SavedStateHandle from their providers for the constructor, then sets the navigator
 * and navigation-resolvable fields declared on BaseViewModel. Each get call produces a new
 * instance and reads each of the four providers once.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_bank_account;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;
import javax.inject.Provider;
import dagger.internal.Factory;


public final class ReimbursementSelectBankAccountViewModel_Factory implements Factory {
    /**
     * The providers are raw, so every value is cast to its expected type when read; a provider of
     * the wrong type fails with ClassCastException only at get time.
     */
    private final Provider getBankAccountsProvider;

    private final Provider savedStateHandleProvider;

    private final Provider conciergeNavigatorProvider;

    private final Provider navigationResolvableProvider;

    public ReimbursementSelectBankAccountViewModel_Factory(
      Provider getBankAccountsProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    this.getBankAccountsProvider = getBankAccountsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  @Override
  public ReimbursementSelectBankAccountViewModel get() {
    // Constructor arguments come first; the base-class fields are assigned only after the
    // constructor has returned.
    ReimbursementSelectBankAccountViewModel instance = newInstance((GetBankAccountsForSelectedFirmUseCase) getBankAccountsProvider.get(), (SavedStateHandle) savedStateHandleProvider.get());
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) navigationResolvableProvider.get());
    return instance;
  }

  /**
   * Equivalent to the constructor; it adds no caching or validation.
   */
  public static ReimbursementSelectBankAccountViewModel_Factory create(
      Provider getBankAccountsProvider,
      Provider savedStateHandleProvider,
      Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ReimbursementSelectBankAccountViewModel_Factory(getBankAccountsProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * Builds the view model without member injection; a direct caller must set the navigator and
   * navigation-resolvable fields itself, as get does.
   */
  public static ReimbursementSelectBankAccountViewModel newInstance(
      GetBankAccountsForSelectedFirmUseCase getBankAccounts, SavedStateHandle savedStateHandle) {
    return new ReimbursementSelectBankAccountViewModel(getBankAccounts, savedStateHandle);
  }
}
