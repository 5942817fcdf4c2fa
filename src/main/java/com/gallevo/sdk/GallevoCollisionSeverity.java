package com.gallevo.sdk;

/** How hard a collision was. */
public enum GallevoCollisionSeverity {
  UNKNOWN,
  LOW,
  HIGH
}
