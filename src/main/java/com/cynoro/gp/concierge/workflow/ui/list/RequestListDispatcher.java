/*
 * Routes accept and apply calls to static request-list handlers. The target is chosen by the
 * lambdaId fixed at construction, and each handler receives the held function plus the argument.
 */
package com.cynoro.gp.concierge.workflow.ui.list;

import df.c_2;
import df.k_2;

public final class RequestListDispatcher implements k_2, c_2 {
    /**
     * The same id selects the branch in both methods.
     */
    public final int lambdaId;
    public final lg.k_2 function;

    public RequestListDispatcher(lg.k_2 function, int lambdaId) {
        this.lambdaId = lambdaId;
        this.function = function;
    }

    // Dispatches to the lambda body selected by lambdaId.
    @Override
    public void accept(Object obj) {
        // Ids 0 to 2 have their own targets; any other id, including negatives, goes to
        // acceptRefresh.
        switch (this.lambdaId) {
            case 0:
                RequestListViewModel$1.acceptItems(this.function, obj);
                return;
            case 1:
                RequestListViewModel$1.acceptState(this.function, obj);
                return;
            case 2:
                RequestListViewModel.acceptResult(this.function, obj);
                return;
            default:
                RequestListViewModel.acceptRefresh(this.function, obj);
                return;
        }
    }

    @Override
    public Object apply(Object obj) {
        // Ids map separately from accept: id 3 runs mapResult here but acceptRefresh there, and
        // ids above 3 or below 0 reach mapWorkflows.
        switch (this.lambdaId) {
            case 0:
                return RequestListFragment$content$1.mapContent(this.function, obj);
            case 1:
                return RequestListViewModel.mapItems(this.function, obj);
            case 2:
                return RequestListViewModel.mapPage(this.function, obj);
            case 3:
                return RequestListViewModel.mapResult(this.function, obj);
            default:
                return RequestListViewModel.mapWorkflows(this.function, obj);
        }
    }
}
