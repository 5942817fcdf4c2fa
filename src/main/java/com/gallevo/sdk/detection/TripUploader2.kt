/*
 * Declares an asynchronous upload contract: upload takes a trip and a coroutine Job, and reports
 * the outcome by calling UploadCallback.onResult with an UploadResult.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.data.DetectorInfo
import com.gallevo.sdk.data.Trip

import kotlinx.coroutines.Job

/**
 * Interface for trip uploaders.
 */
interface TripUploader2 {

    interface UploadCallback {
        fun onResult(uploadResult: TripUploader2.UploadResult)
    }

    /**
     * Read-only holder exposed through getters; detectorInfo may be null, so callers must handle
     * its absence.
     */
    class UploadResult(
        private val status : TripUploader2.UploadResult.UploadStatus,
        private val tripType: TripType,
        private val detectorInfo: DetectorInfo?
    ) {
        enum class UploadStatus {
            OK,
            CLIENT_ERROR,
            NETWORK_DISABLED,
            NETWORK_ERROR,
            SERVER_ERROR,
            TIMEOUT,
            CANCELLED
        }
        fun getDetectorInfo(): DetectorInfo? {
            return detectorInfo
        }

        fun getStatus() : UploadStatus {
            return status
        }

        fun getTripType() : TripType {
            return tripType
        }
    }

    fun upload(trip: Trip, job: Job, callback: UploadCallback)
}
