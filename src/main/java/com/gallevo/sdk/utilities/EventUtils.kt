/*
 * Translates SDK Event objects to and from the detector library's CollisionData and
 * CCollisionEvent. It maps internal event, vehicle, severity and rating values onto native and
 * public enums, and holds small rules on which events are enabled, final or countable. The
 * collision round trip goes through the JSON text in Event.data: toCollisionData parses it into
 * attributes, and toEvent writes the attributes back as text. isFinalCallbackEvent reads the stage
 * from a CCollisionEvent built this way on each call.
 */
package com.gallevo.sdk.utilities

import android.content.Context
import com.gallevo.sdk.GallevoAccidentConfidence
import com.gallevo.sdk.LocationPoint
import com.gallevo.sdk.cdetectorlib.CCollisionEvent
import com.gallevo.sdk.cdetectorlib.CollisionData
import com.gallevo.sdk.cdetectorlib.DetectorSeverity
import com.gallevo.sdk.cdetectorlib.NativeEventType
import com.gallevo.sdk.cdetectorlib.NativeVehicleType
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.PhoneTapSettings
import com.gallevo.sdk.detection.EventType
import com.gallevo.sdk.detection.ImpactSeverity
import com.gallevo.sdk.detection.VehicleKind
import org.json.JSONException
import org.json.JSONObject

/** Conversions between the SDK's events and the detector library's, and the rules on events. */
object EventUtils {
  /** The detectors this SDK knows; the default ones are built from these. */
  @JvmField
  val detectorIds: Array<String> = arrayOf(
    "sdk_hard_brake_v1", "sdk_rapid_acceleration_v1", "sdk_hard_turn_v1", "sdk_speeding_v1",
    "sdk_phoneuse_v1", "sdk_phone_tap_v2", "sdk_collision_v1", "sdk_stop_sign_v1", "mock_collision"
  )

  /**
   * Matches exact ids in detectorIds, "mock_collision" included. A null id is never known.
   */
  @JvmStatic
  fun isKnownDetector(detectorId: String?): Boolean = detectorId != null && detectorId in detectorIds

  /** A mock accident at the location and time, with the confidence given. */
  @JvmStatic
  fun createMockEvent(timestamp: Long, confidence: GallevoAccidentConfidence, location: LocationPoint): Event {
    val event = Event()
    event.eventType = EventType.Accident
    event.timestamp = timestamp
    event.timestampEnd = timestamp
    event.eventDetectorId = "mock_collision"
    // Only HIGH confidence gives the HIGH severity code; every other confidence gives LOW.
    event.severity = when (confidence) {
      GallevoAccidentConfidence.HIGH -> DetectorSeverity.HIGH.code
      else -> DetectorSeverity.LOW.code
    }
    // Start and end share the one location and timestamp, so the mock event spans no time or
    // distance.
    event.latitudeStart = location.latitude
    event.longitudeStart = location.longitude
    event.latitudeEnd = location.latitude
    event.longitudeEnd = location.longitude
    return event
  }

  /** The id of the accident at the timestamp, unique with the SDK state's suffix. */
  @JvmStatic
  fun generateAccidentId(timestamp: Long, suffix: String): String = "$timestamp-$suffix"

  /**
   * Only PhoneTap depends on the settings' enabled flag; every other type is always enabled.
   */
  @JvmStatic
  fun isEventEnabled(eventType: EventType, settings: PhoneTapSettings, context: Context): Boolean =
    eventType != EventType.PhoneTap || settings.enabled

  /** An accident's second or third callback. */
  @JvmStatic
  fun isFinalCallbackEvent(event: Event): Boolean =
    (event.eventType == EventType.Accident || event.eventType == EventType.NearAccident) &&
      toCollisionEvent(event).getStage().ordinal >= CCollisionEvent.Stage.SECOND.ordinal

  /** Near accidents count toward the trip's incidents when they are of high severity. */
  @JvmStatic
  fun isNearAccidentCountable(event: Event): Boolean =
    event.eventType == EventType.NearAccident && DetectorSeverity.fromCode(event.severity) == DetectorSeverity.HIGH

  @JvmStatic
  fun toAccidentConfidence(severity: DetectorSeverity): GallevoAccidentConfidence = when (severity) {
    // Only HIGH severity gives HIGH confidence; every other severity gives LOW.
    DetectorSeverity.HIGH -> GallevoAccidentConfidence.HIGH
    else -> GallevoAccidentConfidence.LOW
  }

  @JvmStatic
  fun toCollisionData(event: Event): CollisionData {
    // Data that is not valid JSON becomes empty attributes instead of an error, so a collision can
    // still be built from the event's fields.
    val attributes = try {
      JSONObject(event.data)
    } catch (e: JSONException) {
      JSONObject()
    }
    val data = CollisionData(attributes)
    data.timestamp = event.timestamp
    data.timestampEnd = event.timestampEnd
    // Only the start coordinates are carried. toEvent later copies them to both the start and the
    // end of the rebuilt event.
    data.latitude = event.latitudeStart
    data.longitude = event.longitudeStart
    data.severity = event.severity
    data.detectorId = event.eventDetectorId
    return data
  }

  /**
   * Parses event.data again on every call.
   */
  @JvmStatic
  fun toCollisionEvent(event: Event): CCollisionEvent = CCollisionEvent(toCollisionData(event))

  /**
   * Every kind but Motorcycle maps to CAR.
   */
  @JvmStatic
  fun toCollisionVehicle(kind: VehicleKind): CCollisionEvent.VehicleType =
    if (kind == VehicleKind.Motorcycle) CCollisionEvent.VehicleType.MOTORCYCLE else CCollisionEvent.VehicleType.CAR

  /** The accident event of the collision; prod tells whether its detector is in production. */
  @JvmStatic
  fun toEvent(data: CollisionData, prod: Boolean): Event {
    val event = Event()
    event.eventType = EventType.Accident
    event.timestamp = data.timestamp
    event.timestampEnd = data.timestampEnd
    event.latitudeStart = data.latitude
    event.longitudeStart = data.longitude
    event.latitudeEnd = data.latitude
    event.longitudeEnd = data.longitude
    event.severity = data.severity
    // A null detectorId is stored as an empty string.
    event.eventDetectorId = data.detectorId ?: ""
    // The attributes are written back as JSON text, so toCollisionData can parse them again from
    // this event.
    event.data = data.attributes.toString()
    event.prod = prod
    return event
  }

  /**
   * Null, or any severity other than LOW and HIGH, gives Unknown.
   */
  @JvmStatic
  fun toGallevoSeverity(severity: CCollisionEvent.Severity?): ImpactSeverity = when (severity) {
    CCollisionEvent.Severity.LOW -> ImpactSeverity.Low
    CCollisionEvent.Severity.HIGH -> ImpactSeverity.High
    else -> ImpactSeverity.Unknown
  }

  /** The scorer's rating (1..5), or -1 for a missing one. */
  @JvmStatic
  fun toInsightRating(rating: Int?): Int = if (rating == null || rating !in 1..5) -1 else rating

  /**
   * Keeps 1..5 and turns anything else into -1. For example, 3 stays 3, while 0 and 6 become -1.
   */
  @JvmStatic
  fun toPublicRating(rating: Int): Int = if (rating in 1..5) rating else -1

  /**
   * Each internal type with a native counterpart maps one to one. Other types and null give null.
   */
  @JvmStatic
  fun toNativeEventType(eventType: EventType?): NativeEventType? = when (eventType) {
    EventType.RapidAcceleration -> NativeEventType.RAPID_ACCELERATION
    EventType.HardBrake -> NativeEventType.HARD_BRAKE
    EventType.HardTurn -> NativeEventType.HARD_TURN
    EventType.Speeding -> NativeEventType.SPEEDING
    EventType.Accident -> NativeEventType.ACCIDENT
    EventType.NearAccident -> NativeEventType.NEAR_ACCIDENT
    EventType.PhoneUse -> NativeEventType.PHONE_USE
    EventType.StopSignViolation -> NativeEventType.STOP_SIGN_VIOLATION
    EventType.PhoneTap -> NativeEventType.PHONE_TAP
    else -> null
  }

  /**
   * Null, or any kind but Motorcycle, gives CAR.
   */
  @JvmStatic
  fun toNativeVehicleType(kind: VehicleKind?): NativeVehicleType =
    if (kind == VehicleKind.Motorcycle) NativeVehicleType.MOTORCYCLE else NativeVehicleType.CAR
}
