/*
 * Declares the single hook through which the component injects fields into a
 * DeveloperMenuFragment.
 */
package com.cynoro.gp.concierge.login.ui;

public interface DeveloperMenuFragment_GeneratedInjector {
  void injectDeveloperMenuFragment(DeveloperMenuFragment developerMenuFragment);
}
