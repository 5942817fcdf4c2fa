package com.gallevo.sdk.detection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import com.gallevo.sdk.GallevoConfiguration;
import com.gallevo.sdk.GallevoDriveDetectionMode;
import com.gallevo.sdk.GallevoErrorCode;
import com.gallevo.sdk.GallevoNotificationProvider;
import com.gallevo.sdk.GallevoOperationCallback;
import com.gallevo.sdk.GallevoOperationResult;
import com.gallevo.sdk.dataprovider.HmsLocationService;
import com.gallevo.sdk.manager.DebugDataManager;
import com.gallevo.sdk.manager.GeofenceManager;
import com.gallevo.sdk.manager.GeofenceTransitionType;
import com.gallevo.sdk.manager.LocationManager2;
import com.gallevo.sdk.receiver.GeofenceReceiver;
import com.gallevo.sdk.services.JobScheduler;
import com.gallevo.sdk.services.TripService;
import com.gallevo.sdk.utilities.AndroidApiHelper;
import com.gallevo.sdk.utilities.AuthResult;
import com.gallevo.sdk.utilities.Logger;
import com.gallevo.sdk.utilities.SdkAuthStatus;
import com.gallevo.sdk.utilities.SdkUtilities;

import java.nio.charset.StandardCharsets;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's core. setup authenticates the app's SDK key with the SDK's server and, when the server
 * accepts it, stores what the server sent and starts drive detection. Once set up (in this process
 * or an earlier one), getOrCreate brings the SDK back from its stored state.
 */
public class GallevoImpl {
  /** Waiters are woken when a Play services connection answers. */
  public static final Object lock = new Object();

  private static volatile GallevoImpl instance;
  private static ServiceManagerFactory serviceManagerFactory;

  /** The SDK's background thread: network calls and the analysis of ended trips. */
  private static final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
    Thread thread = new Thread(r, "ZDExecService1");
    thread.setDaemon(true);
    return thread;
  });

  private final Context context;
  private final GallevoSharedPreferences preferences;
  private final CentralDataStore dataStore;
  private final DebugDataManager debugDataManager;
  private final TripManager tripManager;
  private final CallbackManager callbackManager = new CallbackManager();
  private final DispatcherProvider dispatcherProvider = new DispatcherProvider();
  private final CollisionManager collisionManager = new CollisionManager(this);
  private final HmsLocationService hmsLocationService = new HmsLocationService();
  private GeofenceManager geofenceManager;
  private ActivityRecorder activityRecorder;
  private LocationManager2 locationManager;
  private SensorRecorder sensorRecorder;
  private boolean started;
  public PermissionRequestListener permissionRequestListener;

  private GallevoImpl(Context context) {
    this.context = context.getApplicationContext();
    this.preferences = GallevoSharedPreferences.getInstance(context);
    this.dataStore = DataStore.open(context, preferences.getDriverId());
    this.debugDataManager = new DebugDataManager(new EventTypeMapper(dataStore), preferences);
    this.tripManager = new TripManager(this.context, this);
  }

  // ---------------------------------------------------------------- instances

  /** The SDK running in this process, or null. */
  public static GallevoImpl getInstance() {
    return instance;
  }

  /** The SDK, brought up from its stored state when it is set up; null when it is not. */
  public static GallevoImpl getInstance(Context context) {
    return getOrCreate(context);
  }

  public static GallevoImpl getOrCreateInstance(Context context) {
    return getOrCreate(context);
  }

  public static synchronized GallevoImpl getOrCreate(Context context) {
    if (instance != null && instance.context != context.getApplicationContext()) {
      instance = null;
    }
    if (instance == null && isSdkSetup(context)) {
      instance = new GallevoImpl(context);
    }
    return instance;
  }

  /** The SDK if it already runs in this process. */
  public static GallevoImpl getInstanceIfInitialized(Context context) {
    return instance;
  }

  public static boolean isSdkSetup(Context context) {
    GallevoSharedPreferences preferences = GallevoSharedPreferences.getInstance(context);
    return preferences.isSdkSetupInternally() && preferences.getDriverId() != null;
  }

  /** Null: this build has no HMS module, so there is no HMS push token. */
  public static String getHmsToken() {
    return null;
  }

  /** The HMS module's services; null when the build has none (as here). */
  public static ServiceManagerFactory getServiceManagerFactory() {
    return serviceManagerFactory;
  }

  // ---------------------------------------------------------------- setup

  /**
   * Stores the app's configuration, the driver id computed from it and the app's receiver and
   * notification provider, then authenticates with the SDK's server on the SDK's thread. Only when
   * the server accepts the key is the SDK set up (its settings stored, detection started). The
   * outcome goes to the callback on the main thread.
   */
  public static void setup(Context context, GallevoConfiguration configuration,
      Class<? extends BroadcastReceiver> receiverClass,
      Class<? extends GallevoNotificationProvider> notificationProviderClass,
      GallevoOperationCallback callback) {
    final Context appContext = context.getApplicationContext();
    final Handler mainHandler = new Handler(android.os.Looper.getMainLooper());
    if (configuration.getSdkKey() == null || configuration.getSdkKey().isEmpty()) {
      callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.AUTHENTICATION_FAILED, "No SDK key"));
      return;
    }
    if (!SdkUtilities.isValidId(configuration.getDriverId())) {
      callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.INVALID_DRIVER_ID,
          "Invalid driver id: " + configuration.getDriverId()));
      return;
    }
    GallevoSharedPreferences preferences = GallevoSharedPreferences.getInstance(appContext);
    String installationId = installationId(appContext);
    String driverId = SdkUtilities.computeDriverId(installationId, configuration.getSdkKey(), "",
        configuration.getDriverId(), configuration.getRegion());
    if (!SdkUtilities.isSameConfiguration(preferences.getGallevoConfiguration(), configuration)) {
      preferences.setSdkSetupInternally(false);
    }
    GallevoImpl running = instance;
    if (running != null && !driverId.equals(preferences.getDriverId())) {
      running.teardown(appContext);
    }
    preferences.setGallevoConfiguration(configuration);
    preferences.setDriverId(driverId);
    preferences.setAppIntentService(receiverClass);
    preferences.setNotificationProvider(notificationProviderClass);
    executor.execute(() -> {
      AuthResult result = SdkUtilities.authenticateSdk(appContext, configuration, installationId);
      GallevoOperationResult outcome;
      if (result.getStatus() == SdkAuthStatus.OK && result.getBody() != null) {
        preferences.setSdkConfig(new String(result.getBody(), StandardCharsets.UTF_8));
        preferences.setSdkSetupInternally(true);
        GallevoImpl sdk = getOrCreate(appContext);
        sdk.start(appContext);
        outcome = GallevoOperationResult.success();
      } else {
        preferences.setSdkSetupInternally(false);
        outcome = GallevoOperationResult.failure(errorCode(result.getStatus()),
            "SDK authentication failed: " + result.getStatus().name());
      }
      Logger.log("GallevoImpl", "setup", "Setup for driver %s: %s", driverId,
          outcome.isSuccess() ? "success" : outcome.getErrorCode().name());
      mainHandler.post(() -> callback.onCompletion(outcome));
    });
  }

  private static GallevoErrorCode errorCode(SdkAuthStatus status) {
    switch (status) {
      case NETWORK_NOT_AVAILABLE:
        return GallevoErrorCode.NETWORK_NOT_AVAILABLE;
      case REGION_UNSUPPORTED:
        return GallevoErrorCode.REGION_UNSUPPORTED;
      case USER_DEPROVISIONED:
        return GallevoErrorCode.USER_DEPROVISIONED;
      default:
        return GallevoErrorCode.AUTHENTICATION_FAILED;
    }
  }

  /** A random id of this installation, made once. */
  private static synchronized String installationId(Context context) {
    android.content.SharedPreferences prefs =
        context.getSharedPreferences("com.gallevo.sdk.installation", Context.MODE_PRIVATE);
    String id = prefs.getString("installation_id", null);
    if (id == null) {
      id = UUID.randomUUID().toString();
      prefs.edit().putString("installation_id", id).apply();
    }
    return id;
  }

  /** Runs the task on the SDK's background thread. */
  void runInBackground(Runnable task) {
    executor.execute(task);
  }

  // ---------------------------------------------------------------- running

  /** Starts drive detection (activity recognition and the exit geofence) and the business-hours refresh. */
  public synchronized void start(Context context) {
    if (started) {
      return;
    }
    started = true;
    activityRecorder = ServiceFactory.createActivityRecorder(context, dataStore);
    if (isAutoDetectionActive(context)) {
      activityRecorder.start(context);
      GeofenceManager manager = getGeofenceManager();
      if (manager != null && tripManager.getCurrentTrip() == null) {
        manager.addGeofenceIfPermitted(context, GeofenceTransitionType.EXIT, false);
      }
    }
    JobScheduler.getInstance(context).schedule(JobScheduler.JobType.REFRESH_BUSINESS_HOURS, 0L,
        androidx.work.Data.EMPTY);
    Logger.log("GallevoImpl", "start", "Drive detection started");
  }

  public synchronized void stop(Context context) {
    if (!started) {
      return;
    }
    started = false;
    if (activityRecorder != null) {
      activityRecorder.stop(context);
    }
    if (geofenceManager != null) {
      geofenceManager.stopMonitoring(context);
    }
  }

  /** Stops the SDK and forgets its setup. */
  public void teardown(Context context) {
    TripManager.TripHandle handle = tripManager.getTripHandle();
    if (handle != null) {
      handle.end(DriveState.END_MANUAL);
    }
    stop(context);
    preferences.setSdkSetupInternally(false);
    synchronized (GallevoImpl.class) {
      instance = null;
    }
  }

  public boolean isStarted() {
    return started;
  }

  /**
   * Whether drives are detected automatically now: in AUTO_ON mode, and in INSURANCE mode during
   * insurance period 1; never while auto tracking is paused.
   */
  public boolean isAutoDetectionActive(Context context) {
    GallevoDriveDetectionMode mode = preferences.getDriveDetectionMode();
    boolean active = mode == GallevoDriveDetectionMode.AUTO_ON
        || (mode == GallevoDriveDetectionMode.INSURANCE
            && preferences.getInsurancePeriod() == InsurancePeriodLevel.Period1);
    return active && !PauseManager.Companion.isAutoTripTrackingPaused(context);
  }

  /** Starts the trip service with the command (4: a drive may have started). */
  public boolean startTripService(Context context, int command) {
    Intent intent = new Intent(context, TripService.class).putExtra(TripService.EXTRA_COMMAND, command);
    return AndroidApiHelper.startForegroundServiceSafely(context, intent);
  }

  /** MAYBE_IN_DRIVE starts a detected trip; the end states end the trip in progress. */
  public void updateDriveState(DriveState state, Object gps, DetectionInfo detectionInfo) {
    if (state == DriveState.MAYBE_IN_DRIVE || state == DriveState.IN_DRIVE) {
      tripManager.startTrip(detectionInfo, true);
    } else if (state.getEndReason() != null) {
      TripManager.TripHandle handle = tripManager.getTripHandle();
      if (handle != null) {
        handle.end(state);
      }
    }
  }

  /** Location and motion recording while a trip is in progress. */
  void startTripRecording(Context context) {
    if (locationManager == null) {
      locationManager = ServiceFactory.createLocationManager(context);
      sensorRecorder = ServiceFactory.createSensorRecorder(context, dataStore);
    }
    locationManager.startLocationUpdates(context);
    sensorRecorder.start();
  }

  void stopTripRecording(Context context) {
    if (locationManager != null) {
      locationManager.stopLocationUpdates(context);
      sensorRecorder.stop();
    }
    context.stopService(new Intent(context, TripService.class));
  }

  // ---------------------------------------------------------------- insurance periods

  /** Period 1: drives are detected automatically (in INSURANCE mode) and tagged with the period. */
  public void startPeriod1(Context context, GallevoOperationCallback callback) {
    endManualTrip();
    preferences.setInsurancePeriod(InsurancePeriodLevel.Period1);
    preferences.setTrackingId("");
    if (started && isAutoDetectionActive(context)) {
      activityRecorder.start(context);
    }
    callback.onCompletion(GallevoOperationResult.success());
  }

  /** Periods 2 and 3: a drive starts now, tagged with the period and the app's tracking id. */
  public void startManualPeriod(Context context, InsurancePeriodLevel level, String trackingId,
      GallevoOperationCallback callback) {
    if (!SdkUtilities.isValidId(trackingId)) {
      callback.onCompletion(GallevoOperationResult.failure(GallevoErrorCode.INVALID_TRACKING_ID,
          "Invalid tracking id: " + trackingId));
      return;
    }
    if (tripManager.getCurrentTrip() != null) {
      tripManager.getTripHandle().end(DriveState.END_MANUAL);
    }
    preferences.setInsurancePeriod(level);
    preferences.setTrackingId(trackingId);
    tripManager.startTrip(new DetectionInfo(TripStartReason.InsurancePeriod), false);
    callback.onCompletion(GallevoOperationResult.success());
  }

  /** Ends the insurance period and its drive. */
  public void stopPeriod(Context context, GallevoOperationCallback callback) {
    TripManager.TripHandle handle = tripManager.getTripHandle();
    if (handle != null) {
      handle.end(DriveState.END_MANUAL);
    }
    preferences.setInsurancePeriod(InsurancePeriodLevel.None);
    preferences.setTrackingId("");
    callback.onCompletion(GallevoOperationResult.success());
  }

  private void endManualTrip() {
    com.gallevo.sdk.data.Trip trip = tripManager.getCurrentTrip();
    if (trip != null && !trip.isAutoStart()) {
      tripManager.getTripHandle().end(DriveState.END_MANUAL);
    }
  }

  // ---------------------------------------------------------------- parts

  public Context getContext() {
    return context;
  }

  public TripManager getTripManager() {
    return tripManager;
  }

  public com.gallevo.sdk.data.Trip getCurrentTrip() {
    return tripManager.getCurrentTrip();
  }

  public DataStore getDataStore() {
    return dataStore;
  }

  public CentralDataStore getCentralDataStore() {
    return dataStore;
  }

  public GallevoSharedPreferences getSharedPreferences() {
    return preferences;
  }

  public GallevoConfiguration getConfiguration() {
    return preferences.getGallevoConfiguration();
  }

  public DebugDataManager getDebugDataManager() {
    return debugDataManager;
  }

  /** The debug data's recorder (the debug data manager). */
  public DebugDataManager getMdfV2() {
    return debugDataManager;
  }

  public SdkState getSdkState() {
    SdkSettings settings = preferences.getSdkConfig();
    return new SdkState(settings == null ? new SdkSettings() : settings, installationId(context));
  }

  public SdkState getState() {
    return getSdkState();
  }

  public CallbackManager getCallbackManager() {
    return callbackManager;
  }

  public DispatcherProvider getDispatcherProvider() {
    return dispatcherProvider;
  }

  public CollisionManager getCollisionManager() {
    return collisionManager;
  }

  public HmsLocationService getHmsLocationService() {
    return hmsLocationService;
  }

  /** The geofence manager of the device's location provider (Google's here). */
  public synchronized GeofenceManager getGeofenceManager() {
    if (geofenceManager == null) {
      geofenceManager = ServiceFactory.createGeofenceManager2(context, GeofenceReceiver.class, ProviderType.GSC);
    }
    return geofenceManager;
  }

  /** The HMS geofence manager. */
  public GeofenceManager createGeofenceManager(Context context, Class<? extends BroadcastReceiver> receiverClass) {
    return new HmsGeofenceManager(context, receiverClass);
  }
}
