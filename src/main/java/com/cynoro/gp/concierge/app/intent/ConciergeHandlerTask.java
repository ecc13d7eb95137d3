/*
 * Defers one of three handler calls, picked by code, as an RxJava Action that runs against the
 * handler given at construction.
 */
package com.cynoro.gp.concierge.app.intent;

import io.reactivex.rxjava3.functions.Action;

public final class ConciergeHandlerTask implements Action {
    public final int code;
    public final ConciergeIntentHandler handler;

    public ConciergeHandlerTask(ConciergeIntentHandler handler, int code) {
        this.code = code;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // 0 goes to navigateToHome and 1 to requestNotificationPermission. Every other code clears
        // the concierge handling.
        switch (this.code) {
            case 0 -> ConciergeIntentHandler$handleConciergeIntent$2.navigateToHome(this.handler);
            case 1 -> ConciergeIntentHandler$handleConciergeIntent$2.requestNotificationPermission(this.handler);
            default -> ConciergeIntentHandler.clearConciergeHandling(this.handler);
        }
    }
}
