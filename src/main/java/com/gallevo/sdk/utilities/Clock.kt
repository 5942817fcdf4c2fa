package com.gallevo.sdk.utilities

import android.os.SystemClock

/**
 * Wall-clock time in milliseconds, and the conversions from the elapsed-realtime and sensor clocks
 * the platform stamps its fixes and events with.
 */
object Clock {
  @JvmStatic
  fun now(): Long = System.currentTimeMillis()

  @JvmStatic
  fun getTimestamp(): Long = now()

  @JvmStatic
  fun currentTimeMillis(): Long = now()

  /** A time since boot (SystemClock.elapsedRealtime, ms) as wall-clock time. */
  @JvmStatic
  fun fromElapsedRealtime(elapsedMillis: Long): Long =
    now() - (SystemClock.elapsedRealtime() - elapsedMillis)

  @JvmStatic
  fun timestampFrom(elapsedMillis: Long): Long = fromElapsedRealtime(elapsedMillis)

  /** Sensor event times count from boot like elapsed realtime. */
  @JvmStatic
  fun toEpochTime(elapsedMillis: Long): Long = fromElapsedRealtime(elapsedMillis)

  /** Logs a timestamp that lies in the future; such a stamp comes from a wrong clock. */
  @JvmStatic
  fun checkTimestamp(timestamp: Long) {
    val now = now()
    if (timestamp > now) {
      Logger.warn("Clock", "checkTimestamp", "Timestamp %d is %d ms in the future", timestamp, timestamp - now)
    }
  }
}
