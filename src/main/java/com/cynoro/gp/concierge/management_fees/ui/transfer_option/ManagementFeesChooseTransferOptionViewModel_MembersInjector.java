/*
 * Sets the navigator and the navigation resolvable provider on a
 * ManagementFeesChooseTransferOptionViewModel that is already built. Each injection calls get on
 * both stored providers and passes the field writes to BaseViewModel_MembersInjector.
 */
package com.cynoro.gp.concierge.management_fees.ui.transfer_option;
import dagger.MembersInjector;
import javax.inject.Provider;

import com.cynoro.core.common.navigation_resolver.NavigationResolvableProvider;
import com.cynoro.gp.concierge.navigation.ConciergeNavigator;
import com.cynoro.gp.concierge.ui.base.view_model.BaseViewModel_MembersInjector;

public final class ManagementFeesChooseTransferOptionViewModel_MembersInjector implements MembersInjector {
  private final Provider conciergeNavigatorProvider;

  private final Provider navigationResolvableProvider;

  public ManagementFeesChooseTransferOptionViewModel_MembersInjector(
      Provider conciergeNavigatorProvider, Provider navigationResolvableProvider) {
    this.conciergeNavigatorProvider = conciergeNavigatorProvider;
    this.navigationResolvableProvider = navigationResolvableProvider;
  }

  /**
   * MembersInjector requires this untyped overload. Passing any other type fails the cast with
   * ClassCastException.
   */
  public void injectMembers(Object instance) {
    injectMembers((ManagementFeesChooseTransferOptionViewModel) instance);
  }

  /**
   * Returns the raw MembersInjector type, so callers reach the untyped overload unless they cast.
   */
  public static MembersInjector create(Provider conciergeNavigatorProvider,
      Provider navigationResolvableProvider) {
    return new ManagementFeesChooseTransferOptionViewModel_MembersInjector(conciergeNavigatorProvider, navigationResolvableProvider);
  }

  /**
   * The navigator is set first, then the navigation resolvable provider. Every injection asks both
   * providers again instead of keeping a value.
   */
  public void injectMembers(ManagementFeesChooseTransferOptionViewModel instance) {
    BaseViewModel_MembersInjector.injectConciergeNavigator(instance, (ConciergeNavigator) this.conciergeNavigatorProvider.get());
    BaseViewModel_MembersInjector.injectNavigationResolvableProvider(instance, (NavigationResolvableProvider) this.navigationResolvableProvider.get());
  }
}
