/*
 * Declares the hook through which a PaymentOptions instance receives its injected members.
 */
package com.torronix.views.payment;

public interface PaymentOptions_GeneratedInjector {
  void injectPaymentOptions(PaymentOptions paymentOptions);
}
