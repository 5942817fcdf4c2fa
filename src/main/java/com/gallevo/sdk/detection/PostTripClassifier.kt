package com.gallevo.sdk.detection

import com.gallevo.sdk.data.Trip
import kotlinx.coroutines.Job

/** Classifies a finished trip. */
interface PostTripClassifier {
  /**
   * The classification's state, the trip type it gives, and the step that stores its results;
   * nothing is stored until the caller runs it.
   */
  class PostTripResult(val status: PostTripResultStatus, val tripType: TripType?, val commit: () -> Any?) {
    enum class PostTripResultStatus {
      DONE,
      PENDING
    }
  }

  fun classifyTrip(trip: Trip, classifierSettings: ClassifierSettings?, coroutineJob: Job): PostTripResult
}
