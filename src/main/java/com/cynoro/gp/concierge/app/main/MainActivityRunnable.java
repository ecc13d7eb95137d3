/*
 * RxJava Action whose id picks one of four MainActivityViewModel steps to run on the stored view
 * model when the Action fires.
 */
package com.cynoro.gp.concierge.app.main;

import io.reactivex.rxjava3.functions.Action;

public final class MainActivityRunnable implements Action {
    public final int id;
    public final MainActivityViewModel viewModel;

    public MainActivityRunnable(final MainActivityViewModel viewModel, final int id) {
        this.id = id;
        this.viewModel = viewModel;
    }

    @Override
    public final void run() {
        final int id = this.id;
        final MainActivityViewModel viewModel = this.viewModel;
        // Ids 0, 1 and 2 each pick a specific step; every other value, not only 3, falls to the
        // default.
        switch (id) {
            case 0: {
                MainActivityViewModel$showOverlayIfNeeded$1.enableHighlightInvestment(viewModel);
                return;
            }
            case 1: {
                MainActivityViewModel$showOverlayIfNeeded$1.enableNotificationOptIn(viewModel);
                return;
            }
            case 2: {
                MainActivityViewModel.setValidSessionOnCreate(viewModel);
                return;
            }
            default: {
                MainActivityViewModel.hideSplashOnCreate(viewModel);
            }
        }
    }
}
