/*
 * Lets one class stand in for three separate single-method callbacks of
 * ReviewTransactionExpenseSectionViewModel, with each instance fixed to one target. The selector
 * and the source are set once in the constructor and never change, so an instance always
 * dispatches to the same function.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.expense;

import df.k_2;

// Forwards apply() to one of the view model's mapping functions, chosen by selector.
public final class ReviewExpenseDispatcher implements k_2 {
    /**
     * 0 selects the getValidInputs mapping and 1 the selectExpenseTypeSectionState lambda. Any
     * other value, such as 2, 5 or -1, falls through to the default branch.
     */
    public final int selector;
    public final lg.k_2 source;

    public ReviewExpenseDispatcher(lg.k_2 source, int selector) {
        this.selector = selector;
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        int selector = this.selector;
        lg.k_2 source = this.source;
        switch (selector) {
            case 0:
                // Each branch passes the stored source and the incoming value through unchanged
                // and returns the target's result as it is.
                return ReviewTransactionExpenseSectionViewModel$getValidInputs$2.mapInput(source, obj);
            case 1:
                return ReviewTransactionExpenseSectionViewModel.access$_get_selectExpenseTypeSectionState_$lambda$5(source, obj);
            default:
                return ReviewTransactionExpenseSectionViewModel.access$getValidInputs$lambda$4$lambda$2(source, obj);
        }
    }
}
