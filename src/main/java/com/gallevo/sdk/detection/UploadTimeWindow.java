/*
 * Snapshots the conditions of one upload run. create() reads the battery state and network type
 * from the device and takes the current time as the end of the window. It also checks whether the
 * settings enable any event detector.
 */
package com.gallevo.sdk.detection;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import com.gallevo.sdk.utilities.Clock;
import com.gallevo.sdk.utilities.DeviceInfo;

/** The conditions of this upload run: up to when data may go, the network, and charging. */
public final class UploadTimeWindow {
  public final long endTimestamp;
  public final String networkType;
  public final boolean isWifi;
  public final boolean isCharging;
  /** Event data is uploaded when the settings name event detectors. */
  public final boolean eventDataEnabled;

  private UploadTimeWindow(long endTimestamp, String networkType, boolean isCharging, boolean eventDataEnabled) {
    this.endTimestamp = endTimestamp;
    this.networkType = networkType;
    // A null or any other network type gives false.
    this.isWifi = "wifi".equals(networkType);
    this.isCharging = isCharging;
    this.eventDataEnabled = eventDataEnabled;
  }

  public static UploadTimeWindow create(Context context, UploadSettings settings) {
    // Registering a null receiver returns the last sticky battery broadcast without subscribing;
    // EXTRA_PLUGGED is 0 when on battery, so missing data counts as not charging.
    Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    int plugged = battery == null ? 0 : battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0);
    boolean events = settings != null && settings.eventSettings != null
        && settings.eventSettings.enabledDetectors != null && !settings.eventSettings.enabledDetectors.isEmpty();
    return new UploadTimeWindow(Clock.now(), DeviceInfo.getInfo(context), plugged != 0, events);
  }

  public static UploadTimeWindow compute(Context context, UploadSettings settings) {
    return create(context, settings);
  }
}
