/*
 * Reports which public event types have at least one detector turned on.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoEventType
import com.gallevo.sdk.utilities.EventTypeConverter

object BeaconScanUtil {
  /** For each public event type, whether a detector the settings enable reports it. */
  @JvmStatic
  fun getDetectorEnabledStates(context: Context): Map<GallevoEventType?, Boolean> {
    val states = HashMap<GallevoEventType?, Boolean>()
    val detectors = DefaultDetectors.getDefaultDetectors(context, GallevoSharedPreferences.getInstance(context).getSdkConfig())
    for (detector in detectors) {
      // Detectors with no public type are skipped, so those types are left out of the map rather
      // than set to false.
      val type = EventTypeConverter.toGallevoEventType(detector.eventType) ?: continue
      // Detectors that share a type are ORed together, and an unset isEnabled counts as on: one
      // disabled and one unset detector give true.
      states[type] = states[type] == true || detector.isEnabled != false
    }
    return states
  }
}
