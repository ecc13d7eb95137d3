/*
 * Supplies KeyModule's key value to Dagger as a Factory through one shared, stateless instance.
 * get() boxes the boolean that provide() reads from KeyModule.provide() on every call.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class FeesDueBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    public static FeesDueBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same value as KeyModule.provide().
     */
    public static boolean provide() {
        boolean key = FeesDueBottomSheetViewModel_HiltModules.KeyModule.provide();
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    /**
     * The holder class is initialized on the first create() call, so the shared instance is built
     * lazily and once, with class loading handling thread safety.
     */
    public static final class InstanceHolder {
        private static final FeesDueBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeesDueBottomSheetViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
