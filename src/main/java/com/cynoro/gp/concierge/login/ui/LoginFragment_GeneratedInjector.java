/*
 * Defines the interface that the fragment component is cast to in order to inject a LoginFragment.
 */
package com.cynoro.gp.concierge.login.ui;

public interface LoginFragment_GeneratedInjector {
  void injectLoginFragment(LoginFragment loginFragment);
}
