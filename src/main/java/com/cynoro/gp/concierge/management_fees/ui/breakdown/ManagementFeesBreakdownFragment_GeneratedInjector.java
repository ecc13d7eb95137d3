/*
 * Contract that inject casts the fragment's component to, in order to perform field injection on
 * ManagementFeesBreakdownFragment.
 */
package com.cynoro.gp.concierge.management_fees.ui.breakdown;

public interface ManagementFeesBreakdownFragment_GeneratedInjector {
  void injectManagementFeesBreakdownFragment(ManagementFeesBreakdownFragment managementFeesBreakdownFragment);
}
