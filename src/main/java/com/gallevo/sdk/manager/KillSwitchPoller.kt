/*
 * Runs one kill-switch check as a worker job and maps the server's answer to a job result.
 */
package com.gallevo.sdk.manager

import android.content.Context
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.detection.GallevoSharedPreferences
import com.gallevo.sdk.services.GallevoWorker
import com.gallevo.sdk.utilities.HttpClient
import com.gallevo.sdk.utilities.Logger
import java.net.HttpURLConnection
import kotlinx.coroutines.Job

/**
 * Asks the SDK's server whether the SDK key is still valid; when the server says it is not
 * (401 or 403), the SDK is torn down.
 */
internal class KillSwitchPoller(private val context: Context) {
  fun runJob(coroutineJob: Job?): GallevoWorker.JobResult {
    // A cancelled job ends as FAILURE before any request is sent.
    if (coroutineJob?.isCancelled == true) return GallevoWorker.JobResult.FAILURE
    val preferences = GallevoSharedPreferences.getInstance(context)
    // Without a stored configuration there is no key to check, and the job counts as done.
    val configuration = preferences.getGallevoConfiguration() ?: return GallevoWorker.JobResult.SUCCESS
    val response = HttpClient.sendRequest("killSwitch", context, "/sdk/v1/kill_switch", configuration.sdkKey)
    // Any status other than 200, 204, 401 and 403, for example 500, gives RETRY.
    return when (response.statusCode) {
      HttpURLConnection.HTTP_OK, HttpURLConnection.HTTP_NO_CONTENT -> GallevoWorker.JobResult.SUCCESS
      HttpURLConnection.HTTP_UNAUTHORIZED, HttpURLConnection.HTTP_FORBIDDEN -> {
        Logger.log("KillSwitchPoller", "runJob", "The SDK key was revoked, tearing the SDK down")
        // The job then reports SUCCESS, so it is not retried; if getOrCreate returns null nothing
        // is torn down.
        GallevoImpl.getOrCreate(context)?.teardown(context)
        GallevoWorker.JobResult.SUCCESS
      }
      else -> GallevoWorker.JobResult.RETRY
    }
  }
}
