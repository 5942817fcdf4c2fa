/*
 * Computes a cutoff from the configured retention days, purges trip data older than that, then
 * cleans the log files and returns the result of the log cleanup.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.services.GallevoWorker
import com.gallevo.sdk.utilities.Clock
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

/** Deletes what is older than the retention period: stored trip classifications and log files. */
internal class CleanUpTask(private val context: Context, private val dataStore: DataStore2?) {
  fun runJob(coroutineJob: Job?): GallevoWorker.JobResult {
    // A fresh Job is never cancelled, so the check below passes.
    val job = coroutineJob ?: Job()
    if (job.isCancelled) return GallevoWorker.JobResult.FAILURE
    val config = CollisionDetectorUtils.getUploadConfig(GallevoSharedPreferences.getInstance(context).getSdkConfig())
    // For example, 30 retention days puts the cutoff 2,592,000,000 ms before now.
    val before = Clock.now() - TimeUnit.DAYS.toMillis(config.retentionDays.toLong())
    // A null store makes runJob return SUCCESS here, which skips both the purge and the log
    // cleanup.
    TripDataProvider(context, GallevoSharedPreferences.getInstance(context).getDriverId() ?: "",
      dataStore ?: return GallevoWorker.JobResult.SUCCESS).purgeBefore(before)
    return LogCleanUpTask(context, null).cleanUp(job)
  }
}
