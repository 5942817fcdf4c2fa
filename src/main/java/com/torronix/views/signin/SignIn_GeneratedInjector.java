/*
 * Declares the hook through which a component injects fields into a SignIn.
 */
package com.torronix.views.signin;

public interface SignIn_GeneratedInjector {
  void injectSignIn(SignIn signIn);
}
