/*
 * Holds one Function1 in a public final field, set only by the constructor.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;

import lambdas.Function1;

public final class ReviewCapitalCallHolder {
    public final Function1 delegate;

    public ReviewCapitalCallHolder(Function1 function1) {
        this.delegate = function1;
    }
}
