/*
 * Declares the single call that injects an already-built SelectCapitalActivityFragment.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_capital_activity;

public interface SelectCapitalActivityFragment_GeneratedInjector {
    void injectSelectCapitalActivityFragment(SelectCapitalActivityFragment fragment);
}
