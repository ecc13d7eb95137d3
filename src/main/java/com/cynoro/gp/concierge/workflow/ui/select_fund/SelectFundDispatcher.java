/*
 * Lets one class serve as several k_2 callbacks. Each instance stores a target and a selector, and
 * apply() passes both the target and its argument to the static body the selector picks.
 */
package com.cynoro.gp.concierge.workflow.ui.select_fund;

import df.k_2;

// Routes apply() to the lambda body chosen by selector.
public final class SelectFundDispatcher implements k_2 {
    public final int selector;
    public final lg.k_2 target;

    public SelectFundDispatcher(lg.k_2 function1, int i) {
        this.selector = i;
        this.target = function1;
    }

    @Override
    public final Object apply(Object obj) {
        int i = this.selector;
        lg.k_2 function1 = this.target;
        switch (i) {
            case 0:
                return RequestGenericSelectFundFragment$content$1.invokeStringLambda(function1, obj);
            case 1:
                return RequestGenericSelectFundViewModel.mapToTransientMessage(function1, obj);
            // Every selector other than 0 or 1 reaches the workflow-type mapping, so 2 and 7
            // behave alike.
            default:
                return RequestGenericSelectFundViewModel.mapToGenericWorkflowType(function1, obj);
        }
    }
}
