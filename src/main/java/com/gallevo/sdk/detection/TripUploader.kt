package com.gallevo.sdk.detection

import com.gallevo.sdk.data.DetectorInfo
import com.gallevo.sdk.data.Trip

/**
 * Interface used to upload a trip object to the server.
 */
interface TripUploader {
    /**
     * Result of a trip upload, containing the status, tripType and detectorInfo
     */
    class UploadResult(
            val status: Status,
            val tripType: TripType,
            val detectorInfo: DetectorInfo?
    ) {
        /**
         * CLIENT_ERROR and SERVER_ERROR are separate values, so callers can tell a rejected
         * request from a failing server.
         */
        enum class Status {
            OK,
            CLIENT_ERROR,
            NETWORK_DISABLED,
            NETWORK_ERROR,
            SERVER_ERROR,
        }
    }

    /**
     * Uploads the trip to the server and returns the result
     *
     * @param trip Trip to upload
     */
    fun uploadTrip(trip: Trip): UploadResult
}
