package com.gallevo.sdk.utilities

/** Collects the points a SpeedEstimator gives out, in order, into the list. */
class SmoothedPointCollector(private val points: MutableList<SmoothedGpsPoint>) {
  fun collect(point: SmoothedGpsPoint) {
    points.add(point)
  }
}
