/*
 * An Action that, when run, calls one of two static hooks with the stored view model, chosen by
 * kind.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;

import functions.Action;

public final class ReviewCapitalCallRunnable implements Action {
    public final int kind;
    public final ReviewCapitalCallViewModel viewModel;

    public ReviewCapitalCallRunnable(ReviewCapitalCallViewModel reviewCapitalCallViewModel, int i) {
        this.kind = i;
        this.viewModel = reviewCapitalCallViewModel;
    }

    @Override
    public final void run() {
        int i = this.kind;
        ReviewCapitalCallViewModel reviewCapitalCallViewModel = this.viewModel;
        switch (i) {
            case 0:
                ReviewCapitalCallViewModel$onDueDateUpdated$1.notifyDueDateModified(reviewCapitalCallViewModel);
                return;
            // Kind 0 signals a due-date change. Every other value, such as 1, navigates back after
            // a submit.
            default:
                ReviewCapitalCallViewModel.navigateBackAfterSubmit(reviewCapitalCallViewModel);
                return;
        }
    }
}
