package com.cynoro.gp.concierge.management_fees.ui.review;

import androidx.lifecycle.ViewModel;

public final class FeesDueBottomSheetViewModel_HiltModules {
  private FeesDueBottomSheetViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * The key is the view model's fully qualified class name and must stay equal to it for the
     * binding to be found.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.management_fees.ui.review.FeesDueBottomSheetViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FeesDueBottomSheetViewModel viewModel);
  }
}
