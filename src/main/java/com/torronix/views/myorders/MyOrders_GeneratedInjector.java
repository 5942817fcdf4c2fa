/*
 * Declares the method a component calls to inject dependencies into MyOrders.
 */
package com.torronix.views.myorders;

public interface MyOrders_GeneratedInjector {
  void injectMyOrders(MyOrders MyOrders);
}
