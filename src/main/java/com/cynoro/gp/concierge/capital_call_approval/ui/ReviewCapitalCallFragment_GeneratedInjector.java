/*
 * Declares the single method that injects a ReviewCapitalCallFragment.
 */
package com.cynoro.gp.concierge.capital_call_approval.ui;

public interface ReviewCapitalCallFragment_GeneratedInjector {
    void injectReviewCapitalCallFragment(ReviewCapitalCallFragment reviewCapitalCallFragment);
}
