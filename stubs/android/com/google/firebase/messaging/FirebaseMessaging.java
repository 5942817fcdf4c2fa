/*
 * Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase:firebase-messaging,
 * a Google service that can't be reached here). Every call answers as the real one does when it
 * can't reach the service: the task fails with IOException("SERVICE_NOT_AVAILABLE").
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
  private static final FirebaseMessaging instance = new FirebaseMessaging();

  private FirebaseMessaging() {}

  public static FirebaseMessaging getInstance() {
    return instance;
  }

  public Task<String> getToken() {
    return Tasks.forException(serviceNotAvailable());
  }

  public Task<Void> subscribeToTopic(String topic) {
    return Tasks.forException(serviceNotAvailable());
  }

  public Task<Void> unsubscribeFromTopic(String topic) {
    return Tasks.forException(serviceNotAvailable());
  }

  private static IOException serviceNotAvailable() {
    return new IOException("SERVICE_NOT_AVAILABLE");
  }
}
