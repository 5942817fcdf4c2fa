package com.gallevo.sdk.detection

import com.gallevo.sdk.data.DetectorInfo

/** What the post-trip classifiers read and write. */
interface SdkDataStore {
  /** The trip's recorded data as the classifiers read it; null without any. */
  fun loadTripData(startTimestamp: Long, endTimestamp: Long): String?

  fun saveDetectorInfo(detectorInfo: DetectorInfo)

  /** The classifier results already stored for the trip. */
  fun loadTripPhases(tripTimestamp: Long): List<DetectorInfo>
}
