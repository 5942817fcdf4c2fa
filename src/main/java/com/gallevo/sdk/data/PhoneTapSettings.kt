package com.gallevo.sdk.data

import android.content.Context
import com.gallevo.sdk.detection.GallevoSharedPreferences

/** Whether phone taps are detected: when the SDK settings name the phone-tap detector. */
class PhoneTapSettings(val enabled: Boolean) {
  companion object {
    @JvmStatic
    fun load(context: Context): PhoneTapSettings {
      val detectors = GallevoSharedPreferences.getInstance(context).getSdkConfig()
        ?.tripRecord?.eventDetails?.detectors.orEmpty()
      return PhoneTapSettings(detectors.any {
        it.eventType == com.gallevo.sdk.detection.EventType.PhoneTap && it.isEnabled != false
      })
    }
  }
}
