package com.gallevo.sdk.detection

/**
 * Which near accidents keep the sensor data around them. The order is kept: ordinal 1 keeps it for
 * accidents only, 2 also for final-callback events, 3 for all.
 */
enum class NearAccidentLevel {
  None,
  AccidentOnly,
  HighSeverityNearAccident,
  All
}
