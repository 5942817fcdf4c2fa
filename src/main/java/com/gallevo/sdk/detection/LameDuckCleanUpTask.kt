/*
 * Deletes the log directory of each given driver id except the driver id stored now, stopping
 * early if the coroutine job is cancelled.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.services.GallevoWorker
import com.gallevo.sdk.utilities.LogFiles
import com.gallevo.sdk.utilities.deleteRecursively
import kotlinx.coroutines.Job

/** Deletes the logs left by drivers the SDK is no longer set up for. */
internal object LameDuckCleanUpTask {
  @JvmStatic
  fun runCleanUp(context: Context, driverIds: Array<String>?, coroutineJob: Job?): GallevoWorker.JobResult {
    val current = GallevoSharedPreferences.getInstance(context).getDriverId()
    for (driverId in driverIds.orEmpty()) {
      // Checked before each deletion; deletions already done remain, and the result is FAILURE.
      if (coroutineJob?.isCancelled == true) return GallevoWorker.JobResult.FAILURE
      // Empty ids are skipped; a null stored id matches none, so every non-empty id is deleted.
      if (driverId.isNotEmpty() && driverId != current) {
        deleteRecursively(LogFiles.getRootLogDirectory(context, driverId))
      }
    }
    return GallevoWorker.JobResult.SUCCESS
  }
}
