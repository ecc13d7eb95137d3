/*
 * Declares the one hook that injects dependencies into a CapitalCallDetailsFragment.
 */
package com.cynoro.gp.concierge.capital_activity.ui.details;

public interface CapitalCallDetailsFragment_GeneratedInjector {
  void injectCapitalCallDetailsFragment(
      CapitalCallDetailsFragment capitalCallDetailsFragment);
}
