/*
 * Declares the hook through which a component injects fields into a Subscription.
 */
package com.torronix.views.subscription;

public interface Subscription_GeneratedInjector {
  void injectSubscription(Subscription subscription);
}
