/*
 * Defers one of two calls as an RxJava Action, where code decides what the untyped first field
 * must hold.
 */
package com.cynoro.gp.concierge.app.intent;

import java.util.List;
import io.reactivex.rxjava3.functions.Action;

public final class IntentTask implements Action {
    public final int code;
    public final Object first;
    public final ConciergeIntent intent;

    public IntentTask(Object first, ConciergeIntent intent, int code) {
        this.code = code;
        this.first = first;
        this.intent = intent;
    }

    @Override
    public final void run() {
        // For code 0, first must be a ConciergeIntentHandler. For any other code, first must be a
        // List and intent an OpenWorkflowsIntent. A mismatched object makes run throw
        // ClassCastException.
        switch (this.code) {
            case 0 -> ConciergeIntentHandler$handleConciergeIntent$2.navigateToAccountSettings((ConciergeIntentHandler) this.first, this.intent);
            default -> ConciergeIntentHandler.addWorkflowDetailsDeeplink((List) this.first, (OpenWorkflowsIntent) this.intent);
        }
    }
}
