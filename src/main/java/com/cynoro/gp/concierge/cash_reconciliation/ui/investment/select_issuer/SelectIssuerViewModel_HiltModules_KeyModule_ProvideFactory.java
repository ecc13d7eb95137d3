/*
 * Supplies the constant true from KeyModule.provide through one shared factory instance, created
 * on first use by the InstanceHolder class.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;
import javax.inject.Provider;
import dagger.internal.Factory;



public final class SelectIssuerViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    @Override
    public Boolean get() {
        // The primitive result is autoboxed to match the Boolean return type.
        return provide();
    }

    public static SelectIssuerViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return SelectIssuerViewModel_HiltModules_KeyModule_ProvideFactory.InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        var instance = SelectIssuerViewModel_HiltModules.KeyModule.provide();
        dagger.internal.Preconditions.checkNotNullFromProvides(instance);
        return instance;
    }

    public static final class InstanceHolder {
        /**
         * Initialized when InstanceHolder is first loaded, which the JVM does once and
         * thread-safely on the first create call.
         */
        private static final SelectIssuerViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectIssuerViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }
}
