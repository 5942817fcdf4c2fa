package com.gallevo.sdk;

/** The SDK's regions. The order is kept: ordinal 0 is the default region, 1 Europe. */
public enum GallevoRegion {
  US,
  EUROPE
}
