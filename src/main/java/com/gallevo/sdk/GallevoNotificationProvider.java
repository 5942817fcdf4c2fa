package com.gallevo.sdk;

import android.app.Notification;
import android.content.Context;

/**
 * Implemented by the app: gives the notification that the SDK's trip service shows while a drive
 * is recorded.
 */
public interface GallevoNotificationProvider {
  Notification getNotification(Context context);
}
