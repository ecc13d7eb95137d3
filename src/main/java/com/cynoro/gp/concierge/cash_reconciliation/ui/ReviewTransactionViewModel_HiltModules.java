package com.cynoro.gp.concierge.cash_reconciliation.ui;

import androidx.lifecycle.ViewModel;

/**
 * Holds the view model's binding and key. Private constructors keep it and its nested modules from
 * being instantiated.
 */
public final class ReviewTransactionViewModel_HiltModules {
  private ReviewTransactionViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ReviewTransactionViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns the view model's fully qualified class name as a literal, so renaming or moving the
     * class leaves it stale.
     */
    public static String provide() {
      return "com.cynoro.gp.concierge.cash_reconciliation.ui.ReviewTransactionViewModel";
    }
  }
}
