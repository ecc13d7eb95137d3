/*
 * Lets one Kotlin Function1 act as both an RxJava Consumer and a Predicate, with each role routed
 * to a different static helper that receives the function and the value.
 */
package com.cynoro.gp.concierge.app.intent;

import com.cynoro.gp.concierge.cash_reconciliation.ui.expense.ReviewTransactionExpenseSectionViewModel;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Predicate;
import kotlin.jvm.functions.Function1;

public final class ExpenseSectionAdapter implements Predicate, Consumer {
    public final Function1 target;

    public ExpenseSectionAdapter(Function1 target) {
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
