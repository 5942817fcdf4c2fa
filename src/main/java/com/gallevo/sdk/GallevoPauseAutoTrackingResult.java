/*
 * Each outcome of pausing auto tracking carries a fixed human-readable text in its public message
 * field.
 */
package com.gallevo.sdk;

/** The outcome of pausing auto tracking. */
public enum GallevoPauseAutoTrackingResult {
  SUCCESS("Auto tracking is paused"),
  SDK_NOT_SETUP("The SDK is not set up"),
  EXPIRED_RESUMPTION_TIME_STAMP("The resumption time has already passed");

  public final String message;

  GallevoPauseAutoTrackingResult(String message) {
    this.message = message;
  }
}
