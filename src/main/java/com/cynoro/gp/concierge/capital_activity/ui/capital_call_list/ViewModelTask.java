/*
 * Runs one of two actions on a stored CapitalCallListViewModel, chosen by a kind number fixed at
 * construction.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;

public final class ViewModelTask implements df.a_2 {
    public final int kind;
    public final CapitalCallListViewModel viewModel;

    public ViewModelTask(CapitalCallListViewModel capitalCallListViewModel, int i) {
        this.kind = i;
        this.viewModel = capitalCallListViewModel;
    }

    @Override
    public final void run() {
        CapitalCallListViewModel capitalCallListViewModel = this.viewModel;
        switch (this.kind) {
            case 0:
                CapitalCallListViewModel$1.setLoadingReady(capitalCallListViewModel);
                return;
            default:
                CapitalCallListViewModel.onRefreshFinished(capitalCallListViewModel);
                return;
        }
    }
}
