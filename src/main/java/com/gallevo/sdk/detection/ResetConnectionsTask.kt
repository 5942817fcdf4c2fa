package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.services.GallevoWorker
import kotlinx.coroutines.Job

/** Registers the SDK's activity recognition and geofence again (Play services may have dropped them). */
internal class ResetConnectionsTask(private val context: Context) {
  fun runJob(coroutineJob: Job?): GallevoWorker.JobResult {
    if (coroutineJob?.isCancelled == true) return GallevoWorker.JobResult.FAILURE
    val sdk = GallevoImpl.getOrCreate(context) ?: return GallevoWorker.JobResult.SUCCESS
    sdk.stop(context)
    sdk.start(context)
    return GallevoWorker.JobResult.SUCCESS
  }
}
