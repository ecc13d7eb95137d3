/*
 * Contract through which the Hilt component injects a SelectIssuerFragment instance.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui.investment.select_issuer;

public interface SelectIssuerFragment_GeneratedInjector {
    void injectSelectIssuerFragment(SelectIssuerFragment arg0);
}
