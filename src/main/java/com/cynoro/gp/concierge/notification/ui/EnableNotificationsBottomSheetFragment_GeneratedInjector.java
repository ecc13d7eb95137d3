/*
 * Injection entry point that Hilt_EnableNotificationsBottomSheetFragment.inject() calls on its
 * component, passing the fragment itself.
 */
package com.cynoro.gp.concierge.notification.ui;

public interface EnableNotificationsBottomSheetFragment_GeneratedInjector {
  void injectEnableNotificationsBottomSheetFragment(
      EnableNotificationsBottomSheetFragment enableNotificationsBottomSheetFragment);
}
