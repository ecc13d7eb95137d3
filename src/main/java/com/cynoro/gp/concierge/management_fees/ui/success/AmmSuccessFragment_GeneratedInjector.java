/*
 * Contract the component fulfils so Hilt_AmmSuccessFragment.inject() can supply an
 * AmmSuccessFragment's dependencies.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;

public interface AmmSuccessFragment_GeneratedInjector {
   void injectAmmSuccessFragment(AmmSuccessFragment fragment);
}
