/*
 * Lets one class stand in for several single-method callbacks: each instance keeps a target
 * Function1 and an int kind. accept or apply then forwards the target and the incoming value to a
 * static helper chosen by that kind.
 */
package com.cynoro.gp.concierge.reimbursement.ui.add_beneficiary;

import function.Consumer;
import function.ValueConsumer;

import lambda.Function1;

/**
 * Routes the add-beneficiary screen's and view model's callbacks to their handlers, selected by kind.
 */
public final class AddBeneficiaryDispatcher implements ValueConsumer, Consumer {
    /**
     * Both accept and apply read this, so one value picks different handlers in each: kind 1 goes
     * to onError in accept but to invokeStringLambda in apply.
     */
    public final int kind;
    public final Function1 target;

    public AddBeneficiaryDispatcher(Function1 target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void accept(Object value) {
        switch (kind) {
            case 0:
                ReimbursementAddBeneficiaryViewModel.onResult(target, value);
                return;
            // Every kind except 0 lands here, including kinds 2 through 5 that only apply tells
            // apart.
            default:
                ReimbursementAddBeneficiaryViewModel.onError(target, value);
                return;
        }
    }

    @Override
    public Object apply(Object value) {
        switch (kind) {
            case 0:
                return ReimbursementAddBeneficiaryFragment$AddBeneficiaryScreen$1.invokeBooleanLambda(target, value);
            case 1:
                return ReimbursementAddBeneficiaryFragment$AddBeneficiaryScreen$1.invokeStringLambda(target, value);
            case 2:
                return ReimbursementAddBeneficiaryViewModel$onSaveClicked$2.mapSaveResult(target, value);
            case 3:
                return ReimbursementAddBeneficiaryViewModel$onSaveClicked$2.mapSaveError(target, value);
            case 4:
                return ReimbursementAddBeneficiaryViewModel.mapResult(target, value);
            // Kind 5, any larger kind and any negative kind all end up in mapError.
            default:
                return ReimbursementAddBeneficiaryViewModel.mapError(target, value);
        }
    }
}
