package com.cynoro.gp.concierge.reimbursement.ui.select_beneficiary;

import j8.c_2;

import zf.a_2;

/**
 * The factory is stateless, so create() always hands out the same shared instance.
 */
public final class ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory create(
        ) {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = ReimbursementSelectBeneficiaryViewModel_HiltModules.KeyModule.provide();
        c_2.l(key);
        return key;
    }

    /**
     * The holder class defers building the instance until create() first touches it.
     */
    public static final class InstanceHolder {
        private static final ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReimbursementSelectBeneficiaryViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
