/*
 * Declares the hook through which an OrderCompleted instance receives its injected members.
 */
package com.torronix.views.ordercompleted;

public interface OrderCompleted_GeneratedInjector {
  void injectOrderCompleted(OrderCompleted orderCompleted);
}
