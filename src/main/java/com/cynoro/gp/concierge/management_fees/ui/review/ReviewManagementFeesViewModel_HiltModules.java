package com.cynoro.gp.concierge.management_fees.ui.review;

import androidx.lifecycle.ViewModel;

public final class ReviewManagementFeesViewModel_HiltModules {
  private ReviewManagementFeesViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static String provide() {
      // Must equal the view model's fully qualified class name for the key to match.
      return "com.cynoro.gp.concierge.management_fees.ui.review.ReviewManagementFeesViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewManagementFeesViewModel viewModel);
  }
}
