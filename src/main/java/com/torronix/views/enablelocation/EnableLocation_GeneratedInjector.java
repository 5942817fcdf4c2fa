package com.torronix.views.enablelocation;

/**
 * Single entry point for injecting an EnableLocation's dependencies.
 */
public interface EnableLocation_GeneratedInjector {
  void injectEnableLocation(EnableLocation enableLocation);
}
