/*
 * Dagger factory for KeyModule's constant key-set entry, handed out as one shared instance.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    public static RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory create() {
        // The holder class initialises on its first access, so the single instance is created
        // lazily and thread-safely.
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        boolean key = RequestGenericSelectFundViewModel_HiltModules.KeyModule.provide();
        // The boolean is autoboxed for this check, so the value passed is never null.
        Preconditions.checkNotNullFromProvides(key);
        return key;
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static final class InstanceHolder {
        private static final RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new RequestGenericSelectFundViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
