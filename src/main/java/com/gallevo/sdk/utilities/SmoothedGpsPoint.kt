package com.gallevo.sdk.utilities

import com.gallevo.sdk.data.GPS

/** A fix with the speed estimated from its neighbours and its smoothed position. */
class SmoothedGpsPoint(
  val gps: GPS,
  val estimatedSpeed: Double,
  val smoothedLatitude: Double,
  val smoothedLongitude: Double
)
