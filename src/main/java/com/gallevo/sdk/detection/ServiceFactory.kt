package com.gallevo.sdk.detection

import android.content.BroadcastReceiver
import android.content.Context
import com.gallevo.sdk.data.ActivityConfig
import com.gallevo.sdk.manager.GeofenceManager
import com.gallevo.sdk.manager.LocationManager2
import com.gallevo.sdk.utilities.MobileServicesUtility

/**
 * This is a factory class for creating services.
 *
 * The factory creates either GMS, HMS, RSC or No-op instances based on the availability of the service.
 */
object ServiceFactory {

    private var instance: ProviderFactory = DefaultProviderFactory()

    /**
     * Creates the LocationManager using the device's location service or returns a NoopLocationManager.
     * @param context for checking service availability
     */
    @JvmStatic
    fun createLocationManager(context: Context): LocationManager2 {
        // Returns a Play-backed manager when mobile services are available, and
        // NoopLocationManager otherwise, so callers always get a usable instance.
        return if (MobileServicesUtility.isMobileServicesAvailable(context)) {
            PlayLocationManager(context, ActivityConfig.getDefault())
        } else {
            NoopLocationManager()
        }
    }

    /**
     * Creates an HMS specific instance of the LocationManager
     */
    @JvmStatic
    fun createHmsLocationManager(context: Context, dataStore: DataStore2): LocationManager2 {
        // Only used on Huawei-only devices. Devices that also have other mobile services get the
        // no-op manager here.
        return if (MobileServicesUtility.isHuaweiOnly(context)) {
            val hmsLocationService = GallevoImpl.getInstance().hmsLocationService
            val hmsDataStoreAdapter = HmsDataStoreAdapter(dataStore)
            HmsLocationUpdateManager(
                hmsLocationService,
                hmsDataStoreAdapter,
                ActivityConfig.getDefault()
            )
        } else {
            NoopLocationManager()
        }
    }

    /**
     * Creates the instance of the Recorder used to record sensor data while a
     * trip is ongoing.
     *
     * @param context to check for sensor availability
     * @param dataStore used to store the sensor data to the database
     * @return instance of a [SensorRecorder]
     */
    @JvmStatic
    fun createSensorRecorder(context: Context, dataStore: DataStore2): SensorRecorder {
        return SensorRecorder.create(context, dataStore)
    }

    /**
     * Creates the instance of the ActivityRecorder used to recognise the activity.
     *
     * @param context to check for availability of GMS and HMS activity services
     * @param dataStore used to save the activity data to db
     * */
    @JvmStatic
    fun createActivityRecorder(context: Context, dataStore: DataStore2): ActivityRecorder {
        return ActivityRecorder.create(context, dataStore)
    }

    /**
     * Creates an HMS location manager with a fixed update interval, or a no-op manager
     * when HMS is not the only mobile service.
     *
     * @param context to check for mobile services availability
     * @return implementation of the LocationManager2
     */
    @JvmStatic
    fun createPollingLocationManager(context: Context, dataStore: DataStore2): LocationManager2 {
        // Unlike createHmsLocationManager, this wraps the store in DataStoreAdapter and passes the
        // fixed 500L value instead of ActivityConfig defaults.
        return if (MobileServicesUtility.isHuaweiOnly(context)) {
            HmsLocationUpdateManager(
                GallevoImpl.getInstance().hmsLocationService,
                DataStoreAdapter(dataStore),
                500L
            )
        } else {
            NoopLocationManager()
        }
    }

    /**
     * Creates the instance of the [RawMotionManager].
     *
     * @param context to check for sensor availability
     * @param listener an instance of interface [RawMotionManager.Listener]
     * @return instance of a [RawMotionManager]
     */
    @JvmStatic
    fun createReceiverManager(context: Context, listener: RawMotionManager.Listener): RawMotionManager {
        return RawMotionManager(context, listener)
    }

    /**
     * Creates instance of the GeofenceManager described by the [GeofenceManager] interface
     * for the given provider type.
     *
     * @param context to check for API availability
     * @param receiver that handles the generated transition event(s)
     *
     * @return instance of the GeofenceManager interface
     */
    @JvmStatic
    fun createGeofenceManager2(context: Context, receiver: Class<out BroadcastReceiver>, type: ProviderType): GeofenceManager {
        // GSC and RSC managers are built directly, while HMS goes through GallevoImpl. Any other
        // ProviderType throws IllegalStateException.
        return when(type) {
            ProviderType.GSC -> GmsGeofenceManager(context, receiver)
            ProviderType.HMS -> {
                GallevoImpl.getInstance().createGeofenceManager(context, receiver)
            }
            ProviderType.RSC -> HybridGeofenceManager(context, receiver)
            else -> throw IllegalStateException("Could not create GeofenceManager of service type: $type")
        }

    }

    abstract class ProviderFactory

    private class DefaultProviderFactory : ProviderFactory()


}
