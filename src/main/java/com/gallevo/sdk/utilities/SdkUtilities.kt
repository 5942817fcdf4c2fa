/*
 * Gathers SDK-wide helpers: looper checks and handler creation, request header assembly, file I/O
 * under the SDK's private directory, SDK authentication and trip post-processing. Trip helpers
 * read DataStore2 records over a trip's timestamp range. getTripTrails pads the stored trail with
 * accurate GPS points, buildTripSummary trims events and trail to a byte budget, and
 * populateDriveInfo turns that summary into the public DriveInfo. authenticateSdk relies on
 * fetchSdkAuthResponse, which may go through a manifest-configured proxy using an RSA-wrapped
 * one-off key and a single retry. The private appContext is cached by the first
 * postDelayedWithDebugId call, and getUserId cannot return an id until it is set.
 */
@file:JvmName("SdkUtilities")

package com.gallevo.sdk.utilities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.telephony.TelephonyManager
import android.util.Base64
import androidx.core.content.pm.PackageInfoCompat
import com.gallevo.sdk.DriveInfo
import com.gallevo.sdk.LocationPoint
import com.gallevo.sdk.LocationPointWithTimestamp
import com.gallevo.sdk.PhonePosition
import com.gallevo.sdk.Gallevo
import com.gallevo.sdk.GallevoConfiguration
import com.gallevo.sdk.GallevoDriveType
import com.gallevo.sdk.GallevoDriverAttributes
import com.gallevo.sdk.GallevoEvent
import com.gallevo.sdk.GallevoEventSeverity
import com.gallevo.sdk.GallevoEventType
import com.gallevo.sdk.GallevoExtrapolationDetails
import com.gallevo.sdk.GallevoInsurancePeriod
import com.gallevo.sdk.GallevoOperationResult
import com.gallevo.sdk.GallevoRegion
import com.gallevo.sdk.GallevoTurnDirection
import com.gallevo.sdk.GallevoUserMode
import com.gallevo.sdk.GallevoVehicleTaggingDetails
import com.gallevo.sdk.GallevoVehicleType
import com.gallevo.sdk.cdetectorlib.CEventData
import com.gallevo.sdk.cdetectorlib.CEventDataList
import com.gallevo.sdk.cdetectorlib.CEventList
import com.gallevo.sdk.cdetectorlib.CLoggerConfig
import com.gallevo.sdk.cdetectorlib.CTripFeatures
import com.gallevo.sdk.cdetectorlib.CTripInfo
import com.gallevo.sdk.cdetectorlib.CTripScorer
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.cdetectorlib.DetectorSeverity
import com.gallevo.sdk.cdetectorlib.LogLevel
import com.gallevo.sdk.cdetectorlib.cdetectorlibJNI
import com.gallevo.sdk.cpp.CppEventAdapter
import com.gallevo.sdk.data.DetectorInfo
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.HighFreqGps
import com.gallevo.sdk.data.PhoneTapSettings
import com.gallevo.sdk.data.SpeedLimitDataPoint
import com.gallevo.sdk.data.SpeedLimitQueryPoint
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.data.TripInsight
import com.gallevo.sdk.data.TripSummary
import com.gallevo.sdk.data.TripTimestampPoint
import com.gallevo.sdk.data.TripTrail
import com.gallevo.sdk.data.GallevoBluetoothDevice
import com.gallevo.sdk.detection.AccidentCallbackType
import com.gallevo.sdk.detection.BeaconScanUtil
import com.gallevo.sdk.detection.ClassifierSettings
import com.gallevo.sdk.detection.ConnectedDeviceReporter
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.DefaultDetectors
import com.gallevo.sdk.detection.DriveEndReason
import com.gallevo.sdk.detection.EventType
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.InsurancePeriodLevel
import com.gallevo.sdk.detection.PhonePosition2
import com.gallevo.sdk.detection.PhoneTapV2Support
import com.gallevo.sdk.detection.SdkErrorCode
import com.gallevo.sdk.detection.SdkErrorType
import com.gallevo.sdk.detection.TripType
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.manager.AccidentEventHandler
import com.gallevo.sdk.manager.DebugDataManager
import java.io.BufferedWriter
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.io.UnsupportedEncodingException
import java.io.Writer
import java.net.HttpURLConnection
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.security.KeyFactory
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.spec.X509EncodedKeySpec
import java.util.Collections
import java.util.Locale
import javax.crypto.Cipher
import javax.net.ssl.HttpsURLConnection
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt
import okhttp3.Headers
import okhttp3.Request
import org.cryptonode.jncryptor.AES256JNCryptor
import org.cryptonode.jncryptor.CryptorException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Compares the looper bound to the calling thread with the expected one. Looper.myLooper() gives
 * null on a thread without a looper, so a null expectation matches only such threads. The message
 * names both threads, or "null" where there is no looper.
 */
fun assertOnLooper(looper: Looper?) {
  if (Thread.currentThread() == null) return
  val current = Looper.myLooper()
  if (current != looper) {
    AssertionError(String.format(
            "Running on unexpected looper thread: %s when expecting %s",
            current?.thread?.name ?: "null",
            if (looper != null) looper.thread.name else "null"))
  }
}

/**
 * Inverse of assertOnLooper: the case of interest is the calling thread's looper being the one
 * given. With a null argument that means any thread that has no looper.
 */
fun assertNotOnLooper(looper: Looper?) {
  val current = Looper.myLooper()
  if (current == looper) {
    AssertionError(String.format(
            "Running on unexpected looper thread: %s when expecting %s",
            current?.thread?.name ?: "null",
            if (looper != null) looper.thread.name else "null"))
  }
}

/**
 * The expected looper comes from HandlerHolder.getLooper(), not from Looper.getMainLooper().
 */
fun assertOnMainLooper() {
  if (Thread.currentThread() != null) {
    assertOnLooper(HandlerHolder.getLooper())
  }
}

/**
 * Only failed results are logged, at error level with the result's own message; successful results
 * produce no output.
 */
fun logFailedResult(result: GallevoOperationResult) {
  if (!result.isSuccess) {
    Logger.error("PublicAPIUtility",
                 "maybeLogResultForUser",
                 result.errorMessage)
  }
}

/**
 * Binds to the calling thread's looper when it has one and falls back to the main looper
 * otherwise. A handler created on a worker thread that runs a looper therefore posts to that
 * worker, not to the main thread.
 */
fun createMainHandler(): Handler {
  val myLooper = Looper.myLooper()
  val looper = if (myLooper != null) myLooper else Looper.getMainLooper()
  return Handler(looper)
}

fun createHandler(looper : Looper): Handler {
  return LooperHandler(looper)
}

/**
 * Application context cached by postDelayedWithDebugId; getUserId returns null while this is still
 * unset.
 */
private var appContext: Context? = null

/**
 * Posts the runnable inside a Message so that a user tag can travel in arg1. The context is read
 * only while appContext is still null, and a null context at that moment throws from the !! below.
 */
fun postDelayedWithDebugId(context: Context?,
                                   runnable: Runnable,
                                   delayMillis: Long,
                                   handler: Handler) {

  if (appContext == null) {
    // Keeping applicationContext rather than the passed context means an activity or service is
    // not held by this module-level field.
    appContext = context!!.applicationContext
  }

  // The message carries the hash of the current user id, or 0 when there is none.
  val userId = getUserId()
  // Message.obtain with a Runnable sets it as the message callback, so the handler runs the
  // runnable directly instead of passing the message to handleMessage.
  val message = Message.obtain(handler, runnable)
  message.arg1 = if (userId == null) 0 else userId.hashCode()
  handler.sendMessageDelayed(message, delayMillis)
}

/**
 * Returns the stored driver id only when the preferences report an internal SDK setup. Otherwise,
 * or before appContext is cached, the result is null.
 */
internal fun getUserId(): String? {
  val id: String? = null
  if (appContext != null) {
    val prefs: GallevoSharedPreferences = GallevoSharedPreferences.getInstance(appContext!!)
    if (prefs.isSdkSetupInternally()) {
      return prefs.getDriverId()
    }
  }
  return id
}

/**
 * Builds the base header set with X-User-Id taken from the saved configuration's driver id. Both
 * the SDK key and the driver id are read from preferences at call time.
 */
internal fun getAuthHeaders(context: Context): HashMap<String, String> {
  val preferences = GallevoSharedPreferences.getInstance(context)
  val config = preferences.getGallevoConfiguration()
  return buildHeaders(context, config.sdkKey, getDriverIdFromSettings(context))
}

private fun getDriverIdFromSettings(context: Context): String
{
  val preferences = GallevoSharedPreferences.getInstance(context)
  val config = preferences.getGallevoConfiguration()
  return config.driverId
}

/**
 * OkHttp path: always passes the configured driver id. Because addHeadersToRequest appends, an
 * X-User-Id in requestHeaders is added alongside that value rather than replacing it.
 */
internal fun addRequestHeaders(context: Context,
                              builder: Request.Builder,
                              sdkKey: String,
                              requestHeaders: Headers?) {
    addHeadersToRequest(context, builder, sdkKey, getDriverIdFromSettings(context), requestHeaders)
}

/**
 * HttpsURLConnection path. When the caller's headers already carry X-User-Id, the configured id is
 * left out of the base set so that only the caller's value is sent. Base headers are applied first
 * and caller headers second, and setRequestProperty overwrites, so a caller header with the same
 * name as a base header takes its place.
 */
internal fun setConnectionHeaders(context: Context,
                                 connection: HttpsURLConnection,
                                 sdkKey: String,
                                 requestHeaders: Headers?) {
  val useridFromRequestHeaders = requestHeaders != null && requestHeaders["X-User-Id"] != null
  val userid = if (useridFromRequestHeaders) null else(getDriverIdFromSettings(context))
  val headers = buildHeaders(context, sdkKey, userid)
  for (key in headers.keys) {
    connection.setRequestProperty(key, headers[key])
  }
  if (requestHeaders != null) {
    // Headers contains lists so use for loop
    for (i in 0 until requestHeaders.size) {
      // If a name appears more than once in requestHeaders, each setRequestProperty call replaces
      // the previous value and only the last one remains on the connection.
      connection.setRequestProperty(requestHeaders.name(i), requestHeaders.value(i))
    }
  }
}

/**
 * Uses addHeader for both sets, so a name present in both the base set and requestHeaders is sent
 * twice rather than replaced. A null userId leaves out X-User-Id.
 */
internal fun addHeadersToRequest(context: Context,
                                builder: Request.Builder,
                                sdkKey: String,
                                userId: String?,
                                requestHeaders: Headers?) {
  val headers = buildHeaders(context, sdkKey, userId)
  for (key in headers.keys) {
    // The !! cannot fail: the key comes from the map's own key set and buildHeaders stores only
    // non-null values.
    builder.addHeader(key, headers[key]!!)
  }
  if (requestHeaders != null) {
    // Headers contains lists so use for loop
    for (i in 0 until requestHeaders.size) {
      builder.addHeader(requestHeaders.name(i), requestHeaders.value(i))
    }
  }
}

/**
 * Builds the headers that every SDK request carries. A null sdkKey is not skipped: string
 * interpolation turns it into the literal text "SDKKEY null".
 */
private fun buildHeaders(context: Context, sdkKey: String?, userId: String?): HashMap<String, String> {
  val headers = HashMap<String, String>()
  headers["Authorization"] = "SDKKEY $sdkKey"
  headers["X-Build-Number"] = getSdkVersionName()
  // Manufacturer and model joined by a hyphen; for example, manufacturer Acme with model X1 gives
  // "Acme-X1".
  headers["X-Device-Type"] = "%s-%s".format(Build.MANUFACTURER, Build.MODEL)
  headers["X-Device-Os-Version"] = Integer.toString(Build.VERSION.SDK_INT)
  headers["X-Country-Code"] = getCountryCode(context)
  headers["X-App-Bundle-Id"] = context.packageName
  // versionName and the long version code joined by an underscore, for example "3.1_310". If the
  // package manager cannot find the app's own package, the header is an empty string.
  headers["X-App-Version"] = try {
    val packageInfo = context.packageManager.getPackageInfo(context.packageName, 0)
    packageInfo.versionName + "_" + PackageInfoCompat.getLongVersionCode(packageInfo)
  } catch (e: PackageManager.NameNotFoundException) {
    ""
  }
  if (userId != null) {
    headers["X-User-Id"] = userId
  }
  return headers
}

/**
 * Recomputed on every call from whether GallevoImpl currently holds an HMS token, so
 * X-Build-Number differs between headers built before and after a token is set.
 */
fun getSdkVersionName(): String {
  return if (GallevoImpl.getHmsToken() != null) {
    "android-9.2.0-HMS"
  } else "android-9.2.0"
}

/**
 * Prefers the network's country, falls back to the SIM's, and returns an empty string when no
 * TelephonyManager is available or both sources are empty.
 */
fun getCountryCode(context: Context): String {
  val manager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
  if (manager == null) {
    return ""
  }

  val networkIsoCountryCode = manager.networkCountryIso
  var countryCode = networkIsoCountryCode

  if (networkIsoCountryCode.isEmpty()) {
    // Fall back to the SIM country.
    val simIsoCountryCode = manager.simCountryIso
    countryCode = simIsoCountryCode
  }

  // Locale.US keeps the lowercasing independent of the device locale; under a Turkish default
  // locale, for example, "I" would otherwise become a dotless i. "US" becomes "us".
  return countryCode.lowercase(Locale.US)
}

/**
 * Great-circle distance on a sphere by the haversine formula, with inputs in degrees. Two points
 * one degree of latitude apart on the same meridian give about 111195 m, which is 6371000 × π/180.
 */
fun haversineDistanceMeters(lat1: Double,
                            lng1: Double,
                            lat2: Double,
                            lng2: Double): Double {
  val R = 6371000 // Radius of the earth in m
  val dLat = Math.toRadians(lat2 - lat1)
  val dLon = Math.toRadians(lng2 - lng1)
  val a = sin(dLat / 2) * sin(dLat / 2) +
      sin(dLon / 2) * sin(dLon / 2) * cos(Math.toRadians(lat1)) * cos(Math.toRadians(lat2))
  // atan2(√a, √(1−a)) equals asin(√a) but stays well conditioned when a approaches 1, as it does
  // for nearly antipodal points.
  val c = 2 * atan2(sqrt(a), sqrt(1 - a))
  val d = R * c // Distance in m
  return d
}

/**
 * Reads events between the two timestamps newest first, so firstOrNull picks the latest PhoneTap.
 * Returns one past that tap's end; for example, a tap ending at 5000 gives 5001. With no PhoneTap,
 * or one whose end is null, the start timestamp comes back unchanged.
 */
fun getPhoneTapEndTimestamp(dataStore: DataStore2,
                            phoneTapStartTimestamp: Long,
                            tripEndTimestamp: Long): Long {
  val phoneTapEndTimestamp: Long
  val latestPhoneTap = dataStore.getRecordsInRange(
      Event::class.java,
      phoneTapStartTimestamp,
      tripEndTimestamp, -1, DataStore2.SortOrder.DESC)
      .firstOrNull { it.eventType == EventType.PhoneTap }
  phoneTapEndTimestamp =
      latestPhoneTap?.timestampEnd?.plus(1) ?:
      phoneTapStartTimestamp
  return phoneTapEndTimestamp
}

fun getTripTrails(dataStore: DataStore2,
                  tripStartTimestamp: Long,
                  tripEndTimestamp: Long): MutableList<TripTrail> {
  val tripTrail = dataStore.getRecordsInRange(TripTrail::class.java, tripStartTimestamp, tripEndTimestamp, -1)
  val gpsPointsAtStart: List<GPS>
  val gpsPointsAtEnd: List<GPS>
  if (tripTrail.isEmpty()) {
    // if tail is empty in [tripStartTimestamp, tripEndTimestamp), this means the db lacks trip trail information.
    // We hence use all the gps points in the range.
    gpsPointsAtStart = dataStore.getGpsPoints(tripStartTimestamp, tripEndTimestamp, -1, 65)
    gpsPointsAtEnd = gpsPointsAtStart

  } else {
    // if there is a tail point within [tripStartTimestamp, tripEndTimestamp), we look for a gps point
    // just before the first and just after the last tail point to be added as tail points as well
    gpsPointsAtStart = dataStore.getGpsPoints(tripStartTimestamp, tripTrail[0].timestamp - 1, -1, 65)
    gpsPointsAtEnd = dataStore.getGpsPoints(tripTrail[tripTrail.size - 1].timestamp + 1,
        tripEndTimestamp, -1, 65)
  }

  var tripTrailPointAtStart: GPS? = null
  var tripTrailPointAtEnd: GPS? = null
  // Takes the first point in the start window's list whose horizontalAccuracy is 30 or less.
  // Points with values above 30 are passed over, and if none qualify nothing is prepended.
  for (i in gpsPointsAtStart.indices) {
    if (gpsPointsAtStart[i].horizontalAccuracy <= 30) {
      tripTrailPointAtStart = gpsPointsAtStart[i]
      break
    }
  }
  // Walks the end window backwards, so the last qualifying point in that list is appended. When
  // the stored trail was empty, both windows are the same list, and the start and end points both
  // come from it.
  for (i in gpsPointsAtEnd.indices.reversed()) {
    if (gpsPointsAtEnd[i].horizontalAccuracy <= 30) {
      tripTrailPointAtEnd = gpsPointsAtEnd[i]
      break
    }
  }

  // Example: a stored trail of [t=100 … t=900], with a start-window list of [acc 40, acc 10] and
  // an end-window list of [acc 5], becomes [acc 10 point, t=100 … t=900, acc 5 point].
  if (tripTrailPointAtStart != null) {
    tripTrail.add(0, TripTrail.getTripTrailPoint(tripTrailPointAtStart))
  }
  if (tripTrailPointAtEnd != null) {
    tripTrail.add(TripTrail.getTripTrailPoint(tripTrailPointAtEnd))
  }

  return tripTrail
}

/**
 * Builds one SpeedLimitQueryPoint per trail point flagged isSpeedLimitPoint. Position and course
 * come from the trail point and speed from the high-frequency GPS point with exactly the same
 * timestamp. The GPS stream first goes through SpeedEstimator, whose output is gathered by
 * SmoothedPointCollector into smoothedGpsList. Flagged points with no timestamp match are dropped
 * and their timestamps logged together.
 */
fun computeSpeedLimitPoints(dataStore: DataStore2, tripStartTimestamp: Long, tripEndTimestamp: Long, allTripTrails: List<TripTrail>): MutableList<SpeedLimitQueryPoint> {
  val estimatedSpeedGPSData: List<HighFreqGps>
  val markedSpeedLimitPoints = allTripTrails.filter { it.isSpeedLimitPoint }
  val gpsPoints: List<HighFreqGps> = dataStore.getHighFreqGpsPoints(tripStartTimestamp, tripEndTimestamp, -1, 65)

  if (gpsPoints.isEmpty()) {
    Logger.debug("GPSUtility",
        "getHighFreqGPSWithEstimatedSpeed",
        "No GPS points for estimated speed calculation")
    estimatedSpeedGPSData = emptyList()
  } else {
    val smoothedGpsList = java.util.ArrayList<SmoothedGpsPoint>()
    val smoothedGpsCollector = SmoothedPointCollector(smoothedGpsList)
    val smoother = SpeedEstimator(smoothedGpsCollector)
    val gpsDataLength = gpsPoints.size
    val lastGPS = gpsPoints[gpsDataLength - 1]
    for (gps in gpsPoints) {
      smoother.addPoint(gps)
    }
    // The final point has already gone through addPoint in the loop and is handed over again here,
    // so the smoother can emit output for the end of the stream.
    smoother.addLastPoint(lastGPS)
    val highFreqGpsList = java.util.ArrayList<HighFreqGps>()
    for (point in smoothedGpsList) {
      val gps = GPS.Builder(point.gps)
          .setEstimatedSpeed(point.estimatedSpeed)
          .setSmoothedLatitude(point.smoothedLatitude)
          .setSmoothedLongitude(point.smoothedLongitude)
          .build()
      val highFreqGps = HighFreqGps.Builder(gps).build()

      // Points at the last point's timestamp are added only if an equal HighFreqGps is not already
      // listed, because the last point reached the smoother twice. Points at every other timestamp
      // are always added.
      if ((highFreqGps.timestamp != lastGPS.timestamp) ||
          !highFreqGpsList.contains(highFreqGps)) {
        highFreqGpsList.add(highFreqGps)
      }
    }
    estimatedSpeedGPSData = highFreqGpsList
  }

  //HighFreqGpsList is estimatedSpeedBasedData.
  val gpsPointsTimestampArray = ArrayList<Long>()
  estimatedSpeedGPSData.forEach { highFreqGps ->
    gpsPointsTimestampArray.add(highFreqGps.timestamp)
  }

  val timestampToQueryPoint: ArrayList<SpeedLimitQueryPoint> = java.util.ArrayList()
  val invalidTimestampArray = ArrayList<TripTrail>()
  for (markedPoint in markedSpeedLimitPoints) {
    // binarySearch requires gpsPointsTimestampArray to be sorted ascending, so the smoother's
    // output order matters. An absent timestamp returns a negative insertion code, for example -1
    // when it is smaller than every entry. The returned index lines up with estimatedSpeedGPSData
    // because both lists are built in the same order.
    val i = Collections.binarySearch(gpsPointsTimestampArray, markedPoint.timestamp)
    if (i <= -1) {
      // It should always be >= 0.
      invalidTimestampArray.add(markedPoint)
      continue
    }

    val gpsPoint = estimatedSpeedGPSData[i]
    val speedLimitQueryPoint = SpeedLimitQueryPoint()
    speedLimitQueryPoint.timestamp = markedPoint.timestamp
    // Uses the matched point's rawSpeed, not the estimatedSpeed the smoother set on it.
    speedLimitQueryPoint.speed = gpsPoint.rawSpeed
    speedLimitQueryPoint.latitude = markedPoint.latitude
    speedLimitQueryPoint.longitude = markedPoint.longitude
    speedLimitQueryPoint.course = markedPoint.course
    timestampToQueryPoint.add(speedLimitQueryPoint)
  }
  if (!invalidTimestampArray.isEmpty()) {
    //Null pointer check for invalidTimestampArray is not needed as condition
    //checks that array is not empty
    val stringBuilder = StringBuilder(invalidTimestampArray[0].timestamp.toString())
    //start from 1 as 0 th is already added above in stringbuilder.
    for (i in 1 until invalidTimestampArray.size) {
      stringBuilder.append(", ")
          .append(invalidTimestampArray[i].timestamp)
    }
    val message = "Speed limit marked pts in Trip Trail don't match GPS timestamp: $stringBuilder"
    Logger.debug("SpeedLimitQueryPointGenerator",
        "computeSpeedLimitQueryPoints",
        message)
    RuntimeException(message)
  }
  return timestampToQueryPoint
}

/**
 * Records the connection JSON from populateBluetoothActiveDurations as a BluetoothData debug event
 * tagged with the trip's start and end; an empty object records nothing. The JSON is parsed again
 * from its string form, so the recorded value is a separate object from deviceConnections.
 */
fun saveBluetoothDebugData(ctx: Context,
                           preferences: GallevoSharedPreferences,
                           trip: Trip,
                           deviceConnections: JSONObject) {
  if (deviceConnections.length() == 0) return
  val tripTimestamp = trip.timestamp
  val tripTimestampEnd = trip.timestampEnd
  val bluetoothDebugData = deviceConnections.toString()
  try {
    val debugDataJson = DebugDataManager.createBaseJsonWithEnd(preferences, tripTimestamp, tripTimestampEnd)
    debugDataJson.put("tripTimestamp", tripTimestamp)
    debugDataJson.put("tripTimestampEnd", tripTimestampEnd)
    debugDataJson.put("subType", "BluetoothActiveDurationsInfo")

    val debugDataValueJson = JSONObject(bluetoothDebugData)
    // The !! throws when no SDK instance exists for the context; only JSONException is caught
    // here.
    GallevoImpl.getInstance(ctx)!!.debugDataManager
        .recordEvent("BluetoothData", debugDataJson, debugDataValueJson)
  } catch (e: JSONException) {
    Logger.error("TripUtil", "saveBluetoothDataToDebugData", "JsonException in BluetoothData debug data: " + e.message)
  }
}

/**
 * Builds a per-device timeline for the trip. Connections stored within the trip's range come
 * first, then each device still listed as active in preferences, with a disconnection of -1.
 * Device classes default to -1 and are looked up only for active devices that are found, and only
 * with Bluetooth connect permission. A JSONException stops the remaining additions, but the partly
 * filled object is still returned.
 */
fun populateBluetoothActiveDurations(ctx: Context,
                                     prefs: GallevoSharedPreferences,
                                     dataStore: DataStore2,
                                     trip: Trip): JSONObject {
  val startTimestamp = trip.timestamp
  val endTimestamp = trip.timestampEnd
  val connections = dataStore.getRecordsInRange(
      GallevoBluetoothDevice::class.java, startTimestamp, endTimestamp, -1)
  val json = JSONObject()
  try {
    for (c in connections) {
      addBluetoothConnection(
          json, c.deviceId, c.connectionTimestamp, c.disconnectionTimestamp, c.majorClass, c.minorClass)
    }
    val activeConnections = prefs.getActiveBluetoothDevices()
    val ids = activeConnections.keys()
    while (ids.hasNext()) {
      val id = ids.next()
      val startTime = activeConnections.getLong(id)
      var majorClass: Int = -1
      var minorClass: Int = -1

      if (AndroidApiHelper.hasBluetoothConnectPermission(ctx)) {
        val device = ConnectedDeviceReporter.findConnectedDevice(ctx, prefs, id)
        val deviceClass = device?.bluetoothClass
        if (deviceClass != null) {
          minorClass = deviceClass.deviceClass
          majorClass = deviceClass.majorDeviceClass
        }
      }
      addBluetoothConnection(
          json, id, startTime, -1, majorClass, minorClass)
    }
  } catch (e: JSONException) {
    Logger.debug("TripUtil", "populateBluetoothActiveDurationsInfo", e, "JsonException in BluetoothDeviceInfo debug data")
  }
  return json
}

/**
 * The first entry for an id fixes minorClass and majorClass, and later entries for that id only
 * append to connectionTimeline, so class values passed later are ignored. Example: a stored
 * connection for device A with majorClass 1024, followed by its active entry with -1, leaves
 * majorClass at 1024 and a timeline of two entries.
 */
@Throws(JSONException::class)
private fun addBluetoothConnection(json: JSONObject,
                           id: String,
                           connection: Long,
                           disconnection: Long,
                           majorClass: Int,
                           minorClass: Int) {
  val deviceJson: JSONObject
  if (json.has(id)) {
    deviceJson = json.getJSONObject(id)
    val connectionTimeline = deviceJson.getJSONArray("connectionTimeline")
    val nextConnection = JSONObject()
    nextConnection.put("connectionTimestamp", connection)
    nextConnection.put("disconnectionTimestamp", disconnection)
    connectionTimeline.put(nextConnection)
    deviceJson.put("connectionTimeline", connectionTimeline)
  } else {
    deviceJson = JSONObject()
    val startConnectionArray = JSONArray()
    val firstConnection = JSONObject()
    firstConnection.put("connectionTimestamp", connection)
    firstConnection.put("disconnectionTimestamp", disconnection)
    startConnectionArray.put(firstConnection)
    deviceJson.put("connectionTimeline", startConnectionArray)
    deviceJson.put("minorClass", minorClass)
    deviceJson.put("majorClass", majorClass)
  }
  json.put(id, deviceJson)
}

/**
 * Only builds the path; writeSdkFile and migrateLegacyFile create the directory before writing.
 */
fun getSdkDirectory(context: Context): File {
  return File(context.filesDir, "com.gallevo.sdk")
}

/**
 * Moves a file from the app's top-level files area into the SDK directory, replacing any file of
 * that name there. Content is decoded and re-encoded as UTF-8, so the file is expected to be text.
 * The legacy copy is deleted only after the write succeeds. A failed delete or any IOException
 * surfaces as RuntimeException.
 */
fun migrateLegacyFile(context: Context, fileName: String) {
  val legacyFile = context.getFileStreamPath(fileName)
  if (legacyFile != null && legacyFile.exists()) {
    val sdkDirectory = getSdkDirectory(context)
    if (!sdkDirectory.exists()) {
      sdkDirectory.mkdirs()
    }
    val destinationFile = File(sdkDirectory, fileName)
    try {
      FileInputStream(legacyFile).use { fileInputStream ->
        val content = fileInputStream.readInputStreamAsString()
        destinationFile.writeFileBytes(content.toByteArray(StandardCharsets.UTF_8), false)
        if (!legacyFile.delete()) {
          throw RuntimeException("Unable to delete current file")
        }
      }
    } catch (e: IOException) {
      throw RuntimeException("Cannot read current file")
    }
  }
}

/**
 * Replaces the file's contents, since append is false. The result of mkdirs is not checked, so a
 * directory that cannot be created shows up as an IOException from the write.
 */
fun writeSdkFile(context: Context, fileName: String, content: ByteArray) {
  val sdkDir = getSdkDirectory(context)
  if (!sdkDir.exists()) {
    sdkDir.mkdirs()
  }
  val file = File(sdkDir, fileName)
  file.writeFileBytes(content, false)
}

/**
 * Returns null for a missing file, a read error, or text that is not a JSON object; only the last
 * two cases are logged.
 */
fun readJsonFile(context: Context, fileName: String): JSONObject? {
  // Opens a file stream in the file directory of sdk.
  val sdkDir = getSdkDirectory(context)
  val file = File(sdkDir, fileName)

  val json = try {
    FileInputStream(file).use { fileInputStream ->
      fileInputStream.readInputStreamAsString()
    }
  } catch (e: FileNotFoundException) {
    return null
  } catch (e: IOException) {
    Logger.debug("SdkMetricUtil", "readFromFile", "Exception occurred when reading the file: " + e.message)
    return null
  }
  return try {
    JSONObject(json)
  } catch (e: JSONException) {
    Logger.debug("SdkMetricUtil", "readFromFile", "Couldn't create JSON object: " + e.message)
    null
  }
}

/**
 * use closes the stream even when write throws, and the IOException still reaches the caller.
 */
@Throws(IOException::class)
fun File.writeFileBytes(content: ByteArray, append: Boolean) {
  FileOutputStream(this, append).use { fileOutputStream ->
    fileOutputStream.write(content)
    fileOutputStream.flush()
  }
}

/**
 * Closing the BufferedWriter at the end of use also closes this Writer, so the receiver cannot be
 * written to afterwards.
 */
@Throws(IOException::class)
fun Writer.writeWithBufferedWriter(writerCallback: WriterCallback) {
  BufferedWriter(this).use { writer ->
    writerCallback.write(writer)
    writer.flush()
  }
}

/**
 * Deletes only plain files directly inside this directory whose names start with the prefix;
 * subdirectories are neither deleted nor searched. A null or empty prefix, a receiver that is not
 * a directory, or a null listing does nothing, so an empty prefix never matches every file. Failed
 * deletions are logged and the loop continues.
 */
fun File.deleteFilesWithPrefix(filePrefix: String?) {
  if (filePrefix == null || filePrefix.isEmpty() || !this.isDirectory) return
  val files = this.listFiles() ?: return
  for (file in files) {
    if (file.isFile && file.name.startsWith(filePrefix)) {
      if (!file.delete()) {
        Logger.debug("FileIOUtil", "deleteFileWithPrefix",
                "Deletion failed for file: " + file.name)
      }
    }
  }
}

/**
 * Decodes the whole stream as UTF-8 and closes it.
 */
@Throws(IOException::class)
fun InputStream.readInputStreamAsString(): String {
  return use { InputStreamReader(it, Charsets.UTF_8).readText() }
}

/**
 * Sums file lengths recursively. Throws IllegalArgumentException when the path does not exist,
 * including a child that disappears during the walk, and a directory whose listing is null counts
 * as 0.
 */
fun getDirectorySize(file: File): Long {
  require(file.exists()) { "$file does not exist" }

  var result: Long = 0L
  if (file.isDirectory) {
    val filesInDirectory: Array<out File>? = file.listFiles()
    if (filesInDirectory != null) {
      for (child in filesInDirectory) {
        result += getDirectorySize(child)

        // Guard against overflow.
        if (result < 0) {
          return Long.MAX_VALUE
        }
      }
    }
  } else {
    result = file.length()
  }

  return result
}

/**
 * Reads the stream to its end and closes it.
 */
fun InputStream.readStreamBytes(): ByteArray {
  return use { it.readBytes() }
}

/**
 * Copies the wrapped GPS point field by field and adds this point's estimated speed and smoothed
 * coordinates. Any GPS field not named here keeps the builder's default, unlike
 * GPS.Builder(point.gps) in computeSpeedLimitPoints, which starts from the whole point.
 */
fun SmoothedGpsPoint.copyGpsWithSmoothing(): GPS {
  val point = this
  return with(gps) {
    GPS.Builder()
        .setTimestamp(timestamp)
        .setReceivedAtTimestamp(receivedAtTimestamp)
        .setAltitude(altitude)
        .setLatitude(latitude)
        .setLongitude(longitude)
        .setCourse(course)
        .setHorizontalAccuracy(horizontalAccuracy)
        .setVerticalAccuracy(verticalAccuracy)
        .setRawSpeed(rawSpeed)
        .setEstimatedSpeed(point.estimatedSpeed)
        .setSmoothedLatitude(point.smoothedLatitude)
        .setSmoothedLongitude(point.smoothedLongitude)
        .build ()}
}

fun gpsFromLocation(location: Location): GPS {
  // Nanoseconds since boot are divided down to milliseconds before being passed to
  // Clock.fromElapsedRealtime; for example, 5,000,000,000 ns becomes 5000 ms. Altitude, bearing
  // and accuracies are truncated by toInt, so 12.9 becomes 12.
  val timestamp = Clock.fromElapsedRealtime(location.elapsedRealtimeNanos / 1000000L)
  val builder = GPS.Builder()
      .setTimestamp(timestamp)
      .setAltitude(location.altitude.toInt())
      .setLatitude(location.latitude)
      .setLongitude(location.longitude)
  if (location.hasBearing()) {
    builder.setCourse(location.bearing.toInt())
  }
  if (location.hasAccuracy()) {
    builder.setHorizontalAccuracy(location.accuracy.toInt())
  }
  if (location.hasSpeed()) {
    builder.setRawSpeed(location.speed.toDouble())
  }
  // getVerticalAccuracyMeters and hasVerticalAccuracy exist only from API 26, so older devices
  // leave vertical accuracy at the builder's default.
  if (Build.VERSION.SDK_INT >= 26 && location.hasVerticalAccuracy()) {
    builder.setVerticalAccuracy(location.verticalAccuracyMeters.toInt())
  }
  return builder.build()
}

/**
 * Any intent with a different action is UNKNOWN. A missing extra passes -1 to fromValue.
 */
fun getAccidentCallbackType(intent: Intent): AccidentCallbackType {
  if ("com.gallevo.sdk.accident" != intent.action) {
    return AccidentCallbackType.UNKNOWN
  }
  return AccidentCallbackType.fromValue(intent.getIntExtra("accident_callback_key", -1))
}

/**
 * The !! throws when no SDK instance exists; a null debugLogging setting counts as disabled.
 */
fun Context.isDebugLoggingEnabled(): Boolean {
  return GallevoImpl.getInstance(this)!!.sdkState.sdkConfig.settings.debugLogging == true
}

/**
 * Inclusive band on estimatedSpeed, in metres per second according to the local name. 100.0
 * passes, 100.1 fails, and anything below 2.2351999282836914 fails.
 */
fun GPS.isMovingAtValidSpeed(): Boolean {
  val estimatedSpeedMetersPerSec = estimatedSpeed
  return estimatedSpeedMetersPerSec <= 100.0 && estimatedSpeedMetersPerSec >= 2.2351999282836914
}

/**
 * An empty string, rather than null, means no vehicle was tagged; inferTripType tests for exactly
 * that with isNotEmpty.
 */
fun DataStore2.getVehicleId(tripTimestamp: Long) : String {
  val vehiclePoints = getVehiclePointForTrip(tripTimestamp)
  if (vehiclePoints.isNotEmpty()) {
    // Accept the first vehicle associated with this trip.
    return vehiclePoints[0].vehicleId
  }
  return ""
}

/**
 * The mapping follows the enum's declaration order, so reordering GallevoRegion changes which URL
 * a region gets. The system property gallevo.sdk.api, when set, replaces both.
 */
fun getApiBaseUrl(region: GallevoRegion): String = System.getProperty("gallevo.sdk.api") ?: when (region.ordinal) {
  0 -> "https://sdk-api.telematics.example"
  1 -> "https://sdk-api.eu.telematics.example"
  else -> throw IllegalStateException("Unexpected value: $region")
}

/**
 * Decides the trip type to report. A null tripTypeV2 is written back to the trip as Drive, so this
 * call modifies the trip. Any non-Drive type other than Motorcycle is overridden to Drive when a
 * vehicle is tagged; without a tag it is returned unchanged.
 */
fun inferTripType(dataStore: DataStore2, trip: Trip) : TripType? {
  // Base Case
  if (trip.tripTypeV2 == null) trip.tripTypeV2 = TripType.Drive

  // Checking for High Speed Vehicle
  val taggedVehicle = dataStore.getVehicleId(trip.timestamp).isNotEmpty()

  if (trip.tripTypeV2 == TripType.Drive) {
    // Only one threshold needs to be crossed: an auto-started, untagged trip with an average of 30
    // and a maximum of 60 becomes HighSpeedVehicle. A tagged vehicle or a manual start skips this
    // rule.
    if (trip.isAutoStart && !taggedVehicle &&
        (trip.averageSpeed >= 42.0 || trip.maxSpeed >= 58.11)) {
      return TripType.HighSpeedVehicle
    }
    // A Drive that is not a HighSpeedVehicle but is marked as a dedicated vehicle type resolves
    // from vehicleType, and a null vehicleType gives Drive.
    if (trip.isDedicatedVehicleType) {
      val vehicleType = trip.vehicleType
      // Vehicle kind with ordinal 2 is the motorcycle.
      return if (vehicleType != null && vehicleType.ordinal == 2) TripType.Motorcycle else TripType.Drive
    }
  } else if (trip.tripTypeV2 != TripType.Motorcycle && taggedVehicle) {
    return TripType.Drive
  }

  return trip.tripTypeV2
}

/**
 * Children are deleted first because File.delete fails on a non-empty directory. Only the
 * top-level result is returned, so a child that could not be removed shows up here as false for
 * its parent.
 */
fun deleteRecursively(file: File): Boolean {
  val children = file.listFiles()
  if (children != null) {
    for (child in children) {
      deleteRecursively(child)
    }
  }

  return file.delete()
}

/**
 * Maps the HTTP outcome to an SdkAuthStatus: 200 gives OK with the body, and 401 or 403 gives
 * INVALID_SDK_KEY. A 400 is parsed for an error object. Every other code, and any 400 that does
 * not match a known case, stays NETWORK_NOT_AVAILABLE with a null body.
 */
fun authenticateSdk(context: Context, config: GallevoConfiguration, uuid: String?): AuthResult {
  val response = fetchSdkAuthResponse(
      context, config.sdkKey, config.driverId, uuid, config.driverAttributes.serviceLevel,
      config.region, true)

  val statusCode = response.statusCode
  var body: ByteArray? = null

  // Default NETWORK_NOT_AVAILABLE till we get an ok response
  var status = SdkAuthStatus.NETWORK_NOT_AVAILABLE

  if (statusCode == HttpURLConnection.HTTP_OK) {
    status = SdkAuthStatus.OK
    body = response.body
  } else if (statusCode == HttpURLConnection.HTTP_BAD_REQUEST) {
    // A 400 with no error body throws here, since errorBody is forced non-null.
    val errorBody = response.errorBody!!
    Logger.debug(
        "SDKApiClient",
        "parseGallevoHttpResponse",
        "Bad request, error: %s",
        String(errorBody, StandardCharsets.UTF_8))

    try {
      val errorJson = String(errorBody, StandardCharsets.UTF_8)
      val error = JSONObject(errorJson).getJSONObject("error")
      // For example, {"error":{"type":0,"code":101,"message":"m"}} yields REGION_UNSUPPORTED. Type
      // 1, or any unknown type or code, leaves the default status.
      val status1: SdkErrorType? = when (error.getInt("type")) {
            0 -> SdkErrorType.Unresolvable
            1 -> SdkErrorType.Resolvable
            else -> null
          }

      val errorCode: SdkErrorCode? = when (error.getInt("code")) {
            100 -> SdkErrorCode.UserDeprovisioned
            101 -> SdkErrorCode.RegionUnsupported
            else -> null
          }

      // A missing message key throws before the status is assigned, so such a response stays
      // NETWORK_NOT_AVAILABLE.
      Logger.debug("SDKApiClient", "parseErrorBytes", error.getString("message"))

      if (status1 == SdkErrorType.Unresolvable) {
        if (errorCode == SdkErrorCode.RegionUnsupported) {
          status = SdkAuthStatus.REGION_UNSUPPORTED
        } else if (errorCode == SdkErrorCode.UserDeprovisioned) {
          status = SdkAuthStatus.USER_DEPROVISIONED
        }
      }
    } catch (e: JSONException) {
      Logger.debug("SDKApiClient", "parseErrorBytes",
          "Unable to create json with error bytes: %s: " + e.message)
    }
  } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED ||
      statusCode == HttpURLConnection.HTTP_FORBIDDEN) {
    status = SdkAuthStatus.INVALID_SDK_KEY
  }

  if (body == null) {
    if (SdkAuthStatus.REGION_UNSUPPORTED == status) {
      Logger.error(
          "PublicAPIUtility",
          "getAuthenticateSDKResponse",
          "Region is not supported for this account.")
    }
    if (SdkAuthStatus.INVALID_SDK_KEY == status) {
      Logger.error(
          "PublicAPIUtility",
          "getAuthenticateSDKResponse",
          "Failed to verify telematics api key.")
    }
  }

  val authResult = AuthResult(body, status)
  // Every result is marked isCached, failed ones included.
  authResult.isCached = true
  return authResult
}

/**
 * Without a proxy URL in the manifest, calls the auth endpoint directly with driver id,
 * installation id and service level as query parameters. With a proxy, it RSA-encrypts a one-off
 * key with the cached or freshly fetched public key, sends it as the token, and decrypts a 200
 * body with that same key. isInitialCall allows exactly one retry: a decryption failure or a 401
 * clears the cached key and recurses with false. Cases that cannot proceed return a synthetic 404
 * with no body.
 */
private fun fetchSdkAuthResponse(context: Context,
                                 sdkKey: String?,
                                 driverId: String?,
                                 uuid: String?,
                                 serviceLevel: GallevoDriverAttributes.ServiceLevel,
                                 region: GallevoRegion,
                                 isInitialCall: Boolean): HttpResponse {
  var url = ""

  // Get the proxy server url for sdk auth from the Android Manifest.
  val proxyUrlForSdkAuth = ManifestUtil.getSdkAuthProxyUrl(context)
  if (proxyUrlForSdkAuth == null) {
    try {
      // Query values are form-encoded in UTF-8, so a space becomes "+" and "&" becomes "%26".
      url = String.format("/v6/authenticate_sdk?user_id=%s&installation_id=%s&service_level=%s",
          URLEncoder.encode(driverId, StandardCharsets.UTF_8.name()),
          URLEncoder.encode(uuid, StandardCharsets.UTF_8.name()),
          serviceLevel.toString())

    } catch (e: UnsupportedEncodingException) {
      Logger.debug("SDKApiClient", "getHttpResponse", e, "Error encoding sdk auth url params")
    }
    Logger.debug("SDKApiClient", "getHttpResponse", "Network call to url %s with region %s", url, region)
    return HttpClient.fetch("auth", context, url, sdkKey, driverId, region)
  } else {
    // An empty proxy entry is treated differently from a missing one: it returns 404 at once,
    // without any network call.
    if (proxyUrlForSdkAuth.isEmpty()) {
      Logger.debug("SDKApiClient", "getHttpResponse", "SdkAuth proxy url is empty in AndroidManifest - HTTP_NOT_FOUND")
      return HttpResponse(HttpURLConnection.HTTP_NOT_FOUND, null, null)
    }

    // Generate a random key of length 12.
    val allowedChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789"
    val pinLength = 12
    val secureRandom = SecureRandom()
    val rndNumChars = StringBuilder()
    for (i in 0 until pinLength) {
      val random = secureRandom.nextInt(allowedChar.length)
      rndNumChars.append(allowedChar[random])
    }

    // The 12 characters drawn from 62 symbols are followed by the digits of Clock.now(). The same
    // string encrypts into the request token and later serves as the password for decrypting the
    // response.
    val tokenKey = rndNumChars.toString() + Clock.now().toString()
    val preferences = GallevoSharedPreferences.getInstance(context)

    // The public key is cached in preferences across calls and fetched from the proxy only when
    // absent.
    var publicKey = preferences.getPublicKeyForEncryption()
    if (publicKey == null) {
      val publicKeyResponse = HttpClient.fetch("auth", context, "$proxyUrlForSdkAuth/v6/key_management/public_key", sdkKey, driverId, region)
      val publicKeyBytes = publicKeyResponse.body
      val statusCodeForPublicKeyRequest = publicKeyResponse.statusCode
      // A non-200 reply, an empty body or an unparsable reply leaves publicKey null, which ends in
      // the 404 below.
      if (statusCodeForPublicKeyRequest == HttpURLConnection.HTTP_OK && publicKeyBytes != null) {
        try {
          val jsonForPublicKey = JSONObject(String(publicKeyBytes, StandardCharsets.UTF_8))
          publicKey = jsonForPublicKey.getString("public_key")
          preferences.setPublicKeyForEncryption(publicKey)
        } catch (e: JSONException) {
          Logger.debug("SDKApiClient", "getPublicKey", "Error parsing publicKey response")
        }
      }
    }


    var token: String? = null
    if (publicKey != null) {
      try {
        val textToEncryptInBytes = tokenKey.toByteArray(StandardCharsets.UTF_8)
        // The stored key is Base64 X.509 SubjectPublicKeyInfo. Cipher "RSA" uses the security
        // provider's default mode and padding.
        val publicKeySpec = X509EncodedKeySpec(Base64.decode(publicKey, Base64.DEFAULT))
        val publicKeyObject = KeyFactory.getInstance("RSA").generatePublic(publicKeySpec)
        val cipher = Cipher.getInstance("RSA")
        cipher.init(Cipher.ENCRYPT_MODE, publicKeyObject)
        val encryptedTextInBytes = cipher.doFinal(textToEncryptInBytes)
        // URL_SAFE with NO_WRAP avoids "+", "/" and line breaks; any "=" padding is then escaped
        // by URLEncoder when the URL is built.
        token = Base64.encodeToString(encryptedTextInBytes, Base64.URL_SAFE or Base64.NO_WRAP)
      } catch (e: Exception) {
        Logger.debug("SDKApiClient", "getToken", "Exception in generation sdk_auth token: " + e.message)
      }
    }

    // Both a missing public key and any failure while encrypting arrive here as a null token.
    if (token == null) {
      Logger.debug("SDKApiClient", "getHttpResponse", "Token for SdkAuth is null - HTTP_NOT_FOUND")
      return HttpResponse(HttpURLConnection.HTTP_NOT_FOUND, null, null)
    }

    try {
      url = String.format(proxyUrlForSdkAuth + "/v6/authenticate_sdk?token=%s",
          URLEncoder.encode(token, StandardCharsets.UTF_8.name()))
    } catch (e: UnsupportedEncodingException) {
      Logger.debug("SDKApiClient", "getHttpResponse", e, "Error encoding proxy sdk auth url params")
    }

    Logger.debug("SDKApiClient", "getHttpResponse", "Network call to url %s", url)
    val sdkAuthResponse = HttpClient.fetch("auth", context, url, sdkKey,
        driverId, region)
    val statusCode = sdkAuthResponse.statusCode

    if (statusCode == HttpURLConnection.HTTP_OK && sdkAuthResponse.body != null) {
      // JNCryptor password-based decryption keyed by tokenKey; 1000 is the iteration count given
      // to the library.
      val cryptor = AES256JNCryptor(1000)
      try {
        val decryptedResponse = cryptor.decryptData(sdkAuthResponse.body!!, tokenKey.toCharArray())
        // The body is replaced in place, so authenticateSdk receives the plaintext.
        sdkAuthResponse.body = decryptedResponse
      } catch (e: CryptorException) {
        Logger.debug("SDKApiClient", "getHttpResponse", "Exception decrypting sdk auth response: " + e.message)
        // Clearing the cached key makes the retry fetch a new public key before it builds a new
        // token.
        if (isInitialCall) {
          Logger.debug("SDKApiClient", "getHttpResponse", "Retrying sdk authentication")
          GallevoSharedPreferences.getInstance(context).setPublicKeyForEncryption(null)
          // This is the original request. We need to retry request.
          return fetchSdkAuthResponse(context, sdkKey, driverId, uuid, serviceLevel, region, false)
        }
        Logger.debug("SDKApiClient", "getHttpResponse", "Decryption failed - HTTP_NOT_FOUND")
        return HttpResponse(HttpURLConnection.HTTP_NOT_FOUND, null, null)
      }
    } else if (statusCode == HttpURLConnection.HTTP_UNAUTHORIZED && isInitialCall) {
      Logger.debug("SDKApiClient", "getHttpResponse", "SdkConfig auth unauthorized. Retrying")
      GallevoSharedPreferences.getInstance(context).setPublicKeyForEncryption(null)
      // Initial call was unauthorized. Retrying the call.
      return fetchSdkAuthResponse(context, sdkKey, driverId, uuid, serviceLevel, region, false)
    }

    return sdkAuthResponse
  }
}

/**
 * Collects a trip's events, padded trail, insight, speed limit data, detectors and first tagged
 * vehicle. It then trims events, trail and speed limit data so their counted sizes stay within
 * 196608 bytes. Events are kept in order until one would overflow, the trail is downsampled into
 * the space left, and speed limit data is dropped whole if it does not fit. Any cut sets
 * isTrimmed.
 */
fun buildTripSummary(trip: Trip, dataStore: DataStore2): TripSummary {
  val tripSummary = TripSummary()
  var dataLength = 0

  tripSummary.timestamp = trip.timestamp
  tripSummary.trip = trip
  tripSummary.tripSummaryVersion = trip.version
  // Events are read up to the later of the trip end and the end decision time, so events found
  // after the trip ended are fetched; the loop below keeps only the NearAccident ones among them.
  tripSummary.events = dataStore.getEvents(trip.timestamp, trip.timestampEnd.coerceAtLeast(
      trip.tripEndDecisionTimestamp), -1, false)
  tripSummary.tripTrail = getTripTrails(dataStore, trip.timestamp, trip.timestampEnd)

  // Insight and speed limit records are keyed by the trip's start timestamp, so a range of exactly
  // that instant with a limit of 1 reads the single record if one exists.
  val insightData = dataStore.getRecordsInRange(TripInsight::class.java, trip.timestamp, trip.timestamp, 1)
  tripSummary.tripInsight = if (insightData.isEmpty()) null else insightData[0]

  val limitData = dataStore.getRecordsInRange(SpeedLimitDataPoint::class.java, trip.timestamp, trip.timestamp, 1)
  tripSummary.speedLimitData = if (limitData.isEmpty()) null else limitData[0].speedLimitData

  // populate all detectors enabled for this trip.
  val allDetectors = dataStore.getRecordsInRange(DetectorInfo::class.java,
      trip.timestamp,
      trip.timestampEnd,
      -1)
  // The hash set drops duplicate DetectorInfo records by their equality, and the original order is
  // not kept in the two lists.
  val detectorInfoSet = allDetectors.toHashSet()
  val prodDetectors = ArrayList<DetectorInfo>()
  val nonProdDetectors = ArrayList<DetectorInfo>()

  for (detectorInfo in detectorInfoSet) {
    if (detectorInfo.isProd) {
      prodDetectors.add(detectorInfo)
    } else {
      nonProdDetectors.add(detectorInfo)
    }
  }

  tripSummary.prodDetectors = prodDetectors
  tripSummary.nonProdDetectors = nonProdDetectors

  val upperBound = 196608
  val events = tripSummary.events
  if (events != null) {
    val trimmedEvents = ArrayList<Event>()
    for (j in events.indices) {
      val e = events[j]

      // From index maxNumEventsToUpload onward only Accident events are still considered. The
      // index counts every event, including ones skipped earlier.
      if (j >= tripSummary.maxNumEventsToUpload &&
          e.eventType != EventType.Accident) {
        continue
      }

      // Only send near accident events which have timestampStart and timestampEnd before trip end.
      if (e.timestamp > trip.timestampEnd &&
          e.eventType != EventType.NearAccident) {
        continue
      }

      var numBytes: Int = 0
      if (e.eventType == EventType.Accident) {
        numBytes = e.uploadSizeBytesForAccident()
      } else {
        numBytes = e.uploadSizeBytes()
      }

      // The first event that would overflow ends the loop, so smaller later events are not tried.
      // With 190000 bytes used, a 7000-byte event stops the loop even when the next one needs only
      // 100 bytes.
      if (dataLength + numBytes > upperBound) {
        tripSummary.isTrimmed = true
        break
      }

      trimmedEvents.add(e)
      dataLength += numBytes
    }
    tripSummary.events = trimmedEvents
  }

  // Trip Trail is not compressed. If there are more points than can fit, we just downsample.
  val tripTrails = tripSummary.tripTrail
  if (tripTrails != null && !tripTrails.isEmpty()) {
    val trimmedTripTrails = ArrayList<TripTrail>()
    var trailDataLength = 0
    val availableSpaceInPayload = upperBound - dataLength
    // Assumes every trail point costs what the first costs: 6608 bytes left with 40-byte points
    // gives 165 fittable points.
    val numFittableTrailPoints = availableSpaceInPayload / tripTrails[0].uploadSizeBytes()
    // When not even one point fits, the trail ends up empty and this branch does not set
    // isTrimmed.
    if (numFittableTrailPoints > 0) {
      val maxTrailPoints =
          if (numFittableTrailPoints < tripSummary.maxNumTripTrailsToUpload)
            numFittableTrailPoints
          else
            tripSummary.maxNumTripTrailsToUpload
      val ignoredTrailPoints = tripTrails.size - maxTrailPoints
      // Example: 10 points and a limit of 6 give 4 to drop and a step of 10/5 = 2. Indices 1, 3, 5
      // and 7 are dropped; index 8 is kept because 4 are already dropped, and index 9 is kept as
      // the last point, leaving 6.
      val includeEveryNthPoint = if (ignoredTrailPoints > 0) tripTrails.size / (ignoredTrailPoints + 1) else 0
      var numIgnoredTrailPoints = 0
      for (i in tripTrails.indices) {
        val trailPoint = tripTrails[i]

        // Always add the first and last trail points.
        val addPoint = (i == 0 || i == tripTrails.size - 1) ||
            numIgnoredTrailPoints >= ignoredTrailPoints ||
            includeEveryNthPoint == 0 ||
            (i + 1) % includeEveryNthPoint != 0

        if (addPoint) {
          trailDataLength += trailPoint.uploadSizeBytes()
          trimmedTripTrails.add(trailPoint)
        } else {
          numIgnoredTrailPoints++
        }
      }

      if (numIgnoredTrailPoints > 0) {
        tripSummary.isTrimmed = true
      }
    }
    // Adds the actual sizes of the kept points, not the per-point estimate used above.
    dataLength += trailDataLength
    tripSummary.tripTrail = trimmedTripTrails
  }

  // If the size of the summary including speed limit data is within the limits,
  // Send it, otherwise, don't send it.
  val speedLimitData = tripSummary.speedLimitData
  // Speed limit data survives only when its size is strictly below the space left; with 1000 left,
  // a size of 1000 drops it.
  if (speedLimitData != null && speedLimitData.size >= upperBound - dataLength) {
    tripSummary.isTrimmed = true
    tripSummary.speedLimitData = null
  }

  val vehicleList = dataStore.getVehiclePointForTrip(trip.timestamp)
  if (!vehicleList.isEmpty()) {
    tripSummary.vehicle = vehicleList[0]
  }

  return tripSummary
}

/**
 * Invalid trips are INVALID whatever their type. The five listed types are NON_DRIVING, and every
 * other value, including null, Driver, Passenger and Motorcycle, is DRIVE.
 */
fun getDriveType(trip: Trip): GallevoDriveType {
  if (!trip.isValid) {
    return GallevoDriveType.INVALID
  }
  when (trip.tripTypeV2) {
    TripType.Bicycle, TripType.Transit, TripType.OffRoad, TripType.Bus, TripType.HighSpeedVehicle -> return GallevoDriveType.NON_DRIVING
    else -> return GallevoDriveType.DRIVE
  }
}

fun emptyToNull(value: String?): String? {
  return if ("" == value) null else value
}

/**
 * Rejects null, empty strings, and ids containing characters from the class such as "?", space,
 * backslash, "&", "/", ";" or "#". "driver_1" passes and "a b" fails.
 */
fun isValidId(id: String?): Boolean {
  return id != null && "" != id && !id.matches(Regex(".*[? \\\\&/;#\n]+.*"))
}

/**
 * Fills driveInfo from the stored trip and its buildTripSummary result and returns false, leaving
 * driveInfo untouched, when there is no store or no trip. Identity, warnings, type, user mode,
 * phone position, insurance period and vehicle tagging are always set. Distance, speeds,
 * waypoints, events, ratings, score and extrapolation are set only for trips that are not INVALID.
 */
fun populateDriveInfo(dataStore: DataStore2?, tripTimestamp: Long, driveInfo: DriveInfo): Boolean {
  if (dataStore == null) {
    Logger.debug("GallevoIntent",
        "populateDriveInfo",
        "CentralDataStore is null")
    return false
  }

  val storedTrip: Trip? = dataStore.getRecord(Trip::class.java, tripTimestamp)
  if (storedTrip == null) {
    Logger.debug("GallevoIntent",
        "populateDriveInfo",
        "No trip in DB with trip timestamp: %d",
        tripTimestamp)
    return false
  }

  val tripSummary = buildTripSummary(storedTrip, dataStore)
  tripSummary.trip.also { trip ->
    driveInfo.driveId = trip.timestamp.toString()
    driveInfo.startTimeMillis = trip.timestamp
    driveInfo.endTimeMillis = trip.timestampEnd

    //expose max trip duration as user error
    if (trip.tripEndReason == "MaxTripTime") {
      driveInfo.warnings.add(DriveInfo.Warning.UnexpectedTripDuration)
    }

    //set tracking id if available
    driveInfo.trackingId = emptyToNull(trip.trackingId)

    //set session id if available
    driveInfo.sessionId = emptyToNull(trip.sessionId)

    driveInfo.driveType = getDriveType(trip)
    val tripTypeV2 = trip.tripTypeV2

    // Vehicle type is null for every non-DRIVE result, INVALID included, and CAR for any DRIVE
    // trip that is not a motorcycle.
    if (getDriveType(trip) != GallevoDriveType.DRIVE) {
      driveInfo.vehicleType = null
    } else if (tripTypeV2 == TripType.Motorcycle) {
      driveInfo.vehicleType = GallevoVehicleType.MOTORCYCLE
    } else {
      driveInfo.vehicleType = GallevoVehicleType.CAR
    }

    // User Mode
    driveInfo.userMode = when (trip.tripTypeV2) {
      TripType.Driver -> {
        GallevoUserMode.DRIVER
      }
      TripType.Passenger -> {
        GallevoUserMode.PASSENGER
      }
      else -> {
        GallevoUserMode.UNAVAILABLE
      }
    }

    // Phone Position
    driveInfo.phonePosition = when(trip.phonePosition) {
      PhonePosition2.Unknown -> {
        PhonePosition.UNKNOWN
      }
      PhonePosition2.Mount -> {
        PhonePosition.MOUNT
      }
      else -> {
        PhonePosition.UNKNOWN
      }
    }

    // Insurance Period
    driveInfo.insurancePeriod = toInsurancePeriod(trip.insurancePeriod)

    if (driveInfo.driveType != GallevoDriveType.INVALID) {
      driveInfo.distanceMeters = trip.distance
      driveInfo.averageSpeed = trip.averageSpeed
      driveInfo.maxSpeed = trip.maxSpeed

      val waypoints = ArrayList<LocationPointWithTimestamp>()
      // Both lists come from buildTripSummary, and a null there throws at these !! operators.
      val tailPoints = tripSummary.tripTrail!!
      val events = tripSummary.events!!

      for (trailPoint in tailPoints) {
        val locationPoint = LocationPoint(trailPoint.latitude, trailPoint.longitude)
        val locationPointWithTimestamp = LocationPointWithTimestamp(
            locationPoint,
            trailPoint.timestamp
        )
        waypoints.add(locationPointWithTimestamp)
      }

      // Only prod events add start and end waypoints. The combined list is then sorted with
      // LocationPointWithTimestampComparator, so event points end up interleaved with trail
      // points.
      for (event in events) {
        if (!event.prod) continue

        // add start of the event
        waypoints.add(
          LocationPointWithTimestamp(
            LocationPoint(event.latitudeStart, event.longitudeStart),
            event.timestamp
          )
        )

        // add end of the event
        waypoints.add(
          LocationPointWithTimestamp(
            LocationPoint(event.latitudeEnd, event.longitudeEnd),
            event.timestampEnd
          )
        )
      }

      Collections.sort(waypoints, LocationPointWithTimestampComparator())
      driveInfo.waypoints = waypoints

      for (e in tripSummary.events!!) {
        // Events for which AccidentEventHandler.isFirstCallback is true are left out, the same
        // filter calculateTripScore applies.
        if (e.prod && !AccidentEventHandler.isFirstCallback(e)) {
          var gallevoEvent: GallevoEvent? = null
          val gallevoEventType = EventTypeConverter.toGallevoEventType(
              e.eventType)
          if (gallevoEventType != null) {
            gallevoEvent = GallevoEvent()
            gallevoEvent.eventType = gallevoEventType
            gallevoEvent.startTimestampMillis = e.timestamp
            gallevoEvent.endTimestampMillis = e.timestampEnd
            gallevoEvent.startLocation = LocationPoint(
                e.latitudeStart, e.longitudeStart)
            gallevoEvent.endLocation = LocationPoint(e.latitudeEnd,
                e.longitudeEnd)

            // Only the event types with ordinals 1 and 2 carry a detector severity.
            gallevoEvent.severity =  when (e.eventType.ordinal) {
              1, 2 -> {
                val detectorSeverity = DetectorSeverity.fromCode(e.severity)
                when (detectorSeverity.ordinal) {
                  0 -> { GallevoEventSeverity.NOT_AVAILABLE }
                  1 -> { GallevoEventSeverity.LOW }
                  2 -> { GallevoEventSeverity.HIGH }
                  else -> {
                    IllegalStateException("Unknown severity: " + detectorSeverity.name)
                    GallevoEventSeverity.NOT_AVAILABLE
                  }
                }
              }
              else -> {
                GallevoEventSeverity.NOT_AVAILABLE
              }
            }

            if (gallevoEventType == GallevoEventType.SPEEDING) {
              try {
                val eventData = JSONObject(e.data)
                val speedingInfo = GallevoEvent.SpeedingInfo()
                gallevoEvent.speedingInfo = speedingInfo
                // Each mph field is multiplied by 0.4469444444444444, so 60 becomes about 26.82,
                // and a missing field gives -1.0. speedingInfo is attached before the fields are
                // read, so a failure partway through leaves it partly filled.
                speedingInfo.speedLimit =
                    if (eventData.has("speed_limit_mph")) eventData.getDouble(
                        "speed_limit_mph") * 0.4469444444444444 else -1.0
                speedingInfo.maxSpeed =
                    if (eventData.has("max_user_speed_mph")) eventData.getDouble(
                        "max_user_speed_mph") * 0.4469444444444444 else -1.0
                speedingInfo.avgSpeed =
                    if (eventData.has("user_speed_mph")) eventData.getDouble(
                        "user_speed_mph") * 0.4469444444444444 else -1.0
              } catch (jse: JSONException) {
                Logger.debug("PublicAPIUtility",
                    "getGallevoEvent",
                    "Error parsing speeding event.data %s",
                    jse.toString())
              }
            } else if (gallevoEventType == GallevoEventType.HARD_TURN) {
              try {
                val eventData = JSONObject(e.data)
                val direction = cdetectorlibJNI.CHardTurnEvent_turnTypeFromString(eventData.get(
                    cdetectorlibJNI.CHardTurnEvent_turnTypeKey()).toString()
                )
                val turnDirection =
                    CollisionDetectorUtils.turnTypeParser.parse(direction)
                // Any ordinal other than 0 or 1 leaves turnDirection unset.
                when (turnDirection.ordinal) {
                  0 -> gallevoEvent.turnDirection = GallevoTurnDirection.LEFT
                  1 -> gallevoEvent.turnDirection = GallevoTurnDirection.RIGHT
                }
              } catch (jse: JSONException) {
                Logger.debug("PublicAPIUtility",
                    "getGallevoEvent",
                    "Error parsing hard turn event.data %s",
                    jse.toString())
              }
            }
          }
          if (gallevoEvent != null) {
            driveInfo.events.add(gallevoEvent)
          }
        }
      }

      val insight = tripSummary.tripInsight
      if (insight != null) {
        driveInfo.eventRatings.aggressiveAccelerationRating = EventUtils.toPublicRating(insight.rapidAccelerationRating)
        driveInfo.eventRatings.hardBrakeRating = EventUtils.toPublicRating(insight.hardBrakeRating)
        driveInfo.eventRatings.hardTurnRating = EventUtils.toPublicRating(insight.hardTurnRating)
        driveInfo.eventRatings.speedingRating = EventUtils.toPublicRating(insight.overSpeedingRating)
        driveInfo.eventRatings.phoneHandlingRating = EventUtils.toPublicRating(insight.phoneUseRating)
      }

      // A score of 0.876 becomes 88 after scaling by 100 and rounding to the nearest integer. A
      // missing insight or a negative score gives -1.
      driveInfo.score.gallevoScore = if (insight != null
          && insight.gallevoScore >= 0) { (insight.gallevoScore * 100).roundToInt()
      } else { -1 }

      // populate details
      if (trip.extrapolatedDistance != -1.0) {
        val extrapolationDetails = GallevoExtrapolationDetails()
        extrapolationDetails.extrapolatedDistance = trip.extrapolatedDistance
        extrapolationDetails.estimatedStartLocation = LocationPoint(
            trip.estimatedStartLocationLatitude,
            trip.estimatedStartLocationLongitude)
        driveInfo.extrapolationDetails = extrapolationDetails
      }
    }

    val tripVehicleTaggingDetails = tripSummary.vehicle
    if (tripVehicleTaggingDetails != null) {
      // populate vehicle tagging details.
      driveInfo.vehicleTaggingDetails = GallevoVehicleTaggingDetails(
        tripVehicleTaggingDetails.vehicleId,
        tripVehicleTaggingDetails.isTaggedByBeacon,
        tripVehicleTaggingDetails.isTaggedByBluetoothStereo
      )
    }
  }

  return true
}

/**
 * Records the trip's end decision timestamp and start reason as a single AdditionalInfo trip
 * feature. If building the JSON fails, nothing is recorded.
 */
fun saveAdditionalInfo(preferences: GallevoSharedPreferences, trip: Trip, ctx: Context) {
  val driverV2Data = JSONObject()
  try {
    driverV2Data.put("tripEndDecisionTimestamp", trip.tripEndDecisionTimestamp)
    driverV2Data.put("tripStartReason", trip.tripStartReason.value)
  } catch (e: JSONException) {
    Logger.debug("TripUtil", "saveAdditionalInfoToDebugData", "JsonException in AdditionalInfo debug data: " + e.message)
    return
  }
  saveTripFeatureDebugData(preferences, trip.timestamp, trip.timestampEnd, "AdditionalInfo", driverV2Data.toString(), ctx)
}

/**
 * Records each native feature as its own TripFeatures debug event, with the feature name as
 * subType. A value that does not parse as a JSON object is logged and only that feature is
 * skipped.
 */
fun CTripFeatures.saveTripFeatureList(preferences: GallevoSharedPreferences, trip: Trip, ctx: Context) {
  val tripFeatureNames = featureNames
  for (i in 0 until tripFeatureNames.size()) {
    saveTripFeatureDebugData(preferences,
        trip.timestamp,
        trip.timestampEnd,
        tripFeatureNames.get(i),
        getFeatureValue(tripFeatureNames.get(i)),
        ctx)
  }
}

private fun saveTripFeatureDebugData(preferences: GallevoSharedPreferences, tripTimestamp: Long, tripTimestampEnd: Long, featureName: String, featureValue: String, ctx: Context) {
  try {
    val debugDataJson = DebugDataManager.createBaseJsonWithEnd(preferences, tripTimestamp, tripTimestampEnd)
    debugDataJson.put("tripTimestamp", tripTimestamp)
    debugDataJson.put("tripTimestampEnd", tripTimestampEnd)
    debugDataJson.put("subType", featureName)
    val debugDataValueJson = JSONObject(featureValue)
    GallevoImpl.getInstance(ctx)!!.debugDataManager
        .recordEvent("TripFeatures", debugDataJson, debugDataValueJson)
  } catch (e: JSONException) {
    Logger.error("TripUtil", "saveTripFeature", "JsonException in TripFeatures debug data: " + e.message)
  }
}

/**
 * Vehicle fields are added only when the first tagged vehicle has a non-empty id, and scanned
 * beacons only when any exist. If neither applies, nothing is recorded. The base JSON is stamped
 * with Clock.now() rather than the trip time, and the trip start is added separately.
 */
fun saveVehicleTaggingInfoToDebugData(ctx: Context, preferences: GallevoSharedPreferences, trip: Trip, dataStore: DataStore2) {
  val tripTimestamp = trip.timestamp
  val vehicles = dataStore.getVehiclePointForTrip(tripTimestamp)
  val vehicle = if (vehicles.isEmpty()) null else vehicles[0]
  val scannedBeacons = ScannedBeaconsUtil.getScannedBeacons(trip, dataStore)

  val data = JSONObject()
  try {
    if (vehicle != null && !vehicle.vehicleId.isNullOrEmpty()) {
      data.put("com.gallevo.sdk.vehicleId", vehicle.vehicleId)
      val bluetoothStereoVehicleId = vehicle.connectedBluetoothStereoVehicleId
      val beaconVehicleId = vehicle.connectedBeaconVehicleId
      if (bluetoothStereoVehicleId != null) {
        data.put("bluetoothStereoVehicleId", bluetoothStereoVehicleId)
      }
      if (beaconVehicleId != null) {
        data.put("beaconVehicleId", beaconVehicleId)
      }
      data.put("com.gallevo.sdk.isTaggedByBluetoothStereo", vehicle.isTaggedByBluetoothStereo)
      data.put("com.gallevo.sdk.isTaggedByBeacon", vehicle.isTaggedByBeacon)
    }
    if (scannedBeacons.length() > 0) {
      data.put("scannedBeaconsList", scannedBeacons)
    }
  } catch (e: JSONException) {
    Logger.debug("VehicleTaggingUtil", "generateDebugDataValueJsonForVehicleTagging", e,
        "JsonException while creating vehicle tagging debug data")
  }
  if (data.length() <= 0) return

  try {
    val debugDataValueJson = data
    val debugDataJson = DebugDataManager.createBaseJson(preferences, Clock.now())
    debugDataJson.put("subType", "VehicleTagInfo")
    debugDataJson.put("tripTimestamp", tripTimestamp)
    GallevoImpl.getInstance(ctx)!!.debugDataManager
        .recordEvent("VehicleTaggingData", debugDataJson, debugDataValueJson)
  } catch (e: JSONException) {
    Logger.error("TripUtil", "saveVehicleTaggingInfoToDebugData", "JsonException in VehicleTaggingData debug data: " + e.message)
  }
}

/**
 * Scores a trip at most once per stored TripInsight at the trip's start. It selects default
 * detectors enabled both by their own flag and by the user-facing setting, groups the trip's
 * events per enabled detector, runs the native CTripScorer, and saves the result as a TripInsight.
 */
fun calculateTripScore(context: Context, trip: Trip, dataStore: DataStore2) {
  //check if score has been calculated already
  val scoreList = dataStore.getRecordsInRange(TripInsight::class.java,
      trip.timestamp, trip.timestamp, 1)
  // doubly sure whether it is already saved for the trip. This is to prevent saving score twice.
  if (!scoreList.isEmpty()) {
    return
  }

  val events = dataStore.getEvents(trip.timestamp, trip.timestampEnd, -1, true)
  val allDetectors = DefaultDetectors.getDefaultDetectors(
      context,
      GallevoSharedPreferences.getInstance(context.applicationContext).getSdkConfig()
  )
  val enabledDetectorIds = ArrayList<String>()
  val detectorEnabledStates = BeaconScanUtil.getDetectorEnabledStates(context)
  for (detector in allDetectors) {
    val eventType = detector.eventType
    val publicEventType = EventTypeConverter.toGallevoEventType(eventType)
    var isDetectorEnabled: Boolean? = null
    // The v2 phone tap detector follows PhoneTapV2Support; any other PhoneTap detector follows the
    // saved phone tap settings.
    if (eventType == EventType.PhoneTap) {
      if (detector.detectorId == "sdk_phone_tap_v2") {
        isDetectorEnabled = PhoneTapV2Support.isEnabled(context)
      } else {
        isDetectorEnabled = EventUtils.isEventEnabled(EventType.PhoneTap,
            PhoneTapSettings.load(context),
            context)
      }
    } else if (eventType == EventType.HardTurn) {
      // Hard turns are scored only when left and right turn counts are present.
      isDetectorEnabled = detectorEnabledStates[publicEventType] == true && trip.numLeftTurns >= 0 && trip.numRightTurns >= 0
    } else {
      // A missing map entry gives null, which the check below treats as disabled.
      isDetectorEnabled = detectorEnabledStates[publicEventType]
    }
    // Comparing against true treats a null from either source as disabled.
    if (true == isDetectorEnabled && detector.isEnabled == true) {
      enabledDetectorIds.add(detector.detectorId)
    }
  }

  // load each event into the event data list for all the detectors required to score.
  val eventList = CEventDataList()
  // An enabled detector with no matching events still gets an entry with an empty event list.
  for (detectorName in enabledDetectorIds) {
    val eventData = CEventData()
    eventData.setDetectorId(detectorName)
    val detectorEventList = CEventList()
    for (event in events) {
      if (detectorName == event.eventDetectorId && !AccidentEventHandler.isFirstCallback(event)) {
        val cAdaptedEvent = CppEventAdapter(event)
        detectorEventList.add(cAdaptedEvent)
      }
    }
    eventData.setEvents(detectorEventList)
    eventList.add(eventData)
    Logger.debug("GallevoScorer", "calculateTripScore", "Added " + eventData.getEvents().size() +
        " events for detector_id: " + eventData.getDetectorId() + " to eventDataList.")
  }

  val trip_info = CTripInfo()
  trip_info.setCountryCode(trip.countryCode)
  trip_info.setDistance(trip.distance)
  trip_info.setNonIdleTimeMillis(trip.nonIdleTimeMillis)
  // toShort keeps only the low 16 bits, so a count of 40000 reaches the scorer as -25536.
  trip_info.setNumLeftTurns(trip.numLeftTurns.toShort())
  trip_info.setNumRightTurns(trip.numRightTurns.toShort())
  trip_info.setVehicleType(EventUtils.toNativeVehicleType(trip.vehicleType))

  val config = CTripScorer.Config()
  config.setLoggerConfig(CLoggerConfig(LogLevel.LOGLEVEL_INFO, JLoggerSink.instance))
  val scorer = CTripScorer(config)
  val result = scorer.scoreTrip(trip_info, eventList)

  val tripInsightToScore = TripInsight(
      result.getAccelerationScore(),
      EventUtils.toInsightRating(result.getAccelerationRating()),
      result.getHardBrakeScore(),
      EventUtils.toInsightRating(result.getHardBrakeRating()),
      result.getHardTurnScore(),
      EventUtils.toInsightRating(result.getHardTurnRating()),
      result.getSpeedingScore(),
      EventUtils.toInsightRating(result.getSpeedingRating()),
      result.getPhoneUseScore(),
      EventUtils.toInsightRating(result.getPhoneUseRating()),
      result.getTripScore(),
      trip.timestamp
  )
  Logger.debug("GallevoScorer", "calculateTripScore", "Created %s", tripInsightToScore.toString())
  dataStore.saveTripInsight(tripInsightToScore)
  // Set score saved in trip table once the score is saved.
  dataStore.setScoreSaved(true)
}

/**
 * Sets the debug timestamp to now when the trip has a prod Accident event not from mock_collision,
 * or failing that a countable NearAccident. The trip and a TripTimestampPoint spanning it are
 * saved in every case, so this call also persists the trip.
 */
fun markAccidentDebugTimestamp(preferences: GallevoSharedPreferences, dataStore: DataStore2, trip: Trip) {
  val event = dataStore.getEventsOfType(
      trip.timestamp, trip.timestampEnd, EventType.Accident, -1)
  // check for accident events.
  var isAccidentOrNearAccident = event.any { it.prod && it.eventDetectorId != "mock_collision" }

  // check for near accidents only if no accident occurred
  if (!isAccidentOrNearAccident) {
    val nearAccidentEvents = dataStore.getEventsOfType(trip.timestamp, trip.timestampEnd,
        EventType.NearAccident, -1)
    for (nearAcc in nearAccidentEvents) {
      if (EventUtils.isNearAccidentCountable(nearAcc)) {
        isAccidentOrNearAccident = true
        break
      }
    }
  }

  if (isAccidentOrNearAccident) {
    val now = Clock.now()
    Logger.debug("TripUtil", "setDebugTimestampOnAccident", "Set debug timestamp on accident : %d",
        now)
    preferences.setDebugTimestamp(now)
  }
  dataStore.saveTrip(trip)
  val point = TripTimestampPoint()
  point.timestamp = trip.timestamp
  point.timestampEnd = trip.timestampEnd
  dataStore.saveTripTimestampPoint(point)
}


/**
 * Returns the auto-start classifier settings only for auto-started trips while an SDK instance
 * exists; manual trips get null.
 */
fun Trip.getAutoStartSetting(context: Context): ClassifierSettings? {
  val sdkInstance = GallevoImpl.getInstance(context)
  if (sdkInstance != null && this.isAutoStart) {
    return sdkInstance.sdkState.sdkConfig.autoStart
  }

  return null
}

fun computeTripDistance(dataStore: DataStore2, trip: Trip): Double {
  val tailPoints = getTripTrails(dataStore, trip.timestamp, trip.timestampEnd)
  var distanceInMeters = 0.0
  for (i in 1 until tailPoints.size) {
    distanceInMeters += haversineDistanceMeters(
      tailPoints[i - 1].latitude,
      tailPoints[i - 1].longitude,
      tailPoints[i].latitude,
      tailPoints[i].longitude
    )
  }
  return distanceInMeters
}

/**
 * A null level gives null, and so do ordinal 0 and any ordinal above 3.
 */
fun toInsurancePeriod(insurancePeriodLevel: InsurancePeriodLevel?): GallevoInsurancePeriod? {
  if (null == insurancePeriodLevel) {
    return null
  }
  return when (insurancePeriodLevel.ordinal) {
    1 -> GallevoInsurancePeriod.Period1
    2 -> GallevoInsurancePeriod.Period2
    3 -> GallevoInsurancePeriod.Period3
    else -> null
  }
}

/**
 * Exact, case-sensitive match; "BusinessHoursPause" maps to BusinessHours, and any unlisted string
 * gives null.
 */
fun parseTripEndReason(reason: String): DriveEndReason? {
  return when (reason) {
    "PartialTrip" -> DriveEndReason.PartialTrip
    "EndedOnPause" -> DriveEndReason.EndedOnPause
    "Teardown" -> DriveEndReason.Teardown
    "FalseDetection" -> DriveEndReason.FalseDetection
    "LowDisplacement" -> DriveEndReason.LowDisplacement
    "WalkingDetector" -> DriveEndReason.WalkingDetector
    "DriveTimeout" -> DriveEndReason.DriveTimeout
    "BusinessHoursPause" -> DriveEndReason.BusinessHours
    "ManualStop" -> DriveEndReason.ManualStop
    "InvalidTrip" -> DriveEndReason.InvalidTrip
    "MaxTripTime" -> DriveEndReason.MaxTripTime
    "AutoOff" -> DriveEndReason.AutoOff
    "WalkingActivity" -> DriveEndReason.WalkingActivity
    "ManualStart" -> DriveEndReason.ManualStart
    else -> null
  }

}

/**
 * A mountFraction of 0.8 or more counts as mounted, so 0.79 gives Unknown.
 */
fun Trip.inferPhonePosition(): PhonePosition2 {
  return if (this.mountFraction >= 0.8) PhonePosition2.Mount else PhonePosition2.Unknown
}

/**
 * Two nulls do not count as the same. Only key, driver id, service level and vehicle type are
 * compared, so configurations that differ only in region or other attributes compare equal.
 */
fun isSameConfiguration(config1: GallevoConfiguration?, config2: GallevoConfiguration?): Boolean {
  return config1 != null &&
    config2 != null &&
    config1.sdkKey.equals(config2.sdkKey) &&
    config1.driverId.equals(config2.driverId) &&
    config2.driverAttributes.serviceLevel.equals(config1.driverAttributes.serviceLevel) &&
    config2.driverAttributes.vehicleType == config1.driverAttributes.vehicleType
}

/**
 * Derives an id from SHA-1 over the public key, unity user id, user id, device id and region
 * suffix, in that order; the same strings in another order give a different id. Returns null if
 * the SHA1 digest is unavailable.
 */
fun computeDriverId(deviceId: String, publicKey: String, unityUserId: String, userId: String, region: GallevoRegion): String? {
  try {
    val messageDigest = MessageDigest.getInstance("SHA1")
    messageDigest.update(publicKey.toByteArray(StandardCharsets.UTF_8))
    messageDigest.update(unityUserId.toByteArray(StandardCharsets.UTF_8))
    messageDigest.update(userId.toByteArray(StandardCharsets.UTF_8))
    messageDigest.update(deviceId.toByteArray(StandardCharsets.UTF_8))

    // The suffix is chosen by region ordinal, so reordering GallevoRegion changes the ids
    // produced.
    val suffix = when (region.ordinal) {
      0 -> ""
      1 -> "eu"
      else -> throw IllegalStateException("Unexpected value: $region")
    }

    messageDigest.update(suffix.toByteArray(StandardCharsets.UTF_8))

    // Only the first 9 of the 20 digest bytes are encoded, which gives exactly 12 URL-safe Base64
    // characters.
    return Base64.encodeToString(
        messageDigest.digest(), 0, 9, Base64.URL_SAFE or Base64.NO_WRAP).replace("=", "-")
  } catch (e: NoSuchAlgorithmException) {
    Logger.debug("PublicAPIUtility",
        "computeDriverId",
        Gallevo::class.java.name + ":Invalid algorithm for computing digest",
        e)
    return null
  }
}
