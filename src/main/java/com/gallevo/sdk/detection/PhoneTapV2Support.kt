package com.gallevo.sdk.detection

import android.content.Context

object PhoneTapV2Support {
  /** The second phone-tap detector runs when the settings enable it. */
  @JvmStatic
  fun isEnabled(context: Context): Boolean =
    GallevoSharedPreferences.getInstance(context).getSdkConfig()?.tripRecord?.eventDetails?.detectors
      ?.any { it.detectorId == "sdk_phone_tap_v2" && it.isEnabled != false } == true
}
