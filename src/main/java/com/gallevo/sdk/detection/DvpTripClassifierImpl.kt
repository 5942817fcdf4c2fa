package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.cdetectorlib.CDvpPopulationEvaluator
import com.gallevo.sdk.cdetectorlib.CDvpPopulationEvaluatorConfig
import com.gallevo.sdk.cdetectorlib.CDvpPopulationEvaluatorOutputPrediction
import com.gallevo.sdk.cdetectorlib.CDvpPopulationEvaluatorOutputStatus
import com.gallevo.sdk.cdetectorlib.cdetectorlibJNI
import com.gallevo.sdk.data.DetectorInfo
import com.gallevo.sdk.data.Trip

/**
 * TripUploader implementation that runs on-device DVP classification.
 *
 * Reads raw trip data from the data store, evaluates it with a DVP population evaluator,
 * and returns an UploadResult with the DVP trip type and detector info.
 */
internal class DvpTripClassifierImpl(
    private val sdkDataStore: SdkDataStore,
    private val context: Context
) : TripUploader {

    /**
     * Missing trip data is passed to the evaluator as an empty string rather than skipping
     * evaluation. Timestamps are in milliseconds, so a trip from 1000 to 61000 evaluates as 60.0
     * seconds.
     */
    override fun uploadTrip(trip: Trip): TripUploader.UploadResult {
        // 1. Read raw trip data from the data store
        val tripStringData = sdkDataStore.loadTripData(trip.timestamp, trip.timestampEnd) ?: ""

        // 2. Calculate trip duration in seconds
        val tripDurationSeconds = (trip.timestampEnd - trip.timestamp).toDouble() / 1000.0

        // 3. Get population code from SDK config
        val sdkConfig = GallevoSharedPreferences.getInstance(context).sdkConfig
        // Without a stored SDK config, the evaluator is built with an empty population id.
        val populationId =
            if (sdkConfig != null) sdkConfig.classifierSettings.dvpSettings.populationId else ""

        // 4. Create the population evaluator
        val config = CDvpPopulationEvaluatorConfig(populationId)
        val evaluator = CDvpPopulationEvaluator(config)

        // 5. Evaluate
        val output = evaluator.a(tripStringData, tripDurationSeconds)

        // 6. Map status
        val status = when (output.a()) {
            // Both mappings are exhaustive whens, so adding a status or prediction constant stops
            // compilation until it is mapped here.
            CDvpPopulationEvaluatorOutputStatus.Ok -> TripUploader.UploadResult.Status.OK
            CDvpPopulationEvaluatorOutputStatus.ClientError -> TripUploader.UploadResult.Status.CLIENT_ERROR
        }

        // 7. Map prediction to TripType
        val tripType = when (output.b()) {
            CDvpPopulationEvaluatorOutputPrediction.Drive -> TripType.Drive
            CDvpPopulationEvaluatorOutputPrediction.Passenger -> TripType.Passenger
            CDvpPopulationEvaluatorOutputPrediction.Driver -> TripType.Driver
        }

        // 8. Create DetectorInfo
        val distilClasspath = cdetectorlibJNI.sc07df83()
        // The detector info carries the trip start timestamp and is marked as coming from the
        // client model environment.
        val detectorInfo = DetectorInfo(
            distilClasspath,
            trip.timestamp,
            true
        ).apply {
            modelEnvironment = ModelEnvironment.Client
            modelId = cdetectorlibJNI.scac56b7_identifier_get()
        }

        // 9. Return result
        return TripUploader.UploadResult(status, tripType, detectorInfo)
    }
}
