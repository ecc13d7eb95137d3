/*
 * Builds ManagementFeesSelectBankAccountViewModel for the injection graph. get() constructs the
 * view model from the bank-account use case and a SavedStateHandle. It then sets the navigator and
 * the navigation-resolvable provider that BaseViewModel receives by member injection. Each call to
 * get() pulls values from all four providers, so their scoping decides whether the instances are
 * shared.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;
import dagger.internal.Factory;
import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.common.domain.GetBankAccountsForSelectedFirmUseCase;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class ManagementFeesSelectBankAccountViewModel_Factory implements Factory {
   /**
    * Providers are raw-typed; get() casts each result to the type the constructor or injector
    * expects, so a mismatched binding shows up as ClassCastException at creation time.
    */
   private final Provider getBankAccountsForSelectedFirmProvider;
   private final Provider savedStateHandleProvider;
   private final Provider conciergeNavigatorProvider;
   private final Provider navigationResolvableProvider;

   public ManagementFeesSelectBankAccountViewModel_Factory(Provider getBankAccountsForSelectedFirmProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      this.getBankAccountsForSelectedFirmProvider = getBankAccountsForSelectedFirmProvider;
      this.savedStateHandleProvider = savedStateHandleProvider;
      this.conciergeNavigatorProvider = conciergeNavigatorProvider;
      this.navigationResolvableProvider = navigationResolvableProvider;
   }

   public ManagementFeesSelectBankAccountViewModel get() {
      // Construction happens first and member injection after, so the inherited navigator fields
      // are still unset while the constructor runs.
      ManagementFeesSelectBankAccountViewModel instance = newInstance((GetBankAccountsForSelectedFirmUseCase)this.getBankAccountsForSelectedFirmProvider.get(), (SavedStateHandle)this.savedStateHandleProvider.get());
      BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator)this.conciergeNavigatorProvider.get());
      BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider)this.navigationResolvableProvider.get());
      return instance;
   }

   public static ManagementFeesSelectBankAccountViewModel_Factory create(Provider getBankAccountsForSelectedFirmProvider, Provider savedStateHandleProvider, Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      return new ManagementFeesSelectBankAccountViewModel_Factory(getBankAccountsForSelectedFirmProvider, savedStateHandleProvider, conciergeNavigatorProvider, navigationResolvableProvider);
   }

   /**
    * Static constructor call used by get(); it does no member injection, so the navigator fields
    * of the returned instance are left unset.
    */
   public static ManagementFeesSelectBankAccountViewModel newInstance(GetBankAccountsForSelectedFirmUseCase getBankAccountsForSelectedFirm, SavedStateHandle savedStateHandle) {
      return new ManagementFeesSelectBankAccountViewModel(getBankAccountsForSelectedFirm, savedStateHandle);
   }
}
