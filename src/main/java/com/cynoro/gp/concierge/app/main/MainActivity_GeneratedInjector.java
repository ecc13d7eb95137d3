/*
 * Component contract that Hilt_MainActivity casts its component to when injecting MainActivity.
 */
package com.cynoro.gp.concierge.app.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity arg0);
}
