/*
 * Stand-in for the fused location API's LocationResult (play-services-location needs Google Play
 * services, absent here): the fixes one delivery carries, oldest first.
 */
package com.google.android.gms.location;

import android.location.Location;
import java.util.Collections;
import java.util.List;

public final class LocationResult {
  private final List<Location> locations;

  private LocationResult(List<Location> locations) {
    this.locations = Collections.unmodifiableList(locations);
  }

  public static LocationResult create(List<Location> locations) {
    return new LocationResult(locations);
  }

  /** The newest fix, or null when there is none. */
  public Location getLastLocation() {
    return locations.isEmpty() ? null : locations.get(locations.size() - 1);
  }

  public List<Location> getLocations() {
    return locations;
  }
}
