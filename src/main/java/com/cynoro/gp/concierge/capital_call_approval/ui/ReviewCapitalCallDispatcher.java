/*
 * Provides one object that can act as both a Mapper and a Consumer. The int kind decides which
 * static helper receives the stored Function1 together with the incoming value. accept and apply
 * each have their own table.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;

import functions.Consumer;
import functions.Mapper;

import lambdas.Function1;

// Routes each callback to the lambda body selected by kind.
public final class ReviewCapitalCallDispatcher implements Mapper, Consumer {
    /**
     * The same number means different things in each method. For example, kind 2 runs the
     * date-picker callback in accept but the transient-message mapping in apply.
     */
    public final int kind;
    public final Function1 source;

    public ReviewCapitalCallDispatcher(Function1 function1, int i) {
        this.kind = i;
        this.source = function1;
    }

    @Override
    public void accept(Object obj) {
        int i = this.kind;
        Function1 function1 = this.source;
        switch (i) {
            case 0:
                ReviewCapitalCallViewModel$onDueDateUpdated$1.runInvokeCallback(function1, obj);
                return;
            case 1:
                ReviewCapitalCallViewModel$onSubmitClicked$1.acceptSubmitResult(function1, obj);
                return;
            case 2:
                ReviewCapitalCallFragment.invokeBindDatePickerCallback(function1, obj);
                return;
            case 3:
                ReviewCapitalCallViewModel.handleSubmitError(function1, obj);
                return;
            case 4:
                ReviewCapitalCallViewModel.acceptDueDateEditClick(function1, obj);
                return;
            // Any kind outside 0 to 4, including negative values, falls through to
            // acceptViewBreakdownClick.
            default:
                ReviewCapitalCallViewModel.acceptViewBreakdownClick(function1, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        int i = this.kind;
        Function1 function1 = this.source;
        switch (i) {
            case 0:
                return ReviewCapitalCallViewModel$capitalCallDetailsResource$1.mapToDetailsSource(function1, obj);
            case 1:
                return ReviewCapitalCallViewModel.invokeSubmitCompletable(function1, obj);
            case 2:
                return ReviewCapitalCallViewModel.mapToTransientMessage(function1, obj);
            case 3:
                return ReviewCapitalCallViewModel.mapToOptionalDetails(function1, obj);
            // Any kind outside 0 to 3, such as 4 or 9, maps through
            // invokeDueDateUpdateCompletable.
            default:
                return ReviewCapitalCallViewModel.invokeDueDateUpdateCompletable(function1, obj);
        }
    }
}
