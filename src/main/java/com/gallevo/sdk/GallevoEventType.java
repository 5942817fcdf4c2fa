package com.gallevo.sdk;

/** The events the app is told about. */
public enum GallevoEventType {
  AGGRESSIVE_ACCELERATION,
  HARD_BRAKE,
  HARD_TURN,
  SPEEDING,
  PHONE_HANDLING,
  ACCIDENT,
  STOP_SIGN_VIOLATION
}
