package com.cynoro.gp.concierge.workflow.ui.select_fund;

import androidx.lifecycle.ViewModel;

/**
 * Groups the binding module and the key module for this view model. Neither the outer class nor
 * BindsModule can be instantiated.
 */
public final class RequestGenericSelectFundViewModel_HiltModules {

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(RequestGenericSelectFundViewModel requestGenericSelectFundViewModel);
    }

    private RequestGenericSelectFundViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        /**
         * Returns the view model's fully qualified class name as a literal. A rename or move of
         * the class does not update it.
         */
        public static String provide() {
            return "com.cynoro.gp.concierge.workflow.ui.select_fund.RequestGenericSelectFundViewModel";
        }
    }
}
