/*
 * Declares the single method a component uses to inject dependencies into a given BankDetails
 * instance.
 */
package com.torronix.views.bankdetails;

public interface BankDetails_GeneratedInjector {
  void injectBankDetails(BankDetails bankDetails);
}
