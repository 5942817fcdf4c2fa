package com.gallevo.sdk.detection

import com.gallevo.sdk.data.RecognizedActivity

/** Why a drive may have started: the reason, and for activity starts the activities and algorithm. */
class DetectionInfo(
  val reason: TripStartReason,
  val lastActivity: RecognizedActivity?,
  private val current: RecognizedActivity?,
  val detector: String?
) {
  constructor(reason: TripStartReason) : this(reason, null, null, null)

  constructor(mode: DetectionMode2, lastActivity: RecognizedActivity?, currentActivity: RecognizedActivity,
              detector: String?) : this(mode.tripStartReason, lastActivity, currentActivity, detector)

  fun getCurrentActivity(): RecognizedActivity = current!!

  /** When the activity that started the trip was seen; null for other starts. */
  val activityTimestamp: Long?
    get() = current?.generatedAtTimestamp
}
