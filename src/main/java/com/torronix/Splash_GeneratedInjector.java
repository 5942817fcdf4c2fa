package com.torronix;

public interface Splash_GeneratedInjector {
  /**
   * Fills fields of an existing Splash instead of creating one.
   */
  void injectSplash(Splash splash);
}
