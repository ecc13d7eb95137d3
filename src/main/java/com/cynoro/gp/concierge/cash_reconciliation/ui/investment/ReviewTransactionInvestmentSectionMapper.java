/*
 * Maps one input object by passing it, with the held view model, to one of three static methods,
 * chosen by the index fixed at construction.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment;

import df.k_2;

public final class ReviewTransactionInvestmentSectionMapper implements k_2 {
    public final lg.k_2 viewModel;
    public final int index;

    public ReviewTransactionInvestmentSectionMapper(lg.k_2 viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p0) {
        // The index selects which captured lambda this mapper forwards to.
        switch (this.index) {
            case 0:
                return ReviewTransactionInvestmentSectionViewModel$getValidInputs$1.invokeInvestmentLambda(this.viewModel, p0);
            case 1:
                return ReviewTransactionInvestmentSectionViewModel.invokeSelectIssuerLambda(this.viewModel, p0);
            // Any index other than 0 or 1, such as 2 or -1, falls through to
            // invokeValidInputsLambda.
            default:
                return ReviewTransactionInvestmentSectionViewModel.invokeValidInputsLambda(this.viewModel, p0);
        }
    }
}
