/*
 * Declares the hook Hilt uses to inject a ResetPassword.
 */
package com.torronix.views.resetpassword;

public interface ResetPassword_GeneratedInjector {
  void injectResetPassword(ResetPassword resetPassword);
}
