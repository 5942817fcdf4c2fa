package com.gallevo.sdk;

/**
 * How drives are detected: automatically, not automatically, or only within insurance periods.
 * The order is kept: ordinals 1 and 2 both mean that automatic detection is off.
 */
public enum GallevoDriveDetectionMode {
  AUTO_ON,
  AUTO_OFF,
  INSURANCE
}
