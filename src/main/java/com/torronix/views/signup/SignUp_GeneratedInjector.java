/*
 * Declares the hook through which a component injects fields into a SignUp.
 */
package com.torronix.views.signup;

public interface SignUp_GeneratedInjector {
  void injectSignUp(SignUp signUp);
}
