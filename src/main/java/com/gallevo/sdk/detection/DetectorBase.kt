package com.gallevo.sdk.detection

import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.HighFreqGps
import com.gallevo.sdk.data.Motion
import com.gallevo.sdk.data.PhoneScreenTap

/**
 * A detector fed with a drive's sensor data. It runs a detection session with the processor
 * configuration and settings its subclass gives; each input it does not use is ignored.
 */
abstract class DetectorBase(
  protected val dataStore: DataStore2,
  protected val driveStartTimestamp: Long,
  protected val isEnabled: Boolean
) {
  constructor(config: DetectorConfig, driveStartTimestamp: Long, isEnabled: Boolean) :
    this(config.dataStore, driveStartTimestamp, isEnabled)

  /** The session processor's configuration (JSON) and flags. */
  protected open val processorConfig: String = "{}"
  protected open val processorFlags: Int = 0
  protected open val detectionSettings: SdkSettings? = null

  open fun onGps(gps: GPS) {}

  open fun onHighFreqGps(highFreqGps: HighFreqGps) {}

  open fun onMotion(point: Motion) {}

  open fun onDriveTimeout(maybeTimestamp: Long) {}

  open fun addGpsPoint(point: GPS) {}

  open fun addMotionPoint(motionPoint: Motion) {}

  open fun addTapPoint(tapPoint: PhoneScreenTap) {}

  open fun flush(timestamp: Long) {}
}
