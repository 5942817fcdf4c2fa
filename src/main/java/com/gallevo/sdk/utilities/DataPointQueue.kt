/*
 * Keeps a sliding time window of data points of one type, with every public method locked on the
 * instance. Each insert keeps timestamps ascending even when a point arrives late. It then drops
 * points at the head that are older than the newest timestamp minus the window. Readers get copied
 * lists, and range queries use the ascending order to stop early.
 */
package com.gallevo.sdk.utilities

import com.gallevo.sdk.data.DataPoint
import java.util.ArrayDeque

internal class DataPointQueue<TDataPoint : DataPoint> constructor(
  rangeInSeconds: Int,
  private val dataPointClass: Class<TDataPoint>
) {
  private val windowMillis: Int
  private val points: ArrayDeque<TDataPoint>

  init {
    // Seconds become milliseconds, so a range of 30 gives a window of 30000.
    windowMillis = rangeInSeconds * 1000
    points = ArrayDeque<TDataPoint>()
  }

  @Synchronized
  fun addDataPoint(dataPoint: TDataPoint?) {
    // A null point is ignored and leaves the queue unchanged.
    if (dataPoint == null) {
      val exception =
        IllegalStateException("Null datapoint: ${dataPointClass.name}")
      return
    }

    // For a late point, the newer tail is popped, the point is appended, and the popped points are
    // re-added in their original order. With 10,20,30 and a new 15, the queue becomes 10,15,20,30;
    // equal timestamps go after existing ones.
    if (dataPoint.timestamp < (points.peekLast()?.timestamp ?: 0)) {
      val rejectedPoints = ArrayList<TDataPoint>(4)
      while (dataPoint.timestamp < (points.peekLast()?.timestamp ?: 0)) {
        rejectedPoints.add(points.removeLast())
      }
      points.add(dataPoint)
      var i = rejectedPoints.size
      while (--i >= 0) {
        points.add(rejectedPoints[i])
      }
    } else {
      points.add(dataPoint)
    }

    // remove points that are older than window.
    val refTimeStamp = points.last.timestamp - windowMillis
    // With a window of 30000 and a newest point at 100000, points before 70000 are dropped; the
    // newest point is never removed, so the loop cannot empty the queue.
    while (points.first.timestamp < refTimeStamp) {
      points.removeFirst()
    }
  }

  @Synchronized
  fun getPoints(): List<TDataPoint> {
    return points.toList()
  }

  @Synchronized
  fun getPointsReversed(): List<TDataPoint> {
    return points.toList().reversed()
  }

  @Synchronized
  fun getPointsInRange(startTimestamp: Long, endTimestamp: Long): List<TDataPoint> {
    return getPointsInRange(startTimestamp, endTimestamp, true, true)
  }

  @Synchronized
  fun getPointsInRange(
    startTimestamp: Long,
    endTimestamp: Long,
    includeStart: Boolean,
    includeEnd: Boolean
  ): List<TDataPoint> {
    val finalPoints = ArrayList<TDataPoint>()
    for (point in points) {
      // Ascending order lets the scan stop at the first point past the end.
      if (point.timestamp > endTimestamp) {
        break
      } else if (point.timestamp < startTimestamp) {
        continue
      } else if (!includeStart && point.timestamp == startTimestamp) {
        continue
      } else if (!includeEnd && point.timestamp == endTimestamp) {
        continue
      } else {
        finalPoints.add(point)
      }
    }
    return finalPoints
  }

  @Synchronized
  fun clear() {
    points.clear()
  }
}
