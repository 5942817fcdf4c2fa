/*
 * Uploads trip summaries, each joined with the high-frequency GPS and motion records stored
 * between the trip's start and end timestamps. uploadTripSummarySensorJoinData runs on the calling
 * thread: it reads the config and the snapshot watermark, queries up to 10000 trip summaries with
 * their sensor lists, and then launches a coroutine that runs uploadDataToServer over them in
 * order. Each trip is Thrift-encoded and trimmed of motion data, then GPS data, while it exceeds
 * 5242880 bytes (5 × 1024 × 1024). It is then wrapped in an UploadPacket and posted
 * Base64-encoded. A success moves the snapshot watermark forward and persists it through
 * HandlerHolder; trimming clears the TripSummary lists in place.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.content.Intent
import android.util.Base64
import com.microsoft.thrifty.protocol.BinaryProtocol
import com.microsoft.thrifty.transport.BufferTransport
import com.gallevo.sdk.data.ClientSnapshot
import com.gallevo.sdk.data.HighFreqGps
import com.gallevo.sdk.data.Motion
import com.gallevo.sdk.data.TripSummary
import com.gallevo.sdk.manager.DebugDataManager
import com.gallevo.sdk.utilities.DeviceInfo
import com.gallevo.sdk.utilities.HttpClient
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.TimeUtil
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.Headers.Companion.headersOf
import okio.Buffer
import okio.ByteString.Companion.toByteString
import org.json.JSONObject

/**
 * An instance of this class is used to upload trip summaries joined with the high frequency gps
 * and motion data recorded during each trip.
 *
 * Packets could get large with the associated sensor data. A packet rejected with a 400 is
 * retried once without sensor data. If it still fails, we drop the packet.
 */
internal class TripSummarySensorJoinUploader(
    val context: Context,
    val dataStore: DataStore
) {

    /**
     * Shared by every encoding step here: the first encoding, each trimmed re-encoding, the
     * sensor-free retry, and the debug size measurements.
     */
    private val encoder = ThriftEncoder()

    /**
     * Assigned on each call to uploadTripSummarySensorJoinData; it must be set before anything
     * launches on it.
     */
    private lateinit var scope: CoroutineScope

    /**
     * The upload loop reads isCancelled from this field, so uploadDataToServer must not run before
     * uploadTripSummarySensorJoinData has assigned it.
     */
    private lateinit var job: Job

    /**
     * Trims in stages and mutates tripSummary: full encoding, then without motion, then without
     * GPS. For example, a 6 MB full encoding that shrinks to 4 MB without motion returns the
     * second buffer and keeps the GPS list.
     */
    private fun encodeTripSummary(tripSummary: TripSummary): ByteArray {
        val buffer = encoder.encode(listOf(tripSummary))

        // Bail out if the buffer is within the threshold.
        if (buffer.size <= PACKET_SIZE_THRESHOLD) {
            return buffer
        }

        // Else, drop sensor data to reduce the payload size.

        Logger.log("TripSummarySensorJoinUploader", "trimTripSummaryPacketsIfNeededAndEncode", "Packet" +
                " size not within the threshold size of $PACKET_SIZE_THRESHOLD MB. " +
                "Dropping motion points.")

        tripSummary.motionList.clear()

        val updatedBuffer = encoder.encode(listOf(tripSummary))

        // Bail out if the buffer is within the threshold.
        if (updatedBuffer.size <= PACKET_SIZE_THRESHOLD) {
            return updatedBuffer
        }

        // Else, drop sensor data to reduce the payload size.
        Logger.log("TripSummarySensorJoinUploader", "trimTripSummaryPacketsIfNeededAndEncode", "Packet" +
                " size is still not within the threshold size" +
                " of $PACKET_SIZE_THRESHOLD MB. Skipping upload for trip summary: " +
                "${tripSummary.trip.timestamp}")

        // The third encoding is returned whatever its size; no further check follows.
        tripSummary.gpsList.clear()

        return encoder.encode(listOf(tripSummary))
    }

    /**
     * This function does the following:
     * 1. Determines everything that needs to be uploaded
     * 2. Joins each trip summary with the gps and motion data of the trip and uploads the
     * data in a coroutine.
     *
     * @param clientSnapshot : the snapshot which stores watermarks and last uploadTimeStamp
     */
    fun uploadTripSummarySensorJoinData(clientSnapshot: ClientSnapshot): Job? {

        val sharedPrefs = GallevoSharedPreferences.getInstance(context)
        // An SDK config must already be stored; the !! throws otherwise.
        val sdkConfig = sharedPrefs.getSdkConfig()!!

        val uploadSettings = sdkConfig.uploadSettings
        val dataTypeUploadConfigs = uploadSettings?.dataTypeUploadConfigs

        // Returning null here means no coroutine is started and the snapshot is left untouched.
        if (uploadSettings == null || dataTypeUploadConfigs.isNullOrEmpty()) {
            Logger.log(
                    "TripSummarySensorJoinUploader",
                    "uploadTripSummarySensorJoinData",
                    "The dataTypeUploadConfig was found to be empty."
            )
            return null
        }

        // Only the first config whose dataType is TripSummary is used; any later duplicates are
        // ignored.
        val pgrTypeConfig = dataTypeUploadConfigs.firstOrNull {
            it.dataType == DataType.TripSummary
        }

        if (pgrTypeConfig == null) {
            Logger.log(
                    "TripSummarySensorJoinUploader",
                    "uploadTripSummarySensorJoinData",
                    "No dataTypeUploadConfig corresponding to TripSummary was found in the config."
            )
            return null
        }

        val uploadTimeWindow = UploadTimeWindow.compute(context, uploadSettings)

        // The cutoff comes from the TripSummary config and the computed time window; a value of
        // zero or less means nothing is eligible yet.
        val uploadUptoTimestamp = UploadWatermarkCalculator.calculate(pgrTypeConfig, uploadTimeWindow)

        if (uploadUptoTimestamp <= 0) {
            Logger.log(
                    "TripSummarySensorJoinUploader",
                    "uploadTripSummarySensorJoinData",
                    "No trip summary sensor join data to upload, uploadUptoTimestamp: $uploadUptoTimestamp "
            )
            return null
        }

        // Reads records after the stored sensor-join watermark, up to the cutoff, capped at
        // DATA_QUERY_LIMIT (10000) per call. Anything beyond that cap waits for a later call,
        // after the watermark has advanced.
        val tripSummaryData = SensorDataReader(dataStore, sdkConfig)
            .read(
                DataType.TripSummary,
                clientSnapshot.tripSummarySensorJoinWatermark,
                uploadUptoTimestamp,
                DATA_QUERY_LIMIT
            )

        if (tripSummaryData.isEmpty()) {
            Logger.log(
                "TripSummarySensorJoinUploader",
                "uploadTripSummarySensorJoinData",
                "No trip summary data found. Skipping trip summary sensor join upload."
            )
            return null
        }

        // add GPS (high frequency gps) and motion points only for the trip summary.
        Logger.log(
            "TripSummarySensorJoinUploader", "getTripSummarySensorJoinData",
            "Getting sensor data for join with trip summary"
        )

        val tripSummaryDataWithSensors = ArrayList<TripSummary>()

        tripSummaryData.forEach {
            // The reader returns generic records; the as cast throws if one is not a TripSummary.
            val tripSummaryObj = it as TripSummary
            val tripMetaData = tripSummaryObj.trip
            val tripTimestamp = tripMetaData.timestamp
            val tripTimestampEnd = tripMetaData.timestampEnd
            // Set before the sensor queries, so it stays true even if the lists come back empty or
            // are cleared later by trimming.
            tripSummaryObj.isSensorDataIncluded = true

            // Also passed as the limit for the motion query below.
            val maxlengthGpsPoints = -1 // no limit
            tripSummaryObj.gpsList = dataStore.queryData(
                HighFreqGps::class.java,
                tripTimestamp,
                tripTimestampEnd,
                maxlengthGpsPoints
            )

            if (tripSummaryObj.gpsList.isEmpty()) {
                Logger.log(
                    "TripSummarySensorJoinUploader",
                    "getTripSummarySensorJoinData",
                    "Could not find GPS data for trip with timestamp $tripTimestamp"
                )
            }

            // Reset first, so a trip that skips the motion query still carries an empty list
            // rather than anything left from the read.
            tripSummaryObj.motionList = ArrayList()

            // The comparison is strict and uses the same units as the trip timestamps. A trip from
            // 0 to 14400000 (4 hours in ms) gets no motion data; one ending at 14399999 does.
            if (tripTimestampEnd - tripTimestamp < MAX_TRIP_DURATION_FOR_SENSOR_JOIN) {
                tripSummaryObj.motionList = dataStore.queryData<Motion>(
                    Motion::class.java,
                    tripTimestamp,
                    tripTimestampEnd,
                    maxlengthGpsPoints
                )

                if (tripSummaryObj.motionList.isEmpty()) {
                    Logger.log(
                        "TripSummarySensorJoinUploader",
                        "getTripSummarySensorJoinData",
                        "Could not find Motion data for trip with timestamp $tripTimestamp"
                    )
                }
            } else {
                Logger.log(
                    "TripSummarySensorJoinUploader",
                    "getTripSummarySensorJoinData",
                    "Trip duration is more than 4 hours. Not adding motion data for trip: ${tripTimestamp}."
                )
            }

            tripSummaryDataWithSensors.add(tripSummaryObj)
        }

        // Make a new job and scope for every upload.
        job = Job()
        val handler = UploadExceptionHandler(CoroutineExceptionHandler, this)
        scope = UploadCoroutineScope(this, handler)

        // Only the network work runs in the coroutine; the caller receives its Job, or null from
        // any of the early returns above.
        return scope.launch {

            Logger.log(
                "TripSummarySensorJoinUploader\$uploadTripSummarySensorJoinData\$1",
                "invokeSuspend",
                "Starting the coroutine to upload trip summary sensor join data to server."
            )

            uploadDataToServer(tripSummaryDataWithSensors, clientSnapshot)
        }
    }

    /**
     * This function handles uploading data packets to the server.
     *
     * @param tripSummaryDataWithSensors : List of TripSummary objects
     * which will be uploaded.
     */
    private fun uploadDataToServer(
        tripSummaryDataWithSensors: List<TripSummary>,
        clientSnapshot: ClientSnapshot
    ) {
        // Checked once on entry and again before every attempt, so cancellation stops the loop
        // between packets and never mid-request.
        if (job.isCancelled) {
            Logger.log(
                "TripSummarySensorJoinUploader",
                "uploadDataToServer",
                "The trip summary sensor join upload job was cancelled."
            )
            return
        }

        val sharedPreferences = GallevoSharedPreferences.getInstance(context)
        val sdkKey = sharedPreferences.configuration.sdkKey

        // These counters only feed the summary log at the end.
        var packetsUploaded = 0
        var bytesUploaded = 0

        outerLoop@ for (tripSummary in tripSummaryDataWithSensors) {

            // Copied before encoding because encodeTripSummary and preparePayloadWithoutSensors
            // clear the lists in place. The copies keep the original counts and sizes for the
            // dropped-packet report.
            val originalGpsList = ArrayList(tripSummary.gpsList)
            val originalMotionList = ArrayList(tripSummary.motionList)

            //Encode trip summary after trimming if necessary.
            val tripSummaryEncoded = encodeTripSummary(tripSummary)

            // prepare payload for an upload packet.
            var payload = preparePayload(tripSummaryEncoded)
            // The payload is the Base64 of a whole UploadPacket, not just the trip bytes.
            if (payload.isEmpty()) {
                Logger.log(
                    "TripSummarySensorJoinUploader",
                    "uploadDataToServer",
                    "The prepared payload is empty. Skipping the trip summary packet: ${tripSummary.trip.timestamp}"
                )
                continue
            }

            // Try uploading the payload at most twice.
            var counter = 2
            while (counter > 0) {
                if (job.isCancelled) {
                    Logger.log(
                        "TripSummarySensorJoinUploader",
                        "uploadDataToServer",
                        "The trip summary sensor join upload job was cancelled."
                    )
                    break@outerLoop
                }

                // Latency covers only the HTTP post and is reported in the network event.
                val startTimestamp = TimeUtil.getTimestamp()

                val uploadResponse = HttpClient.post(
                    "tripSummarySensorJoin",
                    context,
                    "/sdk/v1/upload_data",
                    payload,
                    sdkKey,
                    headersOf("Content-Type", "application/octet-stream")
                )

                val endTimestamp = TimeUtil.getTimestamp()

                val elapsedTime = endTimestamp - startTimestamp

                when (uploadResponse.statusCode) {
                    200, 201, 204 -> {
                        clientSnapshot.timestamp = TimeUtil.getTimestamp()
                        val tripEndTime = tripSummary.trip.timestampEnd
                        val tripEndDecisionTimestamp = tripSummary.trip.tripEndDecisionTimestamp
                        // Uses the later of the trip end and the end-decision time. For example,
                        // an end of 1000 and a decision at 1200 give 1200, so the next read starts
                        // after that point.
                        clientSnapshot.tripSummarySensorJoinWatermark =
                            tripEndTime.coerceAtLeast(tripEndDecisionTimestamp)
                        Logger.log(
                            "TripSummarySensorJoinUploader",
                            "uploadDataToServer",
                            "Updated trip sensor join watermark: ${clientSnapshot.tripSummarySensorJoinWatermark}"
                        )

                        // The in-memory snapshot is updated at once, so later packets in this loop
                        // build on it. Saving and flushing happen asynchronously on the handler.
                        HandlerHolder.post(context, Runnable {
                            dataStore.saveSnapshot(clientSnapshot)
                            dataStore.flush(true)
                        })

                        // Counts the first encoding's size, even when the packet went out as the
                        // re-encoded sensor-free payload after a 400.
                        bytesUploaded += tripSummaryEncoded.size
                        packetsUploaded += 1

                        val debugData = JSONObject()
                        // After a 400 retry these lists have been cleared, so the counts show what
                        // was actually sent.
                        debugData.put("numGPSPoints", tripSummary.gpsList.size)
                        debugData.put("numMotionPoints", tripSummary.motionList.size)
                        debugData.put("dataSize", tripSummaryEncoded.size)
                        debugData.put("tripTimestamp", tripSummary.trip.timestamp)

                        reportDebugData(tripSummary, debugData, "TripSummarySensorJoinUploaderSuccess")

                        sendNetworkEvent(elapsedTime, tripSummaryEncoded.size.toLong(), true)

                        // Moves on to the next trip without spending the remaining attempt.
                        continue@outerLoop
                    }

                    // Retry the current packet re-encoded without sensor data.
                    400 -> {
                        // Each 400 costs one attempt and sends a failed network event, whether a
                        // retry follows or not.
                        counter--
                        sendNetworkEvent(elapsedTime, tripSummaryEncoded.size.toLong(), false)
                        // A second 400 drops this trip. The watermark is not set from it, but a
                        // later successful trip in the same batch still moves the watermark past
                        // it.
                        if (counter == 0) {
                            Logger.log(
                                "TripSummarySensorJoinUploader",
                                "uploadDataToServer",
                                "Failed to upload trip summary sensor join packet: ${tripSummary.timestamp}" +
                                        " due to error code: ${uploadResponse.statusCode}."
                            )

                            val debugData2 = JSONObject()
                            // Sizes come from the copies taken before trimming, since the live
                            // lists are empty by now.
                            debugData2.put("numOfGpsPointsTrimmed", originalGpsList.size)
                            debugData2.put("numOfMotionPointsTrimmed", originalMotionList.size)
                            debugData2.put(
                                "gpsPointsSizeInBytes",
                                encoder.encode(originalGpsList).size
                            )
                            debugData2.put(
                                "motionPointsSizeInBytes",
                                encoder.encode(originalMotionList).size
                            )
                            debugData2.put("tripTimestamp", tripSummary.trip.timestamp)

                            reportDebugData(
                                tripSummary,
                                debugData2,
                                "DroppedTripSummarySensorJoinPacketInfo"
                            )
                            continue@outerLoop
                        }

                        // After this log, the next loop pass posts a payload re-encoded from the
                        // same object with both sensor lists cleared.
                        Logger.log(
                            "TripSummarySensorJoinUploader",
                            "uploadDataToServer",
                            "Failed to upload trip summary sensor join packet: ${tripSummary.timestamp}" +
                                    " due to error code: ${uploadResponse.statusCode}. Retrying."
                        )
                        // Trim the sensor list and re-encode the payload for the packet.
                        payload = preparePayloadWithoutSensors(tripSummary)
                    }

                    // Stop uploading all remaining packets on these errors.
                    403, 500, 503, 401 -> {
                        // These codes abandon the rest of the batch. The watermark stays at the
                        // last success, so the remaining trips are read again on the next call.
                        Logger.log(
                            "TripSummarySensorJoinUploader",
                            "uploadDataToServer",
                            "Failed to upload trip summary sensor join packet: ${tripSummary.timestamp}" +
                                    " due to error code: ${uploadResponse.statusCode}. Skipping upload for" +
                                    " all packets."
                        )

                        // This is the size of the first encoding, not of the payload actually
                        // posted after any 400 retry.
                        val dataSize = tripSummaryEncoded.size

                        val debugData = JSONObject()
                        debugData.put("error", uploadResponse.statusCode)
                        debugData.put("numGPSPoints", tripSummary.gpsList.size)
                        debugData.put("numMotionPoints", tripSummary.motionList.size)
                        debugData.put("dataSize", dataSize)
                        debugData.put("tripTimestamp", tripSummary.trip.timestamp)

                        reportDebugData(
                            tripSummary,
                            debugData,
                            "TripSummarySensorJoinUploaderFailureWithoutError"
                        )

                        sendNetworkEvent(elapsedTime, tripSummaryEncoded.size.toLong(), false)

                        break@outerLoop
                    }

                    else -> {
                        // Unlisted codes consume an attempt without changing the payload or
                        // sending a network event. When both attempts are used, the rest of the
                        // batch is abandoned so the watermark stays before this trip.
                        counter--
                        if (counter == 0) {
                            break@outerLoop
                        }
                    }
                }
            }
        }

        // bytesUploaded grows only in the success branch, so this branch means at least one packet
        // was accepted.
        if (bytesUploaded > 0) {
            Logger.log(
                "TripSummarySensorJoinUploader",
                "uploadDataToServer",
                "Successfully uploaded trip summary sensor data.  $packetsUploaded/${tripSummaryDataWithSensors.size}" +
                        " points, $bytesUploaded bytes, till ${clientSnapshot.tripSummarySensorJoinWatermark}"
            )
        } else {
            Logger.log(
                "TripSummarySensorJoinUploader",
                "uploadDataToServer",
                "Failed to upload trip summary sensor join data."
            )
        }
    }

    /**
     * The base JSON is built now, with the current timestamp. Recording is posted to the handler,
     * where getOrCreateInstance must return an instance or the !! throws.
     */
    private fun reportDebugData(tripSummary: TripSummary, debugData: JSONObject, subType: String) {
        val base = DebugDataManager.createBaseJson(
            GallevoSharedPreferences.getInstance(context),
            TimeUtil.getTimestamp()
        )
        base.put("tripTimestamp", tripSummary.trip.timestamp)
        base.put("subType", subType)

        val handlerPost = Runnable {
            val sdkInstance = GallevoImpl.getOrCreateInstance(context)!!
            sdkInstance.debugDataManager.recordEvent(
                "PGRUploadDebugData",
                base,
                debugData
            )
        }

        HandlerHolder.post(context, handlerPost)
    }

    /**
     * Mutates the caller's TripSummary, which is why uploadDataToServer keeps copies of the
     * original lists.
     */
    private fun preparePayloadWithoutSensors(tripSummary: TripSummary): String {
        tripSummary.gpsList.clear()
        tripSummary.motionList.clear()
        val uploadData = encoder.encode(listOf(tripSummary))
        return preparePayload(uploadData)
    }

    /**
     * Wraps the encoded bytes in a version 3 UploadPacket that carries the driver IDs, platform
     * and SDK config ID. It writes the packet with the Thrift binary protocol into an okio Buffer
     * and returns it as single-line Base64.
     */
    private fun preparePayload(uploadData: ByteArray): String {
        return Buffer().use { buffer ->
            BufferTransport(buffer).use { bufferTransport ->
                val sharedPreferences = GallevoSharedPreferences.getInstance(context)
                val binaryProtocol = BinaryProtocol(bufferTransport)
                UploadPacket.UploadPacketBuilder()
                    .setVersion(3)
                    .setDataType(DataType.TripSummary)
                    .setDriverId(sharedPreferences.getDriverId())
                    .setPayload(uploadData.toByteString())
                    .setPlatform(Platform.android)
                    .setSdkConfigId(sharedPreferences.getSdkConfigId())
                    .setConfigDriverId(sharedPreferences.configuration.driverId)
                    .build()
                    .write(binaryProtocol)
                // readByteArray drains the buffer while it is still open, before use closes it.
                Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
            }
        }
    }

    /**
     * Broadcast locally under the "network_event" action; it carries the tag
     * "tripSummarySensorJoin", the success flag, device info, size and latency.
     */
    private fun sendNetworkEvent(latency: Long, dataSize: Long, success: Boolean) {
        val networkEvent = NetworkEvent(
            "tripSummarySensorJoin",
            success,
            DeviceInfo.fromContext(context),
            dataSize,
            latency
        )
        val intent = Intent().apply {
            action = "network_event"
            putExtra("network_event", networkEvent)
        }
        LocalBroadcaster.getInstance(context).send(intent)
    }

    companion object {
        /**
         * Caps how many trip summaries one call reads and uploads.
         */
        private const val DATA_QUERY_LIMIT = 10000
        /**
         * Measured in bytes against the encoded trip summary, before packet wrapping and Base64.
         */
        private const val PACKET_SIZE_THRESHOLD = 5242880
        /**
         * Trips at or above this duration upload without motion data.
         */
        private const val MAX_TRIP_DURATION_FOR_SENSOR_JOIN = 14400000L
    }
}
