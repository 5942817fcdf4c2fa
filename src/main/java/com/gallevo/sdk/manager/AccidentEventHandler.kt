/*
 * Turns accident and near-accident events into application callbacks, stored events and saved
 * sensor data. Callers feed accelerometer and motion points into two buffers through
 * bufferRawAccelerometer and bufferMotion. handleAccidentEvent filters each event by its collision
 * stage and configuration, dispatches an AccidentInfo built by buildAccidentInfo, and writes the
 * event to one of two store tables. When the near-accident level allows, it then copies buffered
 * points from 10 s before to 15 s after the event into the store, saves a summary, schedules
 * uploads and broadcasts the event locally. simulateMockAccident builds synthetic events with
 * buildCollisionEvent and feeds them through the same handler.
 */
package com.gallevo.sdk.manager

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.AccidentInfo
import com.gallevo.sdk.LocationPoint
import com.gallevo.sdk.GallevoAccidentConfidence
import com.gallevo.sdk.GallevoCollisionSeverity
import com.gallevo.sdk.GallevoConfiguration
import com.gallevo.sdk.GallevoDirectionOfImpact
import com.gallevo.sdk.GallevoMockAccidentConfiguration
import com.gallevo.sdk.GallevoVehicleType
import com.gallevo.sdk.cdetectorlib.CCollisionEvent
import com.gallevo.sdk.cdetectorlib.DetectorSeverity
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.AccidentMotion
import com.gallevo.sdk.data.AccidentRawAccelerometer
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.detection.CollisionStage
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.EventBroadcastActions
import com.gallevo.sdk.detection.EventType
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.ImpactSeverity
import com.gallevo.sdk.detection.LocalBroadcaster
import com.gallevo.sdk.detection.CleanupScheduler
import com.gallevo.sdk.detection.NearAccidentLevel
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.VehicleKind
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.receiver.SdkCallbackManagerHelper
import com.gallevo.sdk.utilities.DataPointQueue
import com.gallevo.sdk.utilities.EventUtils
import com.gallevo.sdk.utilities.Logger
import java.util.concurrent.TimeUnit
import org.json.JSONException
import org.json.JSONObject

/**
 * The only mutable state is the two sensor buffers, written by the buffering methods and read by
 * handleAccidentEvent; the store, scheduler and context are used for persistence, upload
 * scheduling and callbacks.
 */
class AccidentEventHandler(
  private val dataStore: DataStore2,
  private val scheduler: TaskScheduler,
  private val context: Context
) {
  /**
   * Created with a capacity argument of 150 and queried by timestamp range only when
   * handleAccidentEvent decides to collect data.
   */
  private val rawAccelerometerBuffer = DataPointQueue<AccidentRawAccelerometer>(
    150,
    AccidentRawAccelerometer::class.java)
  private val motionBuffer = DataPointQueue<AccidentMotion>(
    150,
    AccidentMotion::class.java)

  companion object {

    // Save raw accelerometer points from 10 secs before to 15 secs after the accident trigger
    private val PRE_ACCIDENT_WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(10)
    private val POST_ACCIDENT_WINDOW_MILLIS = TimeUnit.SECONDS.toMillis(15)

    /**
     * Given an accident event detected in the past, builds the public facing accident info object
     */
    @JvmStatic
    fun buildAccidentInfo(context: Context, collisionEvent: CCollisionEvent, event: Event, tripStartTimestamp: Long): AccidentInfo {
      // Session and tracking ids are read from preferences at call time, not taken from the event.
      val prefs: GallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)

      val accidentInfo = AccidentInfo()
      // driveId is the trip start timestamp as a decimal string, e.g. 1700000000000 becomes
      // "1700000000000".
      accidentInfo.driveId = tripStartTimestamp.toString()
      accidentInfo.location = LocationPoint(event.latitudeStart, event.longitudeStart)
      accidentInfo.timestampMillis = event.timestamp
      accidentInfo.sessionId = prefs.getSessionId()
      accidentInfo.trackingId = prefs.getTrackingId()
      accidentInfo.confidence = EventUtils.toAccidentConfidence(DetectorSeverity.fromCode(event.severity))
      // Reads "accidentId" from the event's JSON data; if the data is not valid JSON or lacks the
      // key, an id is generated from the event timestamp and the current state's suffix.
      accidentInfo.accidentId = try {
        JSONObject(event.data).getString("accidentId")
      } catch (jsonException: JSONException) {
        Logger.log("EventManagerUtil", "getAccidentIdFromEvent", "Cannot fetch accidentId from accident event")
        EventUtils.generateAccidentId(event.timestamp, GallevoImpl.getInstance().getState().getAccidentIdSuffix())
      }
      // The detector's number overrides the severity-derived confidence: -1 gives 90 for HIGH and
      // 50 otherwise, 0 forces INVALID, and any other value such as 75 is copied while confidence
      // stays as derived from severity.
      val confidenceNumber: Short = collisionEvent.getConfidenceNumber()
      // -1 means the detector gave no confidence number, 0 marks an invalid accident
      when (confidenceNumber.toInt()) {
        -1 -> {
          val confidenceNumber: Int = when (accidentInfo.confidence) {
            GallevoAccidentConfidence.HIGH -> 90
            GallevoAccidentConfidence.LOW -> 50
            else -> {
              Logger.log("CollisionEventHandler", "getConfidenceNumber", "Cannot " +
                "calculate confidenceNumber; defaulting to LOW. Unknown confidence: " +
                accidentInfo.confidence)
              50
            }
          }
          accidentInfo.confidenceNumber = confidenceNumber
        }
        0 -> {
          accidentInfo.confidenceNumber = 0
          accidentInfo.confidence = GallevoAccidentConfidence.INVALID
        }
        else -> accidentInfo.confidenceNumber = confidenceNumber.toInt()
      }

      // Ordinal 1 of the detector's vehicle type maps to Motorcycle; every other ordinal maps to
      // Car, so this depends on that enum's declaration order.
      val vehicleKind = if (collisionEvent.getVehicleType().ordinal != 1) VehicleKind.Car else VehicleKind.Motorcycle
      accidentInfo.vehicleType = when (vehicleKind) {
        VehicleKind.Motorcycle -> GallevoVehicleType.MOTORCYCLE
        else -> GallevoVehicleType.CAR
      }

      // Any severity other than Low or High, as converted by EventUtils, becomes UNKNOWN.
      accidentInfo.collisionSeverity = when (EventUtils.toGallevoSeverity(collisionEvent.getSeverity())) {
        ImpactSeverity.Low -> GallevoCollisionSeverity.LOW
        ImpactSeverity.High -> GallevoCollisionSeverity.HIGH
        else -> GallevoCollisionSeverity.UNKNOWN
      }

      // A null direction and any value not listed both yield UNKNOWN.
      accidentInfo.directionOfImpact = when (collisionEvent.getDirectionOfImpact()) {
        null -> GallevoDirectionOfImpact.UNKNOWN
        CCollisionEvent.DirectionOfImpact.BROADSIDE -> GallevoDirectionOfImpact.BROADSIDE
        CCollisionEvent.DirectionOfImpact.FRONT -> GallevoDirectionOfImpact.FRONT
        CCollisionEvent.DirectionOfImpact.REAR -> GallevoDirectionOfImpact.REAR
        else -> GallevoDirectionOfImpact.UNKNOWN
      }

      return accidentInfo
    }

    // True only for Accident events whose decoded stage is FIRST; a near accident returns false
    // even at stage FIRST.
    @JvmStatic
    fun isFirstCallback(event: Event): Boolean {
      return (event.eventType === EventType.Accident &&
        EventUtils.toCollisionEvent(event).getStage() === CCollisionEvent.Stage.FIRST)
    }
  }

  // Builds a mock collision event with the given callback stage and attributes
  private fun buildCollisionEvent(
    event: Event,
    confidenceNumber: Int,
    stage: CollisionStage,
    vehicleType: GallevoVehicleType?,
    collisionSeverity: com.gallevo.sdk.GallevoCollisionSeverity?,
    directionOfImpact: com.gallevo.sdk.GallevoDirectionOfImpact?
  ): Event {
    // Starts from the collision data decoded from the mock event, then overwrites its attributes;
    // the confidence number is narrowed with toShort, so values outside the Short range wrap.
    val collisionEvent: CCollisionEvent = CCollisionEvent(EventUtils.toCollisionData(event))
    collisionEvent.setConfidenceNumber(confidenceNumber.toShort())
    collisionEvent.setStage(when (stage) {
      CollisionStage.UNKNOWN -> CCollisionEvent.Stage.UNKNOWN
      CollisionStage.FIRST -> CCollisionEvent.Stage.FIRST
      CollisionStage.SECOND -> CCollisionEvent.Stage.SECOND
      CollisionStage.THIRD -> CCollisionEvent.Stage.THIRD
    })
    // A null vehicle type, like CAR, becomes Car.
    collisionEvent.setVehicleType(EventUtils.toCollisionVehicle(when (vehicleType) {
      com.gallevo.sdk.GallevoVehicleType.MOTORCYCLE -> VehicleKind.Motorcycle
      else -> VehicleKind.Car
    }))
    // Maps in two steps through ImpactSeverity; null or UNKNOWN ends as UNKNOWN.
    collisionEvent.setSeverity(
      when (when (collisionSeverity) {
        com.gallevo.sdk.GallevoCollisionSeverity.LOW -> ImpactSeverity.Low
        com.gallevo.sdk.GallevoCollisionSeverity.HIGH -> ImpactSeverity.High
        else -> ImpactSeverity.Unknown
      }) {
        ImpactSeverity.Low -> CCollisionEvent.Severity.LOW
        ImpactSeverity.High -> {
          CCollisionEvent.Severity.HIGH
        }
        else -> {
          CCollisionEvent.Severity.UNKNOWN
        }
      })
    collisionEvent.setDirectionOfImpact(when (directionOfImpact) {
      com.gallevo.sdk.GallevoDirectionOfImpact.BROADSIDE -> CCollisionEvent.DirectionOfImpact.BROADSIDE
      com.gallevo.sdk.GallevoDirectionOfImpact.FRONT -> CCollisionEvent.DirectionOfImpact.FRONT
      com.gallevo.sdk.GallevoDirectionOfImpact.REAR -> CCollisionEvent.DirectionOfImpact.REAR
      else -> CCollisionEvent.DirectionOfImpact.UNKNOWN
    })
    // The modified collision data is encoded back into an Event so it can go through
    // handleAccidentEvent.
    return EventUtils.toEvent(collisionEvent.getCollisionData(), true)
  }

  // Adds the accelerometer point to a buffer that
  // will eventually be stored into DB
  fun bufferRawAccelerometer(accelerometer: AccidentRawAccelerometer) {
    // No filtering happens here; points are selected by timestamp only later, in
    // handleAccidentEvent.
    rawAccelerometerBuffer.addDataPoint(accelerometer)
  }

  // Adds the motion point to a buffer that
  // will eventually be stored into DB
  fun bufferMotion(accelerometer: AccidentMotion) {
    motionBuffer.addDataPoint(accelerometer)
  }

  // Handles accident and near-accident events, stores them and
  // sends a callback to the application if necessary
  fun handleAccidentEvent(event: Event, tripStartTimestamp: Long) {
    // Any other event type returns before anything is dispatched or stored.
    if (event.eventType !== EventType.Accident && event.eventType !== EventType.NearAccident) {
      Logger.log("CollisionEventHandler", "handleAccidentEvent",
        "Cannot process event of type: ${event.eventType}")
      return
    }

    val collisionEvent: CCollisionEvent = EventUtils.toCollisionEvent(event)
    // Events with this detector id skip all stage and config filtering: they are dispatched and
    // stored, with no flush, sensor data, upload or broadcast.
    if (event.eventDetectorId == "mock_collision") {
      val collisionInfo: AccidentInfo = buildAccidentInfo(context, collisionEvent, event, tripStartTimestamp)
      Logger.log("CollisionEventHandler", "handleFakeAccidentEvent", "Broadcasting fake accident " +
        "event: " + event.toString())
      SdkCallbackManagerHelper.dispatchAccident(context, collisionInfo, CollisionStage.fromCollisionEvent(collisionEvent))
      dataStore.insertEvent(event)
      return
    }

    val stage = CollisionStage.fromCollisionEvent(collisionEvent)
    val prefs = GallevoSharedPreferences.getInstance(context)
    val config = prefs.getSdkConfig()
    val zConfig: GallevoConfiguration = prefs.getGallevoConfiguration()

    // Falls back to HighSeverityNearAccident when any link of the config chain is null.
    val organizerType = config.tripRecord
      ?.eventDetails
      ?.detectionResult
      ?.nearAccidentLevel
      ?: NearAccidentLevel.HighSeverityNearAccident

    val isAccident = event.eventType === EventType.Accident
    // An accident with the FNOL_LOW severity code is still stored but is never dispatched to the
    // application.
    val fnolOnlyTrip = isAccident && event.severity == DetectorSeverity.FNOL_LOW.code

    // Enabled when detectionResult is missing; when it is present, only an explicit true enables
    // it, so null or false disables it.
    val thirdCallbackEnabled = config.tripRecord
      ?.eventDetails
      ?.detectionResult
      ?.let { it.thirdCallbackEnabled == true }
      ?: true

    // Dual callbacks require both the SDK config and the application's configuration to allow
    // them.
    val shouldDoubleCallback = CollisionDetectorUtils.isDualCallbackEnabled(config)
      && zConfig.implementsMultipleAccidentCallbacks

    val isFirstCallback = stage == CollisionStage.FIRST
    val isFinalCallback = stage.isSecondOrThird()

    // The three filters return before storing anything, for example an accident at FIRST without
    // dual callbacks, any THIRD event with third callbacks off, or an accident at SECOND when
    // THIRD will follow; with default config only THIRD accidents pass.
    if (isAccident && isFirstCallback && !shouldDoubleCallback) {
      Logger.log("CollisionEventHandler", "handleAccidentEvent", "Ignoring intermediate accident " +
        "since config is disabled")
      return
    }

    if (stage == CollisionStage.THIRD && !thirdCallbackEnabled) {
      Logger.log("CollisionEventHandler", "handleAccidentEvent", "Ignoring third collision/NC " +
        "callback, as second is the confirmation")
      return
    }

    if (isAccident && stage == CollisionStage.SECOND && thirdCallbackEnabled) {
      Logger.log("CollisionEventHandler", "handleAccidentEvent", "Ignoring second collision " +
        "callback since third is configured to be send")
      return
    }

    // Every accident that survives the filters is dispatched unless FNOL_LOW; a near accident is
    // dispatched only at SECOND or THIRD with dual callbacks, never at FIRST or UNKNOWN.
    val requestImmediatelyEvent = !fnolOnlyTrip && (
      isAccident || (shouldDoubleCallback && isFinalCallback))

    if (requestImmediatelyEvent) {
      val accidentInfo: AccidentInfo = buildAccidentInfo(context, collisionEvent, event, tripStartTimestamp)
      Logger.log("CollisionEventHandler", "handleAccidentEvent", "Broadcasting accident callback" +
        " of type: ${stage.name}, timestamp: ${event.timestamp} to application")
      // If dual callbacks are off but the application expects several, the FIRST accident was
      // dropped above, so a FIRST callback is sent here with the same AccidentInfo before the
      // final one.
      if (!isFirstCallback) {
        var sendPreliminaryIntermediateCallback = false

        if (isAccident) {
          if (stage == CollisionStage.UNKNOWN) {
            sendPreliminaryIntermediateCallback = zConfig.implementsMultipleAccidentCallbacks
          } else if (stage.isSecondOrThird() && (zConfig.implementsMultipleAccidentCallbacks
              && !CollisionDetectorUtils.isDualCallbackEnabled(config))) {
            sendPreliminaryIntermediateCallback = true
          }
        }

        // The application expects multiple callbacks but no first callback was sent,
        // so send one before the final callback
        if (sendPreliminaryIntermediateCallback) {
          SdkCallbackManagerHelper.dispatchAccident(context, accidentInfo, CollisionStage.FIRST)
        }
      }

      SdkCallbackManagerHelper.dispatchAccident(context, accidentInfo, stage)
    }

    // Final (second/third) callbacks go to the intermediate accident event store when
    // dual callbacks are enabled, everything else is stored as a regular event
    val insertIntoIntermediateAccidentEventTable = isFinalCallback && shouldDoubleCallback

    if (insertIntoIntermediateAccidentEventTable) {
      dataStore.insertIntermediateAccidentEvent(event)
    } else {
      dataStore.insertEvent(event)
    }

    // Flushes the event before sensor data is read and inserted.
    dataStore.flush(true)

    // Decide whether the buffered sensor data around the event is saved
    val isAccidentDetection = event.eventType === EventType.Accident
    // An accident at FIRST never collects data; a near accident at FIRST can, depending on the
    // level.
    val collectData = if (!(isFirstCallback && isAccident)) {
      val isAccidentCallbackEvent = event.eventType === EventType.Accident ||
        event.eventType === EventType.NearAccident

      // Near accident levels are matched by their declaration order
      isAccidentCallbackEvent && when (organizerType.ordinal) {
        1 -> isAccidentDetection
        2 -> (isAccidentDetection || EventUtils.isFinalCallbackEvent(event))
        3 -> true
        else -> false
      }
    } else false

    if (collectData) {
      val accidentTs = event.timestamp
      // For an event at 100000 ms the queried range is 90000 to 115000 ms, limited to the points
      // already in the buffer at this moment.
      val accelerometerPoints = rawAccelerometerBuffer.getPointsInRange(
        accidentTs - PRE_ACCIDENT_WINDOW_MILLIS, accidentTs + POST_ACCIDENT_WINDOW_MILLIS, true, true)
      accelerometerPoints.forEach {
        dataStore.insertAccidentRawAccelerometer(it)
      }
      if (accelerometerPoints.isEmpty()) {
        Logger.log("CollisionEventHandler", "saveDataOnAccident",
          "No accidentRawAcc points found")
      } else {
        Logger.log("CollisionEventHandler", "saveDataOnAccident", "Saved ${accelerometerPoints.size} accidentRawAcc " +
          "points from: ${accelerometerPoints[0].timestamp}, to: " +
          "${accelerometerPoints[accelerometerPoints.size - 1].timestamp}")
      }

      val motionPoints = motionBuffer.getPointsInRange(
        accidentTs - PRE_ACCIDENT_WINDOW_MILLIS, accidentTs + POST_ACCIDENT_WINDOW_MILLIS, true, true)
      motionPoints.forEach {
        dataStore.insertAccidentMotion(it)
      }
      if (motionPoints.isEmpty()) {
        Logger.log("CollisionEventHandler", "saveDataOnAccident",
          "No accident motion points found")
      } else {
        Logger.log("CollisionEventHandler", "saveDataOnAccident", "Saved ${motionPoints.size} accident " +
          "motion points from: ${motionPoints[0].timestamp}, to: " +
          "${motionPoints[motionPoints.size - 1].timestamp}")
      }

      // Flushes the inserted sensor rows before the summary is saved from the store.
      dataStore.flush(true)

      // The last argument is true only for a near accident at stage FIRST.
      AccidentSummaryUploader.getInstance().saveAccidentSummary(dataStore, tripStartTimestamp, isFirstCallback && !isAccident)

      // Upload and cleanup are scheduled only for SECOND or THIRD stage events, not for FIRST or
      // UNKNOWN.
      if (isFinalCallback) {
        Logger.log("CollisionEventHandler", "uploadOnAccident",
          "Scheduling accident summary upload on collision")
        val uploadTask = AccidentSummaryUploader.UploadTask(context, dataStore, tripStartTimestamp, event)
        scheduler.schedule(uploadTask)
        CleanupScheduler.schedule(context, scheduler)
      }

      // Notify in-app listeners about the accident event
      if (event.eventType === EventType.NearAccident || event.eventType === EventType.Accident) {
        // The broadcast carries the event, the trip start timestamp and the raw event data under
        // separate extras.
        val intent = Intent(EventBroadcastActions.forEventType(event.eventType))
        intent.putExtra("DATA_POINT_EXTRA_KEY", event)
        intent.putExtra("EventTripStartTimestamp", tripStartTimestamp)
        intent.putExtra("EVENT_DATA_EXTRA_KEY", event.data)
        LocalBroadcaster.getInstance(context).sendBroadcast(intent)
      }
    }
  }

  // Simulates a mock accident
  fun simulateMockAccident(configuration: GallevoMockAccidentConfiguration, tripStartTimestamp: Long, location: LocationPoint, timestamp: Long, sendPotentialCallback: Boolean) {
    // Builds a THIRD stage event with the final confidence settings, reusing the same timestamp
    // and location as the FIRST one.
    val sendThirdCallback = Runnable {
      val finalizingCollisionEvent: Event = buildCollisionEvent(
        EventUtils.createMockEvent(timestamp, configuration.finalCallbackConfidence, location),
        configuration.finalCallbackConfidenceNumber, CollisionStage.THIRD, configuration.vehicleType,
        configuration.collisionSeverity, configuration.directionOfImpact)
      handleAccidentEvent(finalizingCollisionEvent, tripStartTimestamp)
    }

    // With a potential callback, the FIRST event is handled now and the THIRD one is posted after
    // delayBetweenCallbacksSeconds; whether that FIRST event reaches the application still depends
    // on the dual-callback filter.
    if (sendPotentialCallback) {
      val potentialCollisionEvent: Event = buildCollisionEvent(
        EventUtils.createMockEvent(timestamp, configuration.potentialCallbackConfidence, location),
        configuration.potentialCallbackConfidenceNumber, CollisionStage.FIRST, configuration.vehicleType,
        configuration.collisionSeverity, configuration.directionOfImpact)
      handleAccidentEvent(potentialCollisionEvent, tripStartTimestamp)

      HandlerHolder.postDelayed(context, sendThirdCallback,
        TimeUnit.SECONDS.toMillis(configuration.delayBetweenCallbacksSeconds.toLong()))
    } else {
      // Without a potential callback, the THIRD event is handled synchronously on the caller's
      // thread.
      sendThirdCallback.run()
    }
  }

}
