/*
 * Defines the interface that Hilt_WelcomeFragment casts its fragment component to when it injects
 * a WelcomeFragment.
 */
package com.cynoro.gp.concierge.login.ui;

public interface WelcomeFragment_GeneratedInjector {
  void injectWelcomeFragment(WelcomeFragment welcomeFragment);
}
