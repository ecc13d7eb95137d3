/*
 * Forwards a stored Function1 and an incoming value to one of the capital activity section view
 * model's static helpers, chosen by the integer set at construction. accept and apply each hold
 * their own table, so one id can select unrelated targets in the two roles.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity;

import functions.Consumer;
import functions.ValueConsumer;
import lambda.Function1;

// One class serves several view model callbacks; lambdaId picks the target.
public final class CapitalActivitySectionDispatcher implements Consumer, ValueConsumer {
    public final int lambdaId;
    public final Function1 function;

    public CapitalActivitySectionDispatcher(Function1 function1, int i) {
        this.lambdaId = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        // Only id 0 has its own case; every other id, including 1, goes to the partner-click
        // handler.
        switch (this.lambdaId) {
            case 0:
                ReviewTransactionCapitalActivitySectionViewModel$onSelectCapitalActivityClicked$1.consumeSelectCapitalActivity(this.function, value);
                break;
            default:
                ReviewTransactionCapitalActivitySectionViewModel.consumeSelectCapitalActivityPartnerClicked(this.function, value);
                break;
        }
    }

    @Override
    public final Object apply(Object value) {
        // This table has three cases against two in accept: 0, 1 and every other id go to separate
        // helpers.
        switch (this.lambdaId) {
            case 0:
                return ReviewTransactionCapitalActivitySectionViewModel.invokeSelectCapitalActivityClicked(this.function, value);
            case 1:
                return ReviewTransactionCapitalActivitySectionViewModel.invokeGetValidInputs(this.function, value);
            default:
                return ReviewTransactionCapitalActivitySectionViewModel.invokeSelectCapitalActivityPartnerClicked(this.function, value);
        }
    }
}
