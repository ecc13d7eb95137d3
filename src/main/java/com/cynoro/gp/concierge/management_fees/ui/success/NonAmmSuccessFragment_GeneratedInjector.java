/*
 * Contract the component fulfils so Hilt_NonAmmSuccessFragment.inject() can supply a
 * NonAmmSuccessFragment's dependencies.
 */
package com.cynoro.gp.concierge.management_fees.ui.success;

public interface NonAmmSuccessFragment_GeneratedInjector {
   void injectNonAmmSuccessFragment(NonAmmSuccessFragment fragment);
}
