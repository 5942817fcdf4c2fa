/*
 * Handles geofence breach intents from Google or Huawei location services. The action
 * "HMS_GEOFENCE_UPDATE_INTENT" marks an intent as Huawei. When business-hours tracking applies,
 * the companion's handleGeofenceIntent only re-registers a geofence of the breached transition
 * type. Otherwise handleIntent parses the breach, saves its location, sends a local
 * "geofence_breach_event" and re-arms the EXIT geofence; outside a trip it also starts the trip
 * service and moves the drive state to MAYBE_IN_DRIVE. Each of the three early exits for an
 * unusable event (missing, failed, or neither ENTRY nor EXIT) resets the stored last geofence
 * addition timestamp to -1.
 */
package com.gallevo.sdk.receiver

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.GeofenceBreach
import com.gallevo.sdk.detection.BusinessHoursManager
import com.gallevo.sdk.detection.DetectionInfo
import com.gallevo.sdk.detection.DriveState
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.LocalBroadcaster
import com.gallevo.sdk.detection.TaskCallback
import com.gallevo.sdk.detection.TripStartReason
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.manager.GeofenceTransitionType
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.MobileServicesUtility
import com.gallevo.sdk.utilities.gpsFromLocation
import org.json.JSONException
import org.json.JSONObject

internal class GeofenceReceiver : BaseReceiver() {
    /**
     * Only when auto trip is enabled and BusinessHoursManager.shouldTrack is true does this take
     * the refresh-only path. In every other case the full handleIntent runs directly on the
     * calling thread with the trip flag it was given.
     */
    override fun onTripIntent(
        context: Context,
        intent: Intent,
        isTripInProgress: Boolean,
        isAutoTripEnabled: Boolean
    ) {
        if (isAutoTripEnabled && BusinessHoursManager.shouldTrack(context)) {
            // only refresh the geofence, without trip detection
            HandlerHolder.post(context) { handleGeofenceIntent(this, context, intent) }
        } else {
            dispatchGeofenceIntent(this, context, intent, isTripInProgress)
        }
    }

    override fun onIntent(context: Context, intent: Intent) {
        if (BusinessHoursManager.shouldTrack(context)) {
            // only refresh the geofence, without trip detection
            HandlerHolder.post(context) { handleGeofenceIntent(this, context, intent) }
        } else {
            // Unlike onTripIntent, the full path is posted as a task, and isTripInProgress is read
            // inside run. The trip flag therefore reflects the state when the handler thread runs
            // the task, not when the intent arrived.
            HandlerHolder.postTask(context, object : TaskCallback {
                // A cancelled task drops the intent without any geofence refresh.
                override fun onCancel() {}

                override fun run() {
                    dispatchGeofenceIntent(this@GeofenceReceiver, context, intent, isTripInProgress(context))
                }
            })
        }
    }

    private fun handleIntent(context: Context, intent: Intent, isInTrip: Boolean) {
        val gallevoSdk = GallevoImpl.getOrCreate(context) ?: return

        // Returns silently unless the SDK is started, before the intent is read at all.
        if (!gallevoSdk.isStarted()) {
            return
        }

        // The action string selects the HMS parser; any other action is read as a Google Play
        // services event.
        val isHms = intent.action == "HMS_GEOFENCE_UPDATE_INTENT"
        val geofenceBreachEvent = MobileServicesUtility.getGeofenceBreachEvent(intent, isHms)

        if (geofenceBreachEvent == null) {
            Logger.info("GeofenceReceiver",
                        "handleIntent",
                        "Geofence breach event is null from the intent")
            // This is the same -1 reset used below for failed events and for events of an invalid
            // type.
            gallevoSdk.getSharedPreferences().setLastGeofenceAdditionTimestamp(-1L)
            return
        }

        if (!geofenceBreachEvent.isSuccess) {
            Logger.info("GeofenceReceiver",
                        "handleIntent",
                        "Geofence breach event error: " + geofenceBreachEvent.errorMsg)
            gallevoSdk.getSharedPreferences().setLastGeofenceAdditionTimestamp(-1L)
            return
        }

        val transitionType = GeofenceTransitionType.Companion.fromValue(geofenceBreachEvent.transition)
        // Only ENTRY and EXIT continue; any other result of fromValue ends handling here.
        if (!(transitionType == GeofenceTransitionType.EXIT || transitionType == GeofenceTransitionType.ENTRY)) {
            Logger.warn("GeofenceReceiver",
                        "handleIntent",
                        "Geofence transition invalid type: $transitionType")
            gallevoSdk.getSharedPreferences().setLastGeofenceAdditionTimestamp(-1L)
            return
        }

        // Missing triggering geofences are only logged; processing continues.
        if (geofenceBreachEvent.getTriggeringGeofences() == null) {
            Logger.info("GeofenceReceiver", "handleIntent", "Triggering Geofences: null")
        }

        val geofenceManager = gallevoSdk.getGeofenceManager()
        // Converts the platform location to GPS and stamps it with Clock.now() as its receive
        // time. The value stays null when the event has no location; then no breach record is
        // saved, but the broadcast and the geofence re-arm still happen.
        val geofenceBreachLocation : GPS? = geofenceBreachEvent.location
            ?.let { gpsFromLocation(it) }
            ?.let { GPS.Builder(it).setReceivedAtTimestamp(Clock.now()).build() }

        geofenceBreachLocation?.let { location ->
            Logger.info("GeofenceReceiver",
                "handleIntent",
                "GEOFENCE_BREACH Geofence breach with speed: ${location.rawSpeed}, " +
                    "hz acc: ${location.horizontalAccuracy}, " +
                    "transition type: $transitionType at location: (${location.latitude}, " +
                    "${location.longitude}")

            saveGpsAsGeofenceBreach(location, transitionType, isHms)
        } ?: run {
            Logger.info("GeofenceReceiver",
                    "handleIntent",
                    "Geofence breach location is null with transition type: $transitionType")
        }

        // Broadcast event to internal receivers
        val intent = Intent("geofence_breach_event")
            .putExtra("geofenceBreachWithLocation", geofenceBreachLocation != null)
        // Sent for every accepted breach, even one without a location; the extra tells listeners
        // whether a breach record was saved.
        LocalBroadcaster.getInstance(context).sendBroadcast(intent)

        // During a trip, a breach only re-arms the EXIT geofence; no drive-state change or
        // location save happens.
        if (isInTrip) {
            // Continue monitoring exit geofence
            geofenceManager.addGeofenceIfPermitted(context, GeofenceTransitionType.EXIT, true)
            return
        }

        Logger.info("GeofenceReceiver",
                    "handleIntent",
                    "POTENTIAL_TRIP_GEOFENCE Detected potential auto trip by geofence breach")
        // Stays true when GallevoImpl cannot be obtained here, so that case still re-arms EXIT
        // with true and may save the location.
        var isTripEnabled = true
        val gallevo = GallevoImpl.getOrCreate(context)
        if (gallevo != null) {
            // The drive state moves to MAYBE_IN_DRIVE, with reason GeofenceBreach, only after the
            // trip service has started; on failure the drive state is left unchanged.
            val isTripServiceStarted = gallevo.startTripService(context, 4)
            if (isTripServiceStarted) {
                val detectionInfo = DetectionInfo(TripStartReason.GeofenceBreach)
                gallevo.updateDriveState(DriveState.MAYBE_IN_DRIVE, null, detectionInfo)
                if (gallevo.getTripManager() == null) {
                    gallevo.updateDriveState(DriveState.MAYBE_IN_DRIVE, null, detectionInfo)
                }
            } else {
                Logger.info("GeofenceReceiver",
                            "startTripManager",
                            "Failed to start the trip service. Not starting the trip manager.")
                isTripEnabled = false
            }
        }

        // The trip service failed to start: re-arm EXIT with the third argument false and skip
        // saving the breach location.
        if (!isTripEnabled) {
            // Continue monitoring exit geofence
            geofenceManager.addGeofenceIfPermitted(context, GeofenceTransitionType.EXIT, false)
            return
        }

        // Continue monitoring exit geofence
        geofenceManager.addGeofenceIfPermitted(context, GeofenceTransitionType.EXIT, true)

        // Only fixes with horizontalAccuracy of 65 or less are saved as locations: 40 is saved, 80
        // is not. The breach record from saveGpsAsGeofenceBreach was already saved either way.
        if (geofenceBreachLocation != null &&
            geofenceBreachLocation.horizontalAccuracy
            <= 65
        ) {
            Logger.info("GeofenceReceiver", "handleIntent", "Saving geofence breach location")
            saveGeofenceBreachLocation(geofenceBreachLocation)
        }
    }

    /**
     * The record's timestamp is the GPS fix time, and its receivedAtTimestamp is the save time.
     * Its data is the GPS upload map as JSON, plus transitionType and, for HMS only, source "hms".
     */
    private fun saveGpsAsGeofenceBreach(gps: GPS, transitionType: GeofenceTransitionType?, isHms: Boolean) {
        val gallevoImpl = GallevoImpl.getInstance()
        if (gallevoImpl == null) {
            Logger.info("GeofenceManager",
                        "saveGpsAsGeofenceBreach",
                        "GallevoImpl is null, skipping saving geofence breach in dataStore")
            return
        }
        val dataStore = gallevoImpl.getDataStore()
        val geofenceBreach = GeofenceBreach()
        geofenceBreach.timestamp = gps.timestamp
        val json = JSONObject(gps.asMapForUpload())
        try {
            json.put("transitionType", transitionType?.name)
            if (isHms) {
                json.put("source", "hms")
            }
            geofenceBreach.data = json.toString()
        } catch (e: JSONException) {
            Logger.error("GeofenceManager",
                         "fromGps",
                         e,
                         "Failed to add details to GeofenceBreach JSON object")
            // If adding the extra fields throws, the record is stored with an empty JSON object
            // rather than partial data.
            geofenceBreach.data = JSONObject().toString()
        }
        geofenceBreach.receivedAtTimestamp = Clock.now()
        dataStore.saveGeofenceBreach(geofenceBreach)
        dataStore.commit(true)
    }

    /**
     * Writes the breach fix into the data store's location records through saveLocation with flag
     * true, then commits.
     */
    private fun saveGeofenceBreachLocation(gps: GPS) {
        val gallevoImpl = GallevoImpl.getInstance()
        if (gallevoImpl == null) {
            Logger.info("GeofenceManager",
                        "saveGeofenceBreachLocation",
                        "GallevoImpl is null, skipping geofence breach location save in dataStore")
            return
        }
        val dataStore = gallevoImpl.getDataStore()
        dataStore.saveLocation(gps, true)
        dataStore.commit(true)
    }

    companion object {
        /**
         * Processes a geofence intent in a following way:
         *   - saves the geofence breach in DataStore if it has a location
         * If a trip is in progress:
         *   - keeps monitoring the EXIT geofence
         * If there is no trip in progress:
         *   - marks the drive state as MAYBE_IN_DRIVE
         *   - saves the breach location in DataStore if it is accurate enough
         *
         * @param context       the current context
         * @param intent        geofence intent
         * @param inTrip        whether trip is in progress
         */
        private fun dispatchGeofenceIntent(receiver: GeofenceReceiver, context: Context, intent: Intent, inTrip: Boolean) {
            receiver.handleIntent(context, intent, inTrip)
        }

        /**
         * This is the refresh-only path. It re-reads the breach event from the intent and
         * re-registers a geofence of the same transition type. It saves nothing, sends no
         * broadcast and leaves the drive state alone.
         */
        private fun handleGeofenceIntent(receiver: GeofenceReceiver, context: Context, intent: Intent) {
            val gallevo = GallevoImpl.getOrCreate(context) ?: return
            val geofenceManager = gallevo.getGeofenceManager()

            val transitionType = GeofenceTransitionType
                .fromValue(
                    MobileServicesUtility
                        .getGeofenceBreachEvent(intent, intent.action == "HMS_GEOFENCE_UPDATE_INTENT")
                        ?.transition
                )
            if (transitionType != GeofenceTransitionType.EXIT &&
                transitionType != GeofenceTransitionType.ENTRY) {
                return
            }

            geofenceManager.addGeofenceIfPermitted(context, transitionType, true)
        }
    }
}
