package com.gallevo.sdk.detection

/** The trip manager's state, and the states a trip can be ended into. */
enum class DriveState(val endReason: DriveEndReason?) {
  NOT_IN_DRIVE(null),
  MAYBE_IN_DRIVE(null),
  IN_DRIVE(null),
  END(DriveEndReason.DriveTimeout),
  END_ON_PAUSE(DriveEndReason.EndedOnPause),
  END_MANUAL(DriveEndReason.ManualStop)
}
