/*
 * Adapts HomeViewModel callbacks to an RxJava Action. run dispatches on variant, passing the held
 * view model to HomeViewModel$1.a for 0, to HomeViewModel.h for 1, and to HomeViewModel.o for
 * every other value.
 */
package com.cynoro.gp.concierge.home.ui;

import io.reactivex.rxjava3.functions.Action;

public final class HomeViewModelTask implements Action {
    public final int variant;
    public final HomeViewModel viewModel;

    public HomeViewModelTask(HomeViewModel homeViewModel, int variant) {
        this.variant = variant;
        this.viewModel = homeViewModel;
    }

    @Override // Action
    public final void run() {
        switch (this.variant) {
            case 0:
                HomeViewModel$1.a(this.viewModel);
                return;
            case 1:
                HomeViewModel.h(this.viewModel);
                return;
            default:
                HomeViewModel.o(this.viewModel);
                return;
        }
    }
}
