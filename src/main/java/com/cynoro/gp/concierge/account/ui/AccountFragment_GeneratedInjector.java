/*
 * Entry point through which a component injects an AccountFragment's dependencies.
 */
package com.cynoro.gp.concierge.account.ui;

public interface AccountFragment_GeneratedInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
