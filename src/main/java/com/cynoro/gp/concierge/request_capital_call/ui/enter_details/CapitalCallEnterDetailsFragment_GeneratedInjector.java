/*
 * Declares the single method through which the component injects dependencies into a
 * CapitalCallEnterDetailsFragment.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.enter_details;

public interface CapitalCallEnterDetailsFragment_GeneratedInjector {
  void injectCapitalCallEnterDetailsFragment(
      CapitalCallEnterDetailsFragment capitalCallEnterDetailsFragment);
}
