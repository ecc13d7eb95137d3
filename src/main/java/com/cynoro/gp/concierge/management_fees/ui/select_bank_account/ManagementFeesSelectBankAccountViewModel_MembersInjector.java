/*
 * Sets the two fields that ManagementFeesSelectBankAccountViewModel inherits from BaseViewModel on
 * an instance that has already been constructed. Each injectMembers call fetches values from both
 * providers afresh.
 */
package com.cynoro.gp.concierge.management_fees.ui.select_bank_account;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;



public final class ManagementFeesSelectBankAccountViewModel_MembersInjector implements MembersInjector {
   private final Provider conciergeNavigatorProvider;
   private final Provider navigationResolvableProvider;

   public ManagementFeesSelectBankAccountViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      this.conciergeNavigatorProvider = conciergeNavigatorProvider;
      this.navigationResolvableProvider = navigationResolvableProvider;
   }

   /**
    * Raw MembersInjector entry point; any instance of another type passed here fails the cast with
    * ClassCastException.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((ManagementFeesSelectBankAccountViewModel)instance);
   }

   public void injectMembers(ManagementFeesSelectBankAccountViewModel instance) {
      // Delegates the writes to BaseViewModel_MembersInjector, the same helper the factory's get()
      // uses, so both paths set the fields identically.
      BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator)this.conciergeNavigatorProvider.get());
      BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider)this.navigationResolvableProvider.get());
   }

   public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      return new ManagementFeesSelectBankAccountViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
   }
}
