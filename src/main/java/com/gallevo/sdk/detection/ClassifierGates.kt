package com.gallevo.sdk.detection

/** Which post-trip classifiers the settings turn on; none without settings. */
object ClassifierGates {
  @JvmStatic
  fun transitEnabled(settings: ClassifierSettings?): Boolean = settings?.transitEnabled == true

  @JvmStatic
  fun dvpEnabled(settings: ClassifierSettings?): Boolean = settings?.dvpEnabled == true
}
