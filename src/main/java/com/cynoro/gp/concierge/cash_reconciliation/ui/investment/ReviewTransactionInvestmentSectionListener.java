/*
 * Adapter that holds one view model and implements c_2 and l_2 by passing each call's argument,
 * together with that view model, to a static method elsewhere.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment;

import com.cynoro.gp.concierge.home.ui.HomeViewModel;

import df.c_2;
import df.l_2;

import lg.k_2;

public final class ReviewTransactionInvestmentSectionListener implements c_2, l_2 {
    public final k_2 viewModel;

    public ReviewTransactionInvestmentSectionListener(k_2 viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Object p0) {
        ReviewTransactionInvestmentSectionViewModel.invokeSelectIssuerCardLambda(this.viewModel, p0);
    }

    @Override
    public boolean e(Object p0) {
        return HomeViewModel.testTrackHomeMetrics(this.viewModel, p0);
    }
}
