/*
 * Ties each uploadable kind of record to its record class, so code holding a DataType can query
 * the store for that class.
 */
package com.gallevo.sdk.detection

import com.gallevo.sdk.data.GPS
import com.gallevo.sdk.data.TimestampedPoint

/** The kinds of record the SDK stores and uploads, each with its record class. */
enum class DataType(val recordClass: Class<out TimestampedPoint>) {
  /**
   * Fully qualified because inside this enum the bare name would resolve to the entry itself.
   */
  TripSummary(com.gallevo.sdk.data.TripSummary::class.java),
  ClientSnapshot(com.gallevo.sdk.data.ClientSnapshot::class.java),
  Trip(com.gallevo.sdk.data.Trip::class.java),
  /**
   * No entry is named GPS, so the imported class needs no prefix.
   */
  Gps(GPS::class.java),
  HighFreqGps(com.gallevo.sdk.data.HighFreqGps::class.java),
  Motion(com.gallevo.sdk.data.Motion::class.java),
  Event(com.gallevo.sdk.data.Event::class.java),
  RecognizedActivity(com.gallevo.sdk.data.RecognizedActivity::class.java),
  GeofenceBreach(com.gallevo.sdk.data.GeofenceBreach::class.java),
  PauseTrackingInfo(com.gallevo.sdk.data.PauseTrackingInfo::class.java),
  SdkHealth(com.gallevo.sdk.data.SdkHealth::class.java),
  AccidentRawAccelerometer(com.gallevo.sdk.data.AccidentRawAccelerometer::class.java),
  AccidentMotion(com.gallevo.sdk.data.AccidentMotion::class.java)
}
