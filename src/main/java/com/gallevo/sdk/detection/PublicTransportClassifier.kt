/*
 * Asks a server to classify a finished trip from its GPS track and reports at most one
 * UploadResult to the caller. upload first looks up the trip's local classification row. A stored
 * trip type is returned at once, a stored request id resumes polling, and otherwise the encoded
 * GPS payload is posted. A 202 reply schedules a GET poll after the server's poll_in delay; each
 * reply is routed by status code in handleResponse, and successful replies are saved back to the
 * row. A one-second timer ends the run with CANCELLED or TIMEOUT, and the finished flag, guarded
 * by lock, lets only the first result reach the callback and then stops both timers.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.util.Base64
import com.gallevo.sdk.data.DetectorInfo
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.detection.PostTripClassifierV2.UploadCallback
import com.gallevo.sdk.detection.PostTripClassifierV2.UploadResult
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.HttpResponse
import com.gallevo.sdk.utilities.Logger
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Timer
import java.util.TimerTask
import java.util.zip.GZIPOutputStream
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class PublicTransportClassifier(
  private val context: Context,
  private val driverId: String,
  private val sdkDataStore: SdkDataStore,
  private val tripClassificationDataStore: TripClassifierDataStore
) : PostTripClassifierV2 {

  // tripType -2 means no trip type has been classified yet
  data class ApiResponse(val statusCode: Int = 0,
                         var requestId: String = "",
                         var status: String = "",
                         var tripType: Int = -2,
                         var pollInterval: Double = 0.0,
                         var error: String = "")

  private val moduleTag = "MdfPublicTransport"
  // this is the lock that is used to access finished flag
  private val lock = Any()

  /**
   * Set once, by emitResult. schedulePoll and the poll task read it under lock so that no poll
   * runs after a result has been sent.
   */
  private var finished = false
  /**
   * Replaced on every schedulePoll call after the previous timer is cancelled, so at most one poll
   * is pending.
   */
  private var pollTimer: Timer? = null
  private var timeoutTimer: Timer? = null
  private lateinit var callback: UploadCallback
  private var detectorInfo: DetectorInfo? = null
  private lateinit var trip: Trip
  /**
   * The timeout task measures elapsed time from this value, and DetectorInfo records it.
   */
  private var startTime = 0L


  /**
   * The POST and its retries run on the calling thread, so this blocks until the first reply is
   * handled; later polls run on the poll timer's thread.
   */
  override fun upload(trip: Trip,
                      coroutineJob: Job,
                      callback: UploadCallback) {
    this.trip = trip
    this.callback = callback

    // start timeout timer
    this.startTime = Clock.now()
    // A daemon timer that ticks every 1000 ms, starting immediately. With a start at t=0, elapsed
    // time is 25000 at the t=25 s tick, which is not over the limit, so TIMEOUT is reported at
    // about t=26 s.
    timeoutTimer = Timer("${moduleTag}_TimeoutTimer", true).also {
      it.scheduleAtFixedRate(object : TimerTask() {
        override fun run() {
          // Cancellation is checked first, so a cancelled job reports CANCELLED even after the
          // time limit has passed.
          if (coroutineJob.isCancelled) {
            reportStatus(UploadResult.UploadStatus.CANCELLED)
            return
          }

          // report result Timeout if taking more than 25 seconds
          if (Clock.now() - startTime > 25 * 1000) {
            reportStatus(UploadResult.UploadStatus.TIMEOUT)
          }
        }
      }, 0, 1000)
    }

    // check if request already in progress
    val ptcClassifierRow = TripClassificationRow.create(driverId,
        trip.timestamp)


    // The row is keyed by driverId and trip start time, so an earlier upload of the same trip may
    // already have stored a type or a request id.
    val classifierRow = tripClassificationDataStore
        .findTrip(ptcClassifierRow)

    val tripType = classifierRow.ptcTripType
    // A stored type means the server answered earlier, so it is returned without any network call.
    if (tripType != -2) {
      emitResult(UploadResult.UploadStatus.OK, tripType)
      return
    }

    val requestId = classifierRow.ptcRequestId

    // A request was accepted earlier but has no type yet, so it is polled at once (delay 0)
    // instead of being posted again.
    if (requestId != "") {
      schedulePoll(requestId, 0.0)
      return
    }

    // start network call
    val httpPostData =
        buildRequestBody(trip.timestamp, trip.timestampEnd)

    // null means there were no GPS points or the gzip encoding failed.
    when (httpPostData != null) {
      true -> {
        var httpResponse: HttpResponse
        var numberOfRetries = 0;
        val detectorInfo = DetectorInfo("public_transport_v1", startTime, true)
        detectorInfo.modelEnvironment = ModelEnvironment.Server
        this.detectorInfo = detectorInfo

        // Retries only on statusCode -1, with at most two attempts. The first -1 raises the
        // counter to 1 and loops; the second raises it to 2 and stops.
        while (true) {
          httpResponse = HttpUtils.post2(
              this.context,
              this.moduleTag,
              "/modefi/v1/trip_classifications",
              httpPostData,
              20000
          )

          if (httpResponse.statusCode != -1 ||
              ++numberOfRetries == 2)
          {
            break;
          }
        }

        // Any status parses as long as the body is valid JSON, so a non-null result can still
        // carry an error code.
        val apiResponse = parseResponse(httpResponse)
        if (apiResponse != null) {
          // write the requestId to local db
          if (apiResponse.statusCode == 200 || apiResponse.statusCode == 202) {
            val localClassifierRow = tripClassificationDataStore.findTrip(
                TripClassificationRow.create(driverId, trip.timestamp))

            localClassifierRow.ptcRequestId = apiResponse.requestId
            localClassifierRow.ptcTripType = apiResponse.tripType
            tripClassificationDataStore.saveTrip(localClassifierRow)
          }
          handleResponse(apiResponse)
        } else {
          emitResult(UploadResult.UploadStatus.SERVER_ERROR, 0)
        }

      }
      else -> {
        Logger.debug("MdfPublicTransportClassifierImpl",
          "createClassificationRequest", "$moduleTag: Unable to create HTTP post payload")
        emitResult(UploadResult.UploadStatus.CLIENT_ERROR, 0)
      }
    }
  }

  private fun reportStatus(uploadStatus: UploadResult.UploadStatus) {
    emitResult(uploadStatus, 0)
  }

  /**
   * This check avoids creating a timer once a result has been emitted. The task checks again
   * because finished can change during the delay.
   */
  private fun schedulePoll(requestId: String,
                           pollInterval: Double) {
    synchronized(lock) {
      if (finished) {
        // no need to schedule a trip, the result is already emitted.
        return
      }
    }

    Logger.debug("MdfPublicTransportClassifierImpl",
        "getPublicTransportClassification",
        "${moduleTag}: start timer task, pollInterval: $pollInterval")

    // Each poll reply may schedule the next poll, so the old timer is cancelled to keep polls from
    // overlapping.
    pollTimer?.cancel()
    pollTimer = Timer("${moduleTag}_PollTimer", true).also {
      it.schedule(object : TimerTask() {
        public override fun run() {
          synchronized(lock) {
            if (finished) {
              // stop further api polls, result already emitted
              return;
            }
          }
          fetchClassification(requestId)
        }
      }, (pollInterval * 1000).toLong())
    }
  }

  /**
   * Uses the same two-attempt retry as the POST, then hands the reply to handleResponse, which may
   * schedule another poll through schedulePoll.
   */
  private fun fetchClassification(requestId: String) {
    val driverId = this.driverId

    val path = "/modefi" + "/v1/trip_classifications/$requestId?driver_id=$driverId"
    var numberOfRetries = 0;

    var httpResponse: HttpResponse

    while (true) {
      httpResponse = HttpUtils.get(
          this.context,
          this.moduleTag,
          path,
          null
      )

      if (httpResponse.statusCode != -1 ||
          ++numberOfRetries == 2)
      {
        break;
      }
    }

    val apiResponse = parseResponse(httpResponse)

    if (apiResponse != null) {
      // write the requestId to local db
      if (apiResponse.statusCode == 200) {
        val localClassifierRow = tripClassificationDataStore.findTrip(
            TripClassificationRow.create(driverId, trip.timestamp))

        localClassifierRow.ptcRequestId = apiResponse.requestId
        localClassifierRow.ptcTripType = apiResponse.tripType
        tripClassificationDataStore.saveTrip(localClassifierRow)
      }
      handleResponse(apiResponse)
    } else {
      emitResult(UploadResult.UploadStatus.SERVER_ERROR, 0)
    }

  }

  // can be called multiple times, only the first result is emitted
  private fun emitResult(uploadStatus: UploadResult.UploadStatus, eTripType: Int) {
    // Error paths pass 0, and any value for which fromValue gives null falls back to Drive.
    val tripType = TripType.fromValue(eTripType) ?: TripType.Drive
    synchronized(lock) {
      if (!finished) {
        Logger.info(
          "MdfPublicTransportClassifierImpl", "emitResult", "$moduleTag: " +
            "driverId:$driverId" +
            " timestamp:${trip.timestamp} timestampEnd:${trip.timestampEnd}" +
            " tripType:${tripType.name}"
        )

        val result = UploadResult(uploadStatus,
          tripType,
          detectorInfo)

        // The callback runs while lock is held, and finished is set only after it returns.
        this.callback.onResult(result)
        this.finished = true
        pollTimer?.cancel()
        timeoutTimer?.cancel()
      }
    }
  }

  /**
   * A null body yields only the status code, while malformed JSON returns null, which callers
   * report as SERVER_ERROR. A missing poll_in defaults to 5 seconds and a missing trip_type to -2.
   */
  private fun parseResponse(gallevoHttpResponse: HttpResponse) : ApiResponse? {
    val apiResponse = ApiResponse(
      statusCode = gallevoHttpResponse.statusCode)
    try {
      if (gallevoHttpResponse.bytes != null) {
        val jsonObject = JSONObject(String(gallevoHttpResponse.bytes))
        apiResponse.requestId = jsonObject.optString("request_id")
        apiResponse.status = jsonObject.optString("status", "no description available")
        apiResponse.pollInterval = jsonObject.optDouble("poll_in",5.0)
        apiResponse.tripType = jsonObject.optInt("trip_type", -2)
        apiResponse.error = jsonObject.optString("error", "no description available")
      }
    } catch (e: JSONException) {
      Logger.debug("MdfPublicTransportClassifierImpl",
        "createApiResponse", "$moduleTag: Not able to parse Http Response, ${e.message}")
      return null
    }
    return apiResponse
  }

  private fun handleResponse(apiResponse: ApiResponse) {
    Logger.debug(
      "MdfPublicTransportClassifierImpl",
      "handleApiResponse", "$moduleTag: HTTP status code - ${apiResponse.statusCode}")
    // 200 finishes with the server's type and 202 keeps polling at the server's interval. 4xx maps
    // to CLIENT_ERROR, and anything else, including -1 after both retries, maps to SERVER_ERROR.
    when (val httpStatusCode = apiResponse.statusCode) {
      200 -> {
        emitResult(UploadResult.UploadStatus.OK, apiResponse.tripType)
      }
      202 -> {
        schedulePoll(apiResponse.requestId, apiResponse.pollInterval)
      }
      99 -> {
        Logger.debug(
          "MdfPublicTransportClassifierImpl",
          "handleApiResponse", "$moduleTag: Network disabled")

        emitResult(UploadResult.UploadStatus.NETWORK_DISABLED, 0)
      }
      in 400..499 -> {
        Logger.debug(
          "MdfPublicTransportClassifierImpl",
          "handleApiResponse", "$moduleTag: Client Error")
        emitResult(UploadResult.UploadStatus.CLIENT_ERROR, 0)
      }
      else -> {
        Logger.debug(
          "MdfPublicTransportClassifierImpl",
          "handleApiResponse", "$moduleTag: error description - ${apiResponse.error}")
        emitResult(UploadResult.UploadStatus.SERVER_ERROR, 0)
      }
    }
  }

  /**
   * The GPS range is read from this.trip, while the parameters only fill the JSON timestamps;
   * upload passes values from the same trip, so the two agree.
   */
  private fun buildRequestBody(startTimestamp: Long,
                               endTimestamp: Long): String? {
    val tripStartTime = this.trip.timestamp
    val tripEndTime = this.trip.timestampEnd

    val gpsPoints: ArrayList<GPS> = (sdkDataStore as DataStore2)
        .getGpsPoints(tripStartTime, tripEndTime, 3600, false)

    if (gpsPoints.isEmpty()) {
      return null;
    }

    gpsPoints.reverse()

    val encodedGpsPoints = GpsJsonEncoder().encode(gpsPoints) ?: return null

    // The payload holds driver_id, both timestamps, and gps_points as one Base64 string of gzipped
    // JSON array text.
    val results = JSONObject()
    results.put("driver_id", driverId)
    results.put("timestamp", startTimestamp)
    results.put("timestamp_end", endTimestamp)
    results.put("gps_points", encodedGpsPoints)

    return results.toString()
  }

  /**
   * Builds a JSON array string, gzips its bytes and Base64-encodes the result without line breaks,
   * so it fits in one JSON string value; an IOException yields null.
   */
  class GpsJsonEncoder {
    fun encode(gpsPoints: ArrayList<GPS>): String? {
      return try {
        val buildJsonArray = buildJsonArray(gpsPoints)

        // Kotlin's toByteArray encodes as UTF-8 by default.
        val bytes = buildJsonArray.toByteArray()
        val outputStream = ByteArrayOutputStream()
        val gzip = GZIPOutputStream(outputStream)
        gzip.write(bytes)
        // close must run before outputStream is read, because it writes the remaining compressed
        // data and the gzip trailer.
        gzip.close()

        Base64.encodeToString(outputStream.toByteArray(), Base64.NO_WRAP)
      } catch (ex: IOException) {
        null
      }
    }

    private fun buildJsonArray(gpsPoints: ArrayList<GPS>): String {
      val results = JSONArray()
      for (gpsPoint in gpsPoints) {
        val gpsJson = JSONObject()
        // A point that fails to serialize is skipped while the others are kept; for example,
        // JSONObject.put rejects NaN or infinite numbers.
        try {
          gpsJson.put("timestamp", gpsPoint.timestamp)
          gpsJson.put("latitude", gpsPoint.latitude)
          gpsJson.put("longitude", gpsPoint.longitude)
          gpsJson.put("altitude", gpsPoint.altitude)
          gpsJson.put("horizontalAccuracy", gpsPoint.horizontalAccuracy)
          gpsJson.put("verticalAccuracy", gpsPoint.verticalAccuracy)
          gpsJson.put("rawSpeed", gpsPoint.rawSpeed)
          gpsJson.put("heading", gpsPoint.heading)
          gpsJson.put("course", gpsPoint.course)
          results.put(gpsJson)
        } catch (e: JSONException) {}
      }
      return results.toString()
    }
  }
}
