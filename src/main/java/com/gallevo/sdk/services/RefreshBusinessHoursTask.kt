/*
 * Refreshes business hours for the worker's REFRESH_BUSINESS_HOURS job. It calls
 * BusinessHoursManager only when the network is reachable and the coroutine Job has not been
 * cancelled.
 */
package com.gallevo.sdk.services

import android.content.Context
import com.gallevo.sdk.detection.BusinessHoursManager
import com.gallevo.sdk.utilities.DeviceInfo
import com.gallevo.sdk.utilities.Logger
import kotlinx.coroutines.Job

internal class RefreshBusinessHoursTask(private val context: Context) {

    /**
     * Runs the refresh business hours job.
     *
     * Returns [GallevoWorker.JobResult.FAILURE] if [coroutineJob] is already cancelled,
     * otherwise [GallevoWorker.JobResult.SUCCESS].
     */
    fun runJob(coroutineJob: Job): GallevoWorker.JobResult {
        // Only a Job that is already cancelled on entry gives FAILURE. The later skips for no
        // network or late cancellation give SUCCESS, which the worker maps to Result.success(), so
        // no retry is asked for.
        return if (coroutineJob.isCancelled) {
            GallevoWorker.JobResult.FAILURE
        } else {
            Logger.log("RefreshBusinessHoursTask", "runJob", "refreshBusinessHoursTask is running.")

            if (!DeviceInfo.isNetworkAvailable(context)) {
                Logger.log("RefreshBusinessHoursTask", "refreshBusinessHours", "Failed to refresh business hours. No network availability.")
                GallevoWorker.JobResult.SUCCESS
            } else if (coroutineJob.isCancelled) {
                Logger.log("RefreshBusinessHoursTask", "refreshBusinessHours", "Refresh business hours job is cancelled. Skipping the network call.")
                GallevoWorker.JobResult.SUCCESS
            } else {
                // The fetch's outcome is not examined, so SUCCESS is returned whatever it does.
                BusinessHoursManager.fetchBusinessHours(context, true)
                GallevoWorker.JobResult.SUCCESS
            }
        }
    }

    companion object

}
