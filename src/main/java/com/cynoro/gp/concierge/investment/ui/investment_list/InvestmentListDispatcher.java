/*
 * Lets one class stand for several callbacks: the fixed kind picks which view-model helper accept
 * or apply forwards to, passing the stored object first and the incoming value second.
 */
package com.cynoro.gp.concierge.investment.ui.investment_list;

import df.c_2;
import df.k_2;

// Routes stream callbacks to the view model's lambda bodies, chosen by kind.
public final class InvestmentListDispatcher implements k_2, c_2 {
    public final int kind;
    public final lg.k_2 viewModel;

    public InvestmentListDispatcher(lg.k_2 instance, int id) {
        kind = id;
        viewModel = instance;
    }

    @Override
    public void accept(Object p0) {
        // Kinds 0 to 3 each select a handler; any other value, for example 4, reaches
        // handleResult.
        switch (kind) {
            case 0:
                InvestmentListViewModel$investmentListResource$1$1.handleValue(viewModel, p0);
                break;
            case 1:
                InvestmentListViewModel$selectedFirmResource$1.handleValue(viewModel, p0);
                break;
            case 2:
                InvestmentListViewModel.handleValue(viewModel, p0);
                break;
            case 3:
                InvestmentListViewModel.handleUpdate(viewModel, p0);
                break;
            default:
                InvestmentListViewModel.handleResult(viewModel, p0);
        }
    }

    @Override
    public Object apply(Object p0) {
        // apply has one case fewer than accept, so a kind can differ between them: kind 3 maps
        // through mapResult here but calls handleUpdate in accept.
        switch (kind) {
            case 0:
                return InvestmentListViewModel$investmentListResource$1.mapValue(viewModel, p0);
            case 1:
                return InvestmentListViewModel.mapValue(viewModel, p0);
            case 2:
                return InvestmentListViewModel.mapUpdate(viewModel, p0);
            default:
                return InvestmentListViewModel.mapResult(viewModel, p0);
        }
    }
}
