/*
 * Supplies the key module's true value through a single stateless factory instance. The value is
 * null-checked before it is returned.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui.investor_breakdown;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    // The instance is created lazily by the holder class and shared by every caller.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    boolean key = ReviewCapitalCallInvestorBreakdownViewModel_HiltModules.KeyModule.provide();
    // The boolean is boxed for this check, so it always passes here.
    dagger.internal.Preconditions.checkNotNullFromProvides(key);
    return key;
  }

  public static final class InstanceHolder {
    private static final ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewCapitalCallInvestorBreakdownViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
