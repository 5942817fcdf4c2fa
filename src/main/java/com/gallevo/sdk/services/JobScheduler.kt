package com.gallevo.sdk.services

import android.content.Context
import androidx.work.Configuration
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import java.util.concurrent.TimeUnit

/**
 * Schedules the SDK's background jobs on WorkManager: one GallevoWorker run per job, tagged with
 * the job's type, at most one of each type waiting at a time.
 */
internal class JobScheduler private constructor(private val context: Context) {
  enum class JobType {
    CLEANUP,
    KILL_SWITCH_POLLER,
    LAME_DUCK_WATERMARK,
    RESET_CONNECTIONS,
    UPLOAD,
    REFRESH_BUSINESS_HOURS
  }

  /** Runs the job as soon as WorkManager can, or after the delay. */
  fun schedule(type: JobType, delayMillis: Long = 0L, input: Data = Data.EMPTY) {
    val data = Data.Builder()
      .putAll(input)
      .putLong("scheduledTimestamp", Clock.now() + delayMillis)
      .putBoolean("is_immediate_work_key", delayMillis == 0L)
      .build()
    val request = OneTimeWorkRequest.Builder(GallevoWorker::class.java)
      .addTag(type.name)
      .setInputData(data)
      .setInitialDelay(delayMillis, TimeUnit.MILLISECONDS)
      .build()
    workManager().enqueueUniqueWork("com.gallevo.sdk." + type.name, ExistingWorkPolicy.REPLACE, request)
    Logger.log("JobScheduler", "schedule", "Scheduled %s in %d ms", type.name, delayMillis)
  }

  fun onJobFinished(tag: String, inputData: Data) {
    Logger.log("JobScheduler", "onJobFinished", "Job %s finished, scheduled at %d", tag,
      inputData.getLong("scheduledTimestamp", -1L))
  }

  private fun workManager(): WorkManager = try {
    WorkManager.getInstance(context)
  } catch (e: IllegalStateException) {
    // The app did not initialize WorkManager: the SDK does, for the app's main process.
    WorkManager.initialize(context, Configuration.Builder().setDefaultProcessName(context.packageName).build())
    WorkManager.getInstance(context)
  }

  companion object {
    private var instance: JobScheduler? = null

    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): JobScheduler =
      instance?.takeIf { it.context === context.applicationContext }
        ?: JobScheduler(context.applicationContext).also { instance = it }
  }
}
