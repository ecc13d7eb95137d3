/*
 * Injection entry point that Hilt_NotificationPreferencesFragment.inject() invokes on its
 * component.
 */
package com.cynoro.gp.concierge.notification.ui;

public interface NotificationPreferencesFragment_GeneratedInjector {
  void injectNotificationPreferencesFragment(
      NotificationPreferencesFragment notificationPreferencesFragment);
}
