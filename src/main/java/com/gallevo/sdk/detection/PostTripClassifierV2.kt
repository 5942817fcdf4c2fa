/*
 * Contract for a classifier that uploads a trip and reports later: upload takes the trip, a job
 * and a callback that gets a status, a trip type and optional detector info.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.data.DetectorInfo
import com.gallevo.sdk.data.Trip
import kotlinx.coroutines.Job

/** A classifier that asks a server and answers through a callback. */
interface PostTripClassifierV2 {
  interface UploadCallback {
    fun onResult(output: UploadResult)
  }

  class UploadResult(val status: UploadStatus, val tripType: TripType, val detectorInfo: DetectorInfo?) {
    enum class UploadStatus {
      OK,
      CLIENT_ERROR,
      NETWORK_DISABLED,
      NETWORK_ERROR,
      SERVER_ERROR,
      TIMEOUT,
      CANCELLED
    }
  }

  fun upload(trip: Trip, job: Job, callback: UploadCallback)
}
