/*
 * Declares the single method a component uses to inject dependencies into a given ChangePassword
 * instance.
 */
package com.torronix.views.changepassword;

public interface ChangePassword_GeneratedInjector {
  void injectChangePassword(ChangePassword changePassword);
}
