/*
 * Dagger factory for KeyModule's marker value; it keeps no state, so every caller shares one
 * instance.
 */
package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        return provide();
    }

    /**
     * Hands out the singleton held by InstanceHolder, created when that nested class is first
     * loaded.
     */
    public static ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create(
        ) {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        // Delegates to KeyModule.provide, which returns true, so get always yields true.
        boolean key = ReimbursementSelectBeneficiaryViewModel_HiltModules.KeyModule.provide();
        dagger.internal.Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
