/*
 * Entry point through which a component injects a LicensesFragment's dependencies.
 */
package com.cynoro.gp.concierge.account.ui.licenses;

public interface LicensesFragment_GeneratedInjector {
  void injectLicensesFragment(LicensesFragment licensesFragment);
}
