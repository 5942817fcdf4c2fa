package com.gallevo.sdk.detection

/** The running SDK's settings, and the suffix that makes this installation's accident ids unique. */
class SdkState(val sdkConfig: SdkSettings, private val accidentIdSuffix: String) {
  fun getAccidentIdSuffix(): String = accidentIdSuffix
}
