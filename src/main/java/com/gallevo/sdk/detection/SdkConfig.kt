package com.gallevo.sdk.detection

/** The Kotlin files' name for the SDK settings. */
typealias SdkConfig = SdkSettings
