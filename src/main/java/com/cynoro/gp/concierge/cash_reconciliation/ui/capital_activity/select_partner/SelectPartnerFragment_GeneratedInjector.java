/*
 * Declares the call that Hilt_SelectPartnerFragment.inject() makes on its component to inject a
 * SelectPartnerFragment.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.capital_activity.select_partner;

public interface SelectPartnerFragment_GeneratedInjector {
    void injectSelectPartnerFragment(SelectPartnerFragment selectPartnerFragment);
}
