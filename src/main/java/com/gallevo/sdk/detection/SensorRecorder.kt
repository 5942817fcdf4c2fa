/*
 * SensorManagerBase subclass whose start registers only the accelerometer and whose stop
 * unregisters everything. Each valid event becomes a Motion record stored directly into
 * DataStore2. Instances come from create.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.hardware.Sensor
import android.hardware.SensorEvent
import com.gallevo.sdk.data.Motion
import com.gallevo.sdk.utilities.Clock
import java.util.concurrent.TimeUnit

/** Records the accelerometer (every 40 ms) as motion samples while a trip is recorded. */
class SensorRecorder private constructor(context: Context, private val dataStore: DataStore2) :
  SensorManagerBase(context) {

  override fun startUpdates() {
    // RATE_SCALE * 0.04f is 40000 µs, or 40 ms. On a device without an accelerometer nothing is
    // registered.
    registerSensor(Sensor.TYPE_ACCELEROMETER, (RATE_SCALE * 0.04f).toInt())
  }

  override fun stopUpdates() {
    unregisterAll()
  }

  override fun onSensorChanged(event: SensorEvent?) {
    if (event == null || event.values == null || hasInvalidValues(event.values)) return
    val motion = Motion()
    // event.timestamp is in nanoseconds, so dividing by 1000000 gives milliseconds before
    // Clock.toEpochTime converts them.
    motion.timestamp = Clock.toEpochTime(event.timestamp / TimeUnit.MILLISECONDS.toNanos(1))
    motion.x = event.values[0]
    motion.y = event.values[1]
    motion.z = event.values[2]
    dataStore.store(motion)
  }

  companion object {
    @JvmStatic
    fun create(context: Context, dataStore: DataStore2): SensorRecorder = SensorRecorder(context, dataStore)
  }
}
