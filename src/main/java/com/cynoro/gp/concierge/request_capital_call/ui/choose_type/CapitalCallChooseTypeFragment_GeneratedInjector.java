/*
 * Declares the hook through which the component injects the choose type fragment.
 */
package com.cynoro.gp.concierge.request_capital_call.ui.choose_type;

public interface CapitalCallChooseTypeFragment_GeneratedInjector {
  void injectCapitalCallChooseTypeFragment(CapitalCallChooseTypeFragment capitalCallChooseTypeFragment);
}
