package com.gallevo.sdk;

/** What kind of trip a drive was. */
public enum GallevoDriveType {
  DRIVE,
  NON_DRIVING,
  INVALID
}
