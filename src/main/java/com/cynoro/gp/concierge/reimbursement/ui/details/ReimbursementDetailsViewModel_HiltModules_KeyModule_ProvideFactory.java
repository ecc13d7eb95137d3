/*
 * Exposes KeyModule.provide as a factory that is shared through a single instance in
 * InstanceHolder; get returns the same constant, boxed.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;
import dagger.internal.Factory;
import javax.inject.Provider;


public final class ReimbursementDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * INSTANCE is created when create first touches this holder, following the JVM's class
     * initialization rules, which also make that creation thread safe.
     */
    public static final class InstanceHolder {
        private static final ReimbursementDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReimbursementDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static ReimbursementDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * Every call yields the same key from KeyModule.
     */
    public static boolean provide() {
        boolean provide = ReimbursementDetailsViewModel_HiltModules.KeyModule.provide();
        // The value is an autoboxed primitive, so this null check always passes.
        dagger.internal.Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public Boolean get() {
        return provide();
    }
}
