/*
 * Defers adding one destination or deeplink, chosen by code, to the list captured at construction,
 * wrapped as an RxJava Action.
 */
package com.cynoro.gp.concierge.app.intent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Action;

public final class ConciergeListTask implements Action {
    public final int code;
    public final List items;

    public ConciergeListTask(ArrayList items, int code) {
        this.code = code;
        this.items = items;
    }

    @Override
    public final void run() {
        // Codes 0 to 3 add the investments destination, the investment details deeplink, the
        // capital activity destination and the requests destination. Any other code adds the
        // workflows requests destination.
        switch (this.code) {
            case 0 -> ConciergeIntentHandler.addInvestmentsDestination(this.items);
            case 1 -> ConciergeIntentHandler.addInvestmentDetailsDeeplink(this.items);
            case 2 -> ConciergeIntentHandler.addCapitalActivityDestination(this.items);
            case 3 -> ConciergeIntentHandler.addRequestsDestination(this.items);
            default -> ConciergeIntentHandler.addWorkflowsRequestsDestination(this.items);
        }
    }
}
