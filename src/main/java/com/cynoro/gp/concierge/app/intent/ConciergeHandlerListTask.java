/*
 * Wraps one of three ConciergeIntentHandler list navigations as an RxJava Action, so the call runs
 * later with the list and handler captured at construction.
 */
package com.cynoro.gp.concierge.app.intent;

import java.util.ArrayList;
import java.util.List;
import io.reactivex.rxjava3.functions.Action;

public final class ConciergeHandlerListTask implements Action {
    public final int code;
    public final ConciergeIntentHandler handler;
    public final List items;

    public ConciergeHandlerListTask(ArrayList items, ConciergeIntentHandler handler, int code) {
        this.code = code;
        this.items = items;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // Code 0 passes the items to the investment events navigation and 1 to the capital
        // activity one. Any other value, such as 2 or -1, goes to the workflow events.
        switch (this.code) {
            case 0 -> ConciergeIntentHandler.navigateInvestmentEvents(this.items, this.handler);
            case 1 -> ConciergeIntentHandler.navigateCapitalActivityEvents(this.items, this.handler);
            default -> ConciergeIntentHandler.navigateWorkflowEvents(this.items, this.handler);
        }
    }
}
