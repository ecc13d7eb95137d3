/*
 * Declares the injection method that Hilt_CapitalCallListFragment.inject calls on its component.
 */
package com.cynoro.gp.concierge.capital_activity.ui.capital_call_list;

public interface CapitalCallListFragment_GeneratedInjector {
  void injectCapitalCallListFragment(CapitalCallListFragment composableScreen);
}
