/*
 * Maps one input by passing it, with the held view model, to one of two static methods chosen by
 * the index fixed at construction.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.other;

import df.k_2;

public final class ReviewTransactionOtherSectionMapper implements k_2 {
    public final lg.k_2 viewModel;
    public final int index;

    public ReviewTransactionOtherSectionMapper(lg.k_2 viewModel, int index) {
        this.index = index;
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object p0) {
        // The index selects which captured lambda this mapper forwards to.
        switch (this.index) {
            case 0:
                return ReviewTransactionOtherSectionViewModel$getValidInputs$1.mapToTransactionOther(this.viewModel, p0);
            // Every index but 0, for example 1 or 7, reaches applyGetValidInputs.
            default:
                return ReviewTransactionOtherSectionViewModel.applyGetValidInputs(this.viewModel, p0);
        }
    }
}
