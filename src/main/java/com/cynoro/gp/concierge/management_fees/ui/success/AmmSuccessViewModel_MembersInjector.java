/*
 * Sets AmmSuccessViewModel's inherited BaseViewModel fields, the navigator and the
 * navigation-resolvable provider, on an existing instance. Both providers are queried on every
 * call.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;



public final class AmmSuccessViewModel_MembersInjector implements MembersInjector {
   private final Provider conciergeNavigatorProvider;
   private final Provider navigationResolvableProvider;

   public AmmSuccessViewModel_MembersInjector(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      this.conciergeNavigatorProvider = conciergeNavigatorProvider;
      this.navigationResolvableProvider = navigationResolvableProvider;
   }

   /**
    * Raw MembersInjector entry; the cast throws ClassCastException for any object that is not an
    * AmmSuccessViewModel.
    */
   public void injectMembers(Object instance) {
      this.injectMembers((AmmSuccessViewModel)instance);
   }

   public void injectMembers(AmmSuccessViewModel instance) {
      // Uses the same BaseViewModel_MembersInjector helper as AmmSuccessViewModel_Factory.get(),
      // so both paths write the fields the same way.
      BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator)this.conciergeNavigatorProvider.get());
      BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider)this.navigationResolvableProvider.get());
   }

   public static MembersInjector create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      return new AmmSuccessViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
   }
}
