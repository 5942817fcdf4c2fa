package com.gallevo.sdk.detection;

import android.content.Context;
import android.content.SharedPreferences;

import com.gallevo.sdk.GallevoConfiguration;
import com.gallevo.sdk.GallevoDriveDetectionMode;
import com.gallevo.sdk.GallevoNotificationProvider;
import com.gallevo.sdk.GallevoVehicleInfo;
import com.gallevo.sdk.GallevoVehicleType;
import com.gallevo.sdk.data.RecognizedActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's stored state, in the app's shared preferences file "com.gallevo.sdk": what a
 * successful setup leaves (the app's configuration, the driver id, the settings the server sent,
 * the app's receiver and notification provider), the pause, the business hours, the insurance
 * period and the small pieces of state the detectors keep between runs.
 */
public class GallevoSharedPreferences {
  private static final String FILE = "com.gallevo.sdk";
  private static final Gson GSON = new Gson();
  private static GallevoSharedPreferences instance;

  private final Context appContext;
  private final SharedPreferences prefs;
  private SdkSettings sdkConfig;
  private String sdkConfigJson;

  private GallevoSharedPreferences(Context context) {
    appContext = context.getApplicationContext();
    prefs = appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
  }

  /** One instance for the application. */
  public static synchronized GallevoSharedPreferences getInstance(Context context) {
    if (instance == null || instance.appContext != context.getApplicationContext()) {
      instance = new GallevoSharedPreferences(context);
    }
    return instance;
  }

  /** The same instance, or null without a context. */
  public static GallevoSharedPreferences getSharedPreferences(Context context) {
    return context == null ? null : getInstance(context);
  }

  // ---------------------------------------------------------------- setup

  public boolean isSdkSetupInternally() {
    return prefs.getBoolean("sdk_setup", false);
  }

  public void setSdkSetupInternally(boolean setup) {
    prefs.edit().putBoolean("sdk_setup", setup).apply();
  }

  /** The settings the server sent at setup; null before a successful setup. */
  public synchronized SdkSettings getSdkConfig() {
    String json = prefs.getString("sdk_config", null);
    if (json == null) {
      return null;
    }
    if (!json.equals(sdkConfigJson)) {
      sdkConfig = GSON.fromJson(json, SdkSettings.class);
      sdkConfigJson = json;
    }
    return sdkConfig;
  }

  public void setSdkConfig(String json) {
    prefs.edit().putString("sdk_config", json).apply();
  }

  public String getSdkConfigId() {
    return prefs.getString("sdk_config_id", "");
  }

  public void setSdkConfigId(String id) {
    prefs.edit().putString("sdk_config_id", id).apply();
  }

  /** The configuration the app set the SDK up with; null before setup. */
  public GallevoConfiguration getGallevoConfiguration() {
    String json = prefs.getString("configuration", null);
    return json == null ? null : GSON.fromJson(json, GallevoConfiguration.class);
  }

  public GallevoConfiguration getConfiguration() {
    return getGallevoConfiguration();
  }

  public void setGallevoConfiguration(GallevoConfiguration configuration) {
    prefs.edit().putString("configuration", GSON.toJson(configuration)).apply();
  }

  public GallevoDriveDetectionMode getDriveDetectionMode() {
    GallevoConfiguration configuration = getGallevoConfiguration();
    return configuration == null ? null : configuration.getGallevoDriveDetectionMode();
  }

  public VehicleKind getVehicleKind() {
    GallevoConfiguration configuration = getGallevoConfiguration();
    if (configuration == null || configuration.getDriverAttributes().vehicleType == null) {
      return VehicleKind.Unknown;
    }
    return configuration.getDriverAttributes().vehicleType == GallevoVehicleType.MOTORCYCLE
        ? VehicleKind.Motorcycle : VehicleKind.Car;
  }

  /** The id the SDK knows the driver by (computed from the configuration at setup). */
  public String getDriverId() {
    return prefs.getString("driver_id", null);
  }

  public void setDriverId(String driverId) {
    prefs.edit().putString("driver_id", driverId).apply();
  }

  /** The app's receiver of the SDK's broadcasts. */
  public Class<?> getAppIntentService() {
    return loadClass(prefs.getString("app_receiver", null));
  }

  public void setAppIntentService(Class<?> receiverClass) {
    prefs.edit().putString("app_receiver", receiverClass == null ? null : receiverClass.getName()).apply();
  }

  /** The app's provider of the trip service's notification. */
  public Class<?> getNotificationProvider() {
    return loadClass(prefs.getString("notification_provider", null));
  }

  public void setNotificationProvider(Class<? extends GallevoNotificationProvider> providerClass) {
    prefs.edit().putString("notification_provider", providerClass == null ? null : providerClass.getName()).apply();
  }

  public String getPublicKeyForEncryption() {
    return prefs.getString("public_key", null);
  }

  public void setPublicKeyForEncryption(String publicKey) {
    prefs.edit().putString("public_key", publicKey).apply();
  }

  private static Class<?> loadClass(String name) {
    if (name == null) {
      return null;
    }
    try {
      return Class.forName(name);
    } catch (ClassNotFoundException e) {
      return null;
    }
  }

  // ---------------------------------------------------------------- pause and business hours

  /** -1 when not paused. */
  public Long getPausedAtTimestamp() {
    return prefs.getLong("paused_at", -1L);
  }

  public void setPausedAtTimestamp(Long timestamp) {
    prefs.edit().putLong("paused_at", timestamp == null ? -1L : timestamp).apply();
  }

  /** -1 when not paused. */
  public Long getPausedTillTimestamp() {
    return prefs.getLong("paused_till", -1L);
  }

  public void setPausedTillTimestamp(Long timestamp) {
    prefs.edit().putLong("paused_till", timestamp == null ? -1L : timestamp).apply();
  }

  public PauseReason getPauseReason() {
    String name = prefs.getString("pause_reason", null);
    return name == null ? null : PauseReason.valueOf(name);
  }

  public void setPauseReason(PauseReason reason) {
    prefs.edit().putString("pause_reason", reason == null ? null : reason.name()).apply();
  }

  public void setLastBusinessHoursPollTimestamp(long timestamp) {
    prefs.edit().putLong("business_hours_poll", timestamp).apply();
  }

  /** The business hours as the server last sent them; null when it sent none. */
  public String getDailyBusinessHoursSchedule() {
    return prefs.getString("business_hours", null);
  }

  public BusinessHoursSchedule getBusinessHoursSchedule() {
    String json = getDailyBusinessHoursSchedule();
    return json == null ? null : BusinessHoursCalculator.parseSchedule(json);
  }

  public void setBusinessHoursSchedule(String json) {
    prefs.edit().putString("business_hours", json).apply();
  }

  // ---------------------------------------------------------------- insurance periods

  public InsurancePeriodLevel getInsurancePeriod() {
    return InsurancePeriodLevel.valueOf(prefs.getString("insurance_period", InsurancePeriodLevel.None.name()));
  }

  public void setInsurancePeriod(InsurancePeriodLevel level) {
    prefs.edit().putString("insurance_period", level.name()).apply();
  }

  /** The tracking id the app gave for the current insurance period ("" for none). */
  public String getTrackingId() {
    return prefs.getString("tracking_id", "");
  }

  public void setTrackingId(String trackingId) {
    prefs.edit().putString("tracking_id", trackingId).apply();
  }

  public String getSessionId() {
    return prefs.getString("session_id", "");
  }

  // ---------------------------------------------------------------- detectors' state

  public void setLastGeofenceAdditionTimestamp(long timestamp) {
    prefs.edit().putLong("geofence_added", timestamp).apply();
  }

  public void setDebugTimestamp(long timestamp) {
    prefs.edit().putLong("debug_timestamp", timestamp).apply();
  }

  /** The Bluetooth devices connected now: their ids with the time each connected. */
  public JSONObject getActiveBluetoothDevices() {
    return json(prefs.getString("active_bluetooth", "{}"));
  }

  public RecognizedActivity getLastHmsActivity() {
    String json = prefs.getString("last_hms_activity", null);
    return json == null ? null : GSON.fromJson(json, RecognizedActivity.class);
  }

  public void setLastHmsActivity(RecognizedActivity activity) {
    prefs.edit().putString("last_hms_activity", GSON.toJson(activity)).apply();
  }

  public LastTripInfo getLastTripWithVehicleTag() {
    String json = prefs.getString("last_trip_tagged", null);
    return json == null ? null : GSON.fromJson(json, LastTripInfo.class);
  }

  public LastTripInfo getLastTripWithoutVehicleTag() {
    String json = prefs.getString("last_trip_untagged", null);
    return json == null ? null : GSON.fromJson(json, LastTripInfo.class);
  }

  /** Kept apart for tagged and untagged trips, so each kind's last trip can be found. */
  public void setLastTripInfo(LastTripInfo info) {
    prefs.edit().putString(info.getVehicleTag() == null ? "last_trip_untagged" : "last_trip_tagged",
        GSON.toJson(info)).apply();
  }

  public List<GallevoVehicleInfo> getVehicleInfoList() {
    return vehicles("vehicles");
  }

  public List<GallevoVehicleInfo> getAssociatedVehicleInfoList() {
    return vehicles("vehicles");
  }

  private List<GallevoVehicleInfo> vehicles(String key) {
    String json = prefs.getString(key, null);
    if (json == null) {
      return new ArrayList<>();
    }
    return GSON.fromJson(json, new TypeToken<List<GallevoVehicleInfo>>() { }.getType());
  }

  public String getConnectedBluetoothStereoVehicleId() {
    return prefs.getString("stereo_vehicle", null);
  }

  public void setConnectedBluetoothStereoVehicleId(String vehicleId) {
    prefs.edit().putString("stereo_vehicle", vehicleId).apply();
  }

  /** Per trip (by its start timestamp), the post-trip analysis phases done. */
  public JSONObject getPostTripAnalysisStatus() {
    return json(prefs.getString("post_trip_analysis", "{}"));
  }

  public void setPostTripAnalysisStatus(JSONObject status) {
    prefs.edit().putString("post_trip_analysis", status.toString()).apply();
  }

  public String getSdkInstallationInfo() {
    return prefs.getString("installation_info", null);
  }

  public void setSdkInstallationInfo(String info) {
    prefs.edit().putString("installation_info", info).apply();
  }

  public long getLastSdkHealthTimestamp() {
    return prefs.getLong("sdk_health", 0L);
  }

  public void setLastSdkHealthTimestamp(long timestamp) {
    prefs.edit().putLong("sdk_health", timestamp).apply();
  }

  /** Forgets everything, as at teardown. */
  public void clear() {
    prefs.edit().clear().apply();
  }

  private static JSONObject json(String text) {
    try {
      return new JSONObject(text);
    } catch (JSONException e) {
      return new JSONObject();
    }
  }
}
