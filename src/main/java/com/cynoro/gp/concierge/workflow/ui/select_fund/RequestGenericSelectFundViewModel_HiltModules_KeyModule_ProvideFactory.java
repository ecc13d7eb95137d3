package com.cynoro.gp.concierge.workflow.ui.select_fund;

import j8.c_2;

import zf.a_2;

/**
 * The factory holds no state, so create() always returns the same shared instance.
 */
public final class RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory implements a_2 {
    public static RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static String provide() {
        String key = RequestGenericSelectFundViewModel_HiltModules.KeyModule.provide();
        c_2.l(key);
        return key;
    }

    @Override
    public String get() {
        return provide();
    }

    /**
     * The holder delays building the instance until create() first runs. JVM class initialization
     * ensures it is built only once across threads.
     */
    public static final class InstanceHolder {
        private static final RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
