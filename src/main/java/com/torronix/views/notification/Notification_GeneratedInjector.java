/*
 * Declares the method a component calls to inject dependencies into a Notification.
 */
package com.torronix.views.notification;

public interface Notification_GeneratedInjector {
  void injectNotification(Notification Notification);
}
