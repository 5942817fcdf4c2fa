package com.gallevo.sdk;

/** The outcome of resuming auto tracking. */
public enum GallevoResumeAutoTrackingResult {
  SUCCESS,
  SDK_NOT_SETUP
}
