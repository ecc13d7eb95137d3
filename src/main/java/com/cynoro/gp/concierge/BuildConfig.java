package com.cynoro.gp.concierge;

/**
 * Build flags of the app. This build is not a production build, so the developer menu and the
 * Branch test mode are reachable.
 */
public final class BuildConfig {
  public static final boolean PROD = false;

  private BuildConfig() {
  }
}
