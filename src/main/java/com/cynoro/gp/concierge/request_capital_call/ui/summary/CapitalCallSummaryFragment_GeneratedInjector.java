package com.cynoro.gp.concierge.request_capital_call.ui.summary;

/** Injection entry point for {@link CapitalCallSummaryFragment}. */
public interface CapitalCallSummaryFragment_GeneratedInjector {
  /**
   * Called from Hilt_CapitalCallSummaryFragment.inject(), which runs it at most once per fragment
   * instance.
   */
  void injectCapitalCallSummaryFragment(CapitalCallSummaryFragment capitalCallSummaryFragment);
}
