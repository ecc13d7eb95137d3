/*
 * Supplies the key-set value from KeyModule.provide() through a single shared Provider instance.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense.select_expense_type;
import javax.inject.Provider;



public final class SelectExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory implements Provider {

    /**
     * Holder idiom: INSTANCE is built the first time create() touches this class, relying on class
     * initialization rather than an explicit lock.
     */
    public static final class InstanceHolder {
        private static final SelectExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new SelectExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static SelectExpenseTypeViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        boolean provide = SelectExpenseTypeViewModel_HiltModules.KeyModule.provide();
        // KeyModule.provide() returns the primitive true, so after autoboxing this check always
        // passes.
        dagger.internal.Preconditions.checkNotNullFromProvides(provide);
        return provide;
    }

    @Override
    public Boolean get() {
        // Autoboxes the result, so every call returns Boolean true.
        return provide();
    }
}
