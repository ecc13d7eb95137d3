/*
 * Wraps KeyModule's marker value in a Factory<Boolean> shared through a lazily created singleton.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;
import dagger.internal.Factory;
import javax.inject.Provider;



public final class SelectCapitalActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {

    public static final class InstanceHolder {
        /**
         * Created when InstanceHolder is first touched, which the language runs only once under
         * class-initialization locking.
         */
        private static final SelectCapitalActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectCapitalActivityViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    @Override
    public Boolean get() {
        return provide();
    }

    public static SelectCapitalActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        boolean key = SelectCapitalActivityViewModel_HiltModules.KeyModule.provide();
        // Autoboxing yields a non-null Boolean, so this check cannot fail.
        dagger.internal.Preconditions.checkNotNull(key);
        return key;
    }
}
