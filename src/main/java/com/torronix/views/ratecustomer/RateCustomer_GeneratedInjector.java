/*
 * Declares the hook Hilt uses to inject the fields of a RateCustomer.
 */
package com.torronix.views.ratecustomer;

public interface RateCustomer_GeneratedInjector {
  void injectRateCustomer(RateCustomer rateCustomer);
}
