package com.gallevo.sdk;

/** Where the phone was during a drive. */
public enum PhonePosition {
  UNKNOWN,
  MOUNT
}
