/*
 * Declares the hook through which a component injects fields into a SignUpComplete.
 */
package com.torronix.views.signupcomplete;

public interface SignUpComplete_GeneratedInjector {
  void injectSignUpComplete(SignUpComplete signUpComplete);
}
