package com.torronix.views.forgotpassword;

/**
 * Single entry point for injecting a ForgotPassword's dependencies.
 */
public interface ForgotPassword_GeneratedInjector {
  void injectForgotPassword(ForgotPassword forgotPassword);
}
