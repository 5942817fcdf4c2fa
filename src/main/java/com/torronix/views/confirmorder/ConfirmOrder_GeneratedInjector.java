/*
 * Declares the one method through which an existing ConfirmOrder receives its injected members.
 */
package com.torronix.views.confirmorder;

public interface ConfirmOrder_GeneratedInjector {
  void injectConfirmOrder(ConfirmOrder confirmOrder);
}
