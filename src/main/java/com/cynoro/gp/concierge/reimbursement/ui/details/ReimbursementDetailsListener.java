/*
 * Wraps a target: accept passes the target and value to
 * CapitalCallSummaryViewModel.invokeSubmitAction, and e returns
 * ReimbursementDetailsViewModel.testSubmitValidity's result for the same pair.
 */
package com.cynoro.gp.concierge.reimbursement.ui.details;

import com.cynoro.gp.concierge.request_capital_call.ui.summary.CapitalCallSummaryViewModel;

import df.c_2;
import df.l_2;

import lg.k_2;

public final class ReimbursementDetailsListener implements l_2, c_2 {
    public final k_2 target;

    public ReimbursementDetailsListener(k_2 function) {
        this.target = function;
    }

    @Override
    public void accept(Object obj) {
        CapitalCallSummaryViewModel.invokeSubmitAction(this.target, obj);
    }

    @Override
    public boolean e(Object obj) {
        return ReimbursementDetailsViewModel.testSubmitValidity(this.target, obj);
    }
}
