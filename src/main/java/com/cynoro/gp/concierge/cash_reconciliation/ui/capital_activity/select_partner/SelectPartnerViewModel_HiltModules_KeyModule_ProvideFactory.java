package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

import j8.c_2;

import zf.a_2;

/**
 * This class holds no state, so InstanceHolder creates one shared instance lazily and every
 * create() returns it.
 */
public final class SelectPartnerViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {

    public static final class InstanceHolder {
        private static final SelectPartnerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectPartnerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SelectPartnerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The value comes only from KeyModule.provide(), so changing the key there changes it here.
     */
    public static String provide() {
        String provide = SelectPartnerViewModel_HiltModules.KeyModule.provide();
        c_2.l(provide);
        return provide;
    }

    @Override
    public String get() {
        return provide();
    }
}
