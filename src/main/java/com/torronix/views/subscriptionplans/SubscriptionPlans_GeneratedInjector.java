/*
 * Declares the method Hilt's component uses to inject a SubscriptionPlans instance.
 */
package com.torronix.views.subscriptionplans;

public interface SubscriptionPlans_GeneratedInjector {
  void injectSubscriptionPlans(SubscriptionPlans subscriptionPlans);
}
