/*
 * Orders location points by ascending timestamp.
 */
package com.gallevo.sdk.utilities

import com.gallevo.sdk.LocationPointWithTimestamp

/** Oldest first. */
class LocationPointWithTimestampComparator : Comparator<LocationPointWithTimestamp> {
  /**
   * Equal timestamps compare as 0, so a stable sort keeps their order.
   */
  override fun compare(a: LocationPointWithTimestamp, b: LocationPointWithTimestamp): Int =
    a.timestamp.compareTo(b.timestamp)
}
