package com.gallevo.sdk;

/** Whether the user drove. */
public enum GallevoUserMode {
  DRIVER,
  PASSENGER,
  UNAVAILABLE
}
