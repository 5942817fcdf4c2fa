/*
 * Stand-in for Firebase Cloud Messaging's RemoteMessage (com.google.firebase:firebase-messaging, a
 * Google service that can't be reached here): a push, read from the extras of the intent that
 * delivers it, with the real message's key names: its data is every extra outside the "google."
 * and "gcm." namespaces (less "from", "message_type" and "collapse_key"), and a notification
 * message carries its title and body as "gcm.n.title" and "gcm.n.body". Builder makes a data
 * message, as the real one does.
 */
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {
  private final Bundle bundle;
  private Map<String, String> data;

  public RemoteMessage(Bundle bundle) {
    this.bundle = bundle;
  }

  public Map<String, String> getData() {
    if (data == null) {
      Map<String, String> map = new LinkedHashMap<>();
      for (String key : bundle.keySet()) {
        Object value = bundle.get(key);
        if (!(value instanceof String)) continue;
        if (key.startsWith("google.") || key.startsWith("gcm.")) continue;
        if (key.equals("from") || key.equals("message_type") || key.equals("collapse_key")) continue;
        map.put(key, (String) value);
      }
      data = Collections.unmodifiableMap(map);
    }
    return data;
  }

  /** Null for a data-only message. */
  public Notification getNotification() {
    String title = bundle.getString("gcm.n.title");
    String body = bundle.getString("gcm.n.body");
    if (title == null && body == null) return null;
    return new Notification(title, body);
  }

  public static class Notification {
    private final String title;
    private final String body;

    Notification(String title, String body) {
      this.title = title;
      this.body = body;
    }

    public String getTitle() {
      return title;
    }

    public String getBody() {
      return body;
    }
  }

  public static class Builder {
    private final Bundle bundle = new Bundle();
    private final Map<String, String> data = new LinkedHashMap<>();

    /** to: the recipient, such as "SENDER_ID@fcm.googleapis.com". */
    public Builder(String to) {
      bundle.putString("google.to", to);
    }

    public Builder addData(String key, String value) {
      data.put(key, value);
      return this;
    }

    public Builder setData(Map<String, String> data) {
      this.data.clear();
      this.data.putAll(data);
      return this;
    }

    public RemoteMessage build() {
      Bundle b = new Bundle(bundle);
      for (Map.Entry<String, String> e : data.entrySet()) b.putString(e.getKey(), e.getValue());
      return new RemoteMessage(b);
    }
  }
}
