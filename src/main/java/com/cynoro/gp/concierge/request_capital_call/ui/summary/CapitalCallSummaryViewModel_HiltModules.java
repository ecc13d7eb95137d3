package com.cynoro.gp.concierge.request_capital_call.ui.summary;
import androidx.lifecycle.ViewModel;


public final class CapitalCallSummaryViewModel_HiltModules {
  private CapitalCallSummaryViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * This equals the view model's fully qualified class name. Moving or renaming the class means
     * updating this string.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.request_capital_call.ui.summary.CapitalCallSummaryViewModel";
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(CapitalCallSummaryViewModel viewModel);
  }
}
