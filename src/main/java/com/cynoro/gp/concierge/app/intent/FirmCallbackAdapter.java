/*
 * Adapts one Kotlin Function1 to RxJava's Consumer and Function, with code picking which static
 * helper accept or apply calls with the function and the value.
 */
package com.cynoro.gp.concierge.app.intent;

import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.functions.Function1;

public final class FirmCallbackAdapter implements Function, Consumer {
    public final int code;
    public final Function1 target;

    public FirmCallbackAdapter(Function1 target, int code) {
        this.code = code;
        this.target = target;
    }

    @Override
    public void accept(Object o) {
        // accept knows three branches. Codes 0 and 1 each have their own helper, and 2 or any
        // other value reaches the workflows consumer.
        switch (this.code) {
            case 0 -> ConciergeIntentHandler.invokeConciergeConsumer(this.target, o);
            case 1 -> ConciergeIntentHandler.invokeCapitalActivityConsumer(this.target, o);
            default -> ConciergeIntentHandler.invokeWorkflowsConsumer(this.target, o);
        }
    }

    @Override
    public Object apply(Object o) {
        // apply reads the same code differently: 0 to 3 each have their own helper, and only other
        // values reach applyFirmMapper. So code 2 means the workflows consumer for accept but the
        // investments mapper for apply.
        return switch (this.code) {
            case 0 -> ConciergeIntentHandler$handleIntentFirm$1.findFirmOptional(this.target, o);
            case 1 -> ConciergeIntentHandler$handleIntentFirm$1.applyFirmCompletable(this.target, o);
            case 2 -> ConciergeIntentHandler.applyInvestmentsMapper(this.target, o);
            case 3 -> ConciergeIntentHandler.applyConciergeMapper(this.target, o);
            default -> ConciergeIntentHandler.applyFirmMapper(this.target, o);
        };
    }
}
