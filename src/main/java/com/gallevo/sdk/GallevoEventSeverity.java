package com.gallevo.sdk;

/** How severe an event was. */
public enum GallevoEventSeverity {
  NOT_AVAILABLE,
  LOW,
  HIGH
}
