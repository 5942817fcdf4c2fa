/*
 * Declares one method that takes a VerifyOtp object for injection.
 */
package com.torronix.views.verifyotp;

// Injector for com.torronix.views.verifyotp.VerifyOtp
public interface VerifyOtp_GeneratedInjector {
  void injectVerifyOtp(VerifyOtp verifyOtp);
}
