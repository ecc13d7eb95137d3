/*
 * Injection entry point that Hilt_FeesDueBottomSheetFragment.inject calls through its component.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;

public interface FeesDueBottomSheetFragment_GeneratedInjector {
  void injectFeesDueBottomSheetFragment(FeesDueBottomSheetFragment feesDueBottomSheetFragment);
}
