/*
 * Wraps KeyModule.provide as a Factory. The factory has no state, so one shared instance lives in
 * InstanceHolder and every create call returns it.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class ReviewCapitalCallViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    public static final class InstanceHolder {
        private static final ReviewCapitalCallViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewCapitalCallViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReviewCapitalCallViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        boolean provide = ReviewCapitalCallViewModel_HiltModules.KeyModule.provide();
        // The boolean is boxed for the null check, which passes because provide returns true.
        dagger.internal.Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
