/*
 * Runs one of two request-list view model actions chosen by lambdaId: 0 calls onComplete and any
 * other value calls onTerminate, each given the held view model.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

public final class RequestListRunnable implements df.a_2 {
    /**
     * Read on every run; fixed at construction.
     */
    public final int lambdaId;
    public final RequestListViewModel viewModel;

    public RequestListRunnable(RequestListViewModel requestListViewModel, int lambdaId) {
        this.lambdaId = lambdaId;
        this.viewModel = requestListViewModel;
    }

    // Runs the action selected by lambdaId.
    @Override
    public final void run() {
        switch (this.lambdaId) {
            case 0:
                RequestListViewModel$1.onComplete(this.viewModel);
                return;
            default:
                RequestListViewModel.onTerminate(this.viewModel);
                return;
        }
    }
}
