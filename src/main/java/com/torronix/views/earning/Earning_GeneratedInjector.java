package com.torronix.views.earning;

/**
 * Single entry point for injecting an Earning's dependencies.
 */
public interface Earning_GeneratedInjector {
  void injectEarning(Earning earning);
}
