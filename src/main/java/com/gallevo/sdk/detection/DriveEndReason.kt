/*
 * DriveState's END states map to DriveTimeout, EndedOnPause and ManualStop.
 */
package com.gallevo.sdk.detection

enum class DriveEndReason {
  PartialTrip,
  EndedOnPause,
  Teardown,
  FalseDetection,
  LowDisplacement,
  WalkingDetector,
  DriveTimeout,
  BusinessHours,
  ManualStop,
  InvalidTrip,
  MaxTripTime,
  AutoOff,
  WalkingActivity,
  ManualStart
}
