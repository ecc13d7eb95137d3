package com.cynoro.gp.concierge.app.intent;

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel;

import df.c_2;
import df.l_2;

import lg.k_2;

/**
 * Wraps one target for two interfaces. accept forwards to the expense section view model, and e
 * tests the target and value through ConciergeIntentHandler's filter.
 */
public final class ExpenseSectionAdapter implements l_2, c_2 {
    public final k_2 target;

    public ExpenseSectionAdapter(k_2 target) {
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        ReviewTransactionExpenseSectionViewModel.invokeSelectExpenseTypeConsumer(target, o);
    }

    @Override
    public boolean e(Object o) {
        return ConciergeIntentHandler.testConciergeFilter(target, o);
    }
}
