/*
 * Binds a view model to a selector, so one class serves as two parameterless callbacks.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list;

import df.a_2;

// Runs a view model completion step, chosen by kind.
public final class InvestmentListAction implements a_2 {
    public final int kind;
    public final InvestmentListViewModel viewModel;

    public InvestmentListAction(InvestmentListViewModel instance, int id) {
        kind = id;
        viewModel = instance;
    }

    @Override
    public final void run() {
        // Kind 0 calls the nested resource handler; every other value, such as 1, falls to the
        // default branch.
        switch (kind) {
            case 0:
                InvestmentListViewModel$investmentListResource$1$1.onComplete(viewModel);
                break;
            default:
                InvestmentListViewModel.onComplete(viewModel);
        }
    }
}
