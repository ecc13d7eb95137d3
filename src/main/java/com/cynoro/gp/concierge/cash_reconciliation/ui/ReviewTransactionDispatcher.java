/*
 * Forwards a stored Function1 and an incoming value to one of several static view model helpers,
 * chosen by the integer fixed at construction. accept serves the consumer role and apply serves
 * the mapping role, and each has its own table.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;

import functions.Consumer;
import functions.ValueConsumer;
import lambda.Function1;

// One class serves several view model callbacks; lambdaId picks the target.
public final class ReviewTransactionDispatcher implements ValueConsumer, Consumer {
    public final int lambdaId;
    public final Function1 function;

    public ReviewTransactionDispatcher(Function1 function1, int i) {
        this.lambdaId = i;
        this.function = function1;
    }

    @Override
    public final void accept(Object value) {
        // Ids 0 and 1 each have their own handler; any other id, negative or large, falls to the
        // submit handler in default.
        switch (this.lambdaId) {
            case 0:
                ReviewTransactionViewModel.consumeInitResult(this.function, value);
                break;
            case 1:
                ReviewTransactionViewModel.consumeSubmitResult(this.function, value);
                break;
            default:
                ReviewTransactionViewModel.consumeOnSubmitResult(this.function, value);
                break;
        }
    }

    @Override
    public final Object apply(Object value) {
        // The ids are the same as in accept, but this is a separate table: 0, 1 and all other ids
        // go to three different helpers.
        switch (this.lambdaId) {
            case 0:
                return ReviewTransactionViewModel$onSubmit$1.applyResult(this.function, value);
            case 1:
                return ReviewTransactionViewModel.mapToTransientMessage(this.function, value);
            default:
                return ReviewTransactionViewModel.applyOnSubmitMapper(this.function, value);
        }
    }
}
