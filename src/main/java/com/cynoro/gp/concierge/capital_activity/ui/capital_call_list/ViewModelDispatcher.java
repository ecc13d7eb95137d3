/*
 * Sends a callback to one of ten static helpers on CapitalCallListViewModel and
 * CapitalCallListViewModel$1, chosen by a fixed kind number. Each instance holds that number
 * together with one lg.k_2 value. That value is passed unchanged, along with the incoming object,
 * to the chosen helper.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;

import df.c_2;
import df.k_2;

public final class ViewModelDispatcher implements c_2, k_2 {
    /**
     * The same kind selects different helpers in apply and accept. For example, kind 2 goes to
     * mapSummaries in apply but to invokeCapitalCallsCallback in accept.
     */
    public final int kind;
    public final lg.k_2 viewModel;

    public ViewModelDispatcher(lg.k_2 function1, int i) {
        this.kind = i;
        this.viewModel = function1;
    }

    @Override
    public final Object apply(Object obj) {
        lg.k_2 function1 = this.viewModel;
        switch (this.kind) {
            case 0:
                return CapitalCallListViewModel.mapCapitalCalls(function1, obj);
            case 1:
                return CapitalCallListViewModel.mapInvestors(function1, obj);
            case 2:
                return CapitalCallListViewModel.mapSummaries(function1, obj);
            default:
                return CapitalCallListViewModel.mapRefreshResult(function1, obj);
        }
    }

    @Override
    public final void accept(Object obj) {
        lg.k_2 function1 = this.viewModel;
        switch (this.kind) {
            case 0:
                CapitalCallListViewModel$1.invokeFirmCallback(function1, obj);
                return;
            case 1:
                CapitalCallListViewModel$1.invokeSuccessCallback(function1, obj);
                return;
            case 2:
                CapitalCallListViewModel.invokeCapitalCallsCallback(function1, obj);
                return;
            case 3:
                CapitalCallListViewModel.invokeInvestorsCallback(function1, obj);
                return;
            case 4:
                CapitalCallListViewModel.invokeSummariesCallback(function1, obj);
                return;
            default:
                CapitalCallListViewModel.invokeErrorCallback(function1, obj);
                return;
        }
    }
}
