/*
 * Stand-in for the fused location API's Priority (com.google.android.gms:play-services-location,
 * which needs Google Play services, absent here). Same values as the real constants.
 */
package com.google.android.gms.location;

public final class Priority {
  public static final int PRIORITY_HIGH_ACCURACY = 100;

  private Priority() {}
}
