package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoConfiguration
import com.gallevo.sdk.manager.TaskScheduler
import com.gallevo.sdk.services.JobScheduler

/** Schedules the cleanup of old records and logs (a CLEANUP job). */
internal object CleanupScheduler {
  /** After an accident: on the scheduler, once its upload is queued before it. */
  @JvmStatic
  fun schedule(context: Context, scheduler: TaskScheduler) {
    scheduler.schedule(Runnable { JobScheduler.getInstance(context).schedule(JobScheduler.JobType.CLEANUP) })
  }

  /** After a trip was analyzed and the app told. */
  @JvmStatic
  fun schedule(context: Context, configuration: GallevoConfiguration?, dataStore: DataStore?) {
    if (configuration == null || dataStore == null) return
    JobScheduler.getInstance(context).schedule(JobScheduler.JobType.CLEANUP)
  }
}
