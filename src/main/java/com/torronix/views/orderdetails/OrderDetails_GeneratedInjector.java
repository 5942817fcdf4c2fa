/*
 * Declares the hook through which an OrderDetails instance receives its injected members.
 */
package com.torronix.views.orderdetails;

public interface OrderDetails_GeneratedInjector {
  void injectOrderDetails(OrderDetails orderDetails);
}
