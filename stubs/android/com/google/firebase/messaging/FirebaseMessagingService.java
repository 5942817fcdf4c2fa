/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (com.google.firebase:
 * firebase-messaging, a Google service that can't be reached here). Nothing pushes here, but a
 * run or a test can deliver a push the way the real service receives one: startService with an
 * intent whose action is com.google.firebase.MESSAGING_EVENT (the app's manifest declares the
 * service for it) and whose extras are the message (see RemoteMessage). onMessageReceived runs on
 * a worker thread, as in the real service.
 */
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
  static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

  @Override
  public IBinder onBind(Intent intent) {
    return null;
  }

  @Override
  public int onStartCommand(Intent intent, int flags, int startId) {
    if (intent == null || !ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
      stopSelf(startId);
      return START_NOT_STICKY;
    }
    Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
    new Thread(() -> {
      try {
        onMessageReceived(new RemoteMessage(extras));
      } finally {
        stopSelf(startId);
      }
    }, "firebase-messaging").start();
    return START_NOT_STICKY;
  }

  public void onMessageReceived(RemoteMessage message) {}

  public void onNewToken(String token) {}
}
