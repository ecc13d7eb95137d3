package com.cynoro.gp.concierge.management_fees.ui.review;

import j8.c_2;

public final class ReviewManagementFeesViewModel_HiltModules_KeyModule_ProvideFactory implements zf.a_2 {
    @Override
    public String get() {
        return provide();
    }

    public static ReviewManagementFeesViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // Stateless, so one shared instance is returned every time.
        return InstanceHolder.INSTANCE;
    }

    /**
     * Returns the same string as KeyModule.provide().
     */
    public static String provide() {
        String key = ReviewManagementFeesViewModel_HiltModules.KeyModule.provide();
        c_2.l(key);
        return key;
    }

    public static final class InstanceHolder {
        private static final ReviewManagementFeesViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewManagementFeesViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
