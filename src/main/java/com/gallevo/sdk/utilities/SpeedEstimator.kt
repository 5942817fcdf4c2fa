package com.gallevo.sdk.utilities

import com.gallevo.sdk.data.GPS

/**
 * Estimates each fix's speed from the distance to its neighbours over the time between them, and
 * smooths its position as the mean of itself and its neighbours. A fix is given out once the next
 * one is known; addLastPoint gives out the last fix, estimated from the one before it.
 */
class SpeedEstimator(private val collector: SmoothedPointCollector) {
  private var previous: GPS? = null
  private var current: GPS? = null

  fun addPoint(gps: GPS) {
    val cur = current
    if (cur != null) {
      collector.collect(estimate(previous, cur, gps))
    }
    previous = cur
    current = gps
  }

  fun addLastPoint(gps: GPS) {
    if (current !== gps) addPoint(gps)
    collector.collect(estimate(previous, gps, null))
  }

  private fun estimate(before: GPS?, point: GPS, after: GPS?): SmoothedGpsPoint {
    val first = before ?: point
    val last = after ?: point
    val seconds = (last.timestamp - first.timestamp) / 1000.0
    val speed = if (seconds > 0) {
      (distance(first, point) + distance(point, last)) / seconds
    } else {
      point.rawSpeed
    }
    val neighbours = listOfNotNull(before, point, after)
    return SmoothedGpsPoint(point, speed,
      neighbours.map { it.latitude }.average(), neighbours.map { it.longitude }.average())
  }

  private fun distance(a: GPS, b: GPS) = haversineDistanceMeters(a.latitude, a.longitude, b.latitude, b.longitude)
}
