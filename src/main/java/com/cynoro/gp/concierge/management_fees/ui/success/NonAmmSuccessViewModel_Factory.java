/*
 * Creates NonAmmSuccessViewModel, whose constructor takes no arguments. Its only dependencies are
 * the navigator and the navigation-resolvable provider, which are member-injected from
 * BaseViewModel after construction.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;
import dagger.internal.Factory;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;


public final class NonAmmSuccessViewModel_Factory implements Factory {
   private final Provider conciergeNavigatorProvider;
   private final Provider navigationResolvableProvider;

   public NonAmmSuccessViewModel_Factory(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      this.conciergeNavigatorProvider = conciergeNavigatorProvider;
      this.navigationResolvableProvider = navigationResolvableProvider;
   }

   public NonAmmSuccessViewModel get() {
      // Construction comes before injection, so the inherited navigator fields are unset until
      // both inject calls finish.
      NonAmmSuccessViewModel instance = newInstance();
      BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator)this.conciergeNavigatorProvider.get());
      BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider)this.navigationResolvableProvider.get());
      return instance;
   }

   public static NonAmmSuccessViewModel_Factory create(Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
      return new NonAmmSuccessViewModel_Factory(conciergeNavigatorProvider, navigationResolvableProvider);
   }

   /**
    * Returns a bare view model; callers using it directly must set the BaseViewModel fields
    * themselves.
    */
   public static NonAmmSuccessViewModel newInstance() {
      return new NonAmmSuccessViewModel();
   }
}
