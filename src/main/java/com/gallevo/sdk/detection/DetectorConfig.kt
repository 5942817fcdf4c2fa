package com.gallevo.sdk.detection

/** What a detector runs with: the store it writes to and the SDK settings. */
class DetectorConfig(val dataStore: DataStore2, val settings: SdkSettings?)
