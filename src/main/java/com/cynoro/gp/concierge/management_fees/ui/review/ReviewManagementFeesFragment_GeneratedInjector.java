/*
 * Injection entry point that Hilt_ReviewManagementFeesFragment.inject calls through its component.
 */
package com.cynoro.gp.concierge.management_fees.ui.review;

public interface ReviewManagementFeesFragment_GeneratedInjector {
  void injectReviewManagementFeesFragment(ReviewManagementFeesFragment reviewManagementFeesFragment);
}
