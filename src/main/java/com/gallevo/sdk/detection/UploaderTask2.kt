package com.gallevo.sdk.detection

import android.content.Context

import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.services.GallevoWorker
import com.gallevo.sdk.utilities.ContextUtils
import com.gallevo.sdk.utilities.Logger

import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking

class UploaderTask2(val context: Context) {

    fun runJob2(job: Job): GallevoWorker.JobResult {
        val dataStore = DataStore2.getInstance()
        // The snapshot is collected before the skip check, so it is taken even when the upload is
        // then skipped.
        SnapshotCollector(context, dataStore, job).run()

        if (ContextUtils.shouldSkipUpload(context)) {
            return GallevoWorker.JobResult.SUCCESS
        }

        // runBlocking holds the worker thread until both the main upload and the optional join
        // upload are done.
        return runBlocking {
            val gallevoPreferences = GallevoSharedPreferences.getInstance(context)
            val sdkConfig = gallevoPreferences.sdkConfig
            val snapshot = dataStore.getClientSnapshot()
            val tripSummarySensorJoinDataDeffered =
                if (CollisionDetectorUtils.isTripSummarySensorJoinEnabled(sdkConfig)) {
                    Logger.log(
                        "UploaderTask\$runJob\$1",
                        "invokeSuspend",
                        "Starting upload for trip summary sensor join parallely.",
                        *arrayOfNulls(0)
                    )
                    val tripSummarySensorJoinUploader = TripSummarySensorJoinUploader(context, dataStore)
                    // This upload runs alongside the main upload below on the same snapshot. It
                    // stays null when the config disables it.
                    tripSummarySensorJoinUploader.uploadTripSummarySensorJoinData(snapshot)
                } else null
            val result = UploaderTask(context, snapshot).runJob(job)
            // Wait for the parallel trip summary sensor join upload to finish.
            tripSummarySensorJoinDataDeffered?.join()
            return@runBlocking result
        }
    }
}
