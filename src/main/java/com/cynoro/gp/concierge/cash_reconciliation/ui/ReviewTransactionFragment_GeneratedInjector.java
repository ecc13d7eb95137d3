/*
 * Injects dependencies into an already-built ReviewTransactionFragment.
 */
package com.cynoro.gp.concierge.cash_reconciliation.ui;

public interface ReviewTransactionFragment_GeneratedInjector {
  void injectReviewTransactionFragment(ReviewTransactionFragment reviewTransactionFragment);
}
