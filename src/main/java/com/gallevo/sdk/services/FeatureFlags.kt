package com.gallevo.sdk.services

/** Switches of behaviour that differs between builds of the SDK. */
internal object FeatureFlags {
  /** Whether a scheduled job also brings the trip service up; jobs run without it here. */
  @JvmStatic
  fun shouldStartTripService(): Boolean = false
}
