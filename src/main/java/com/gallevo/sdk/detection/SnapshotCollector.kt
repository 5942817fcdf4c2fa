package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.utilities.SdkHealthUtil
import kotlinx.coroutines.Job

/** Before an upload: records the SDK's health (at most as often as the settings allow). */
internal class SnapshotCollector(private val context: Context, private val dataStore: DataStore2?, private val job: Job?) {
  fun run() {
    if (job?.isCancelled == true || dataStore == null) return
    SdkHealthUtil.collectSdkHealthDataThrottled(context, SdkHealthReason.Periodic)
  }
}
