/*
 * Declares one method that receives a WalkThrough object for injection.
 */
package com.torronix.views.walkthrough;

// Injector for com.torronix.views.walkthrough.WalkThrough
public interface WalkThrough_GeneratedInjector {
  void injectWalkThrough(WalkThrough walkThrough);
}
