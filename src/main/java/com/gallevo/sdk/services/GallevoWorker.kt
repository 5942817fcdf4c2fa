/*
 * Runs one tagged background job for each WorkManager invocation. startWork hands back a future at
 * once and posts a StartWorkRunnable to HandlerHolder; that runnable prepares the SDK objects,
 * then launches a coroutine on the SDK dispatcher. The coroutine picks the job tag, passes it to
 * runJob3, broadcasts timing data, tells JobScheduler the job finished, and sets the future. The
 * launched Job is kept in currentJob so that onStopped can cancel it, and each task receives the
 * same Job to check for cancellation.
 */
package com.gallevo.sdk.services

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import androidx.work.ListenableWorker
import androidx.work.WorkerParameters
import com.google.common.util.concurrent.ListenableFuture
import com.gallevo.sdk.detection.CleanUpTask
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.HandlerHolder
import com.gallevo.sdk.detection.LameDuckCleanUpTask
import com.gallevo.sdk.detection.LocalBroadcaster
import com.gallevo.sdk.detection.ResetConnectionsTask
import com.gallevo.sdk.detection.UploaderTask
import com.gallevo.sdk.detection.GallevoImpl
import com.gallevo.sdk.manager.KillSwitchPoller
import com.gallevo.sdk.manager.ManagerInitializer
import com.gallevo.sdk.receiver.SdkCallbackManagerHelper
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.ResultFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class GallevoWorker(context: Context, workerParams: WorkerParameters) : ListenableWorker(context, workerParams) {

    // Timestamp at which the current job run started.
    // This is used to calculate the job's execution duration.
    private var startTimestamp: Long = 0L
    // Latency of the current job run since it was scheduled, or -1 if the scheduled time is unknown.
    private var latency: Long = 0L
    // Contains the reference to coroutine job to allow cancellation of the ongoing execution
    private var currentJob: Job? = null

    /**
     * Each value maps one-to-one onto a WorkManager Result when the future is set; isSuccess
     * compares codes, so only SUCCESS returns true.
     */
    enum class JobResult(private val code: Int) {
        SUCCESS(0),
        FAILURE(1),
        RETRY(2);

        fun isSuccess(): Boolean {
            return this.code == SUCCESS.code
        }
    }

    /**
     * Called when work scheduled with this worker is stopped. Cancels the ongoing coroutine job,
     * if any.
     */
    override fun onStopped() {
        log("onStopped", "Cancelling job with tags: $tags")
        currentJob?.cancel()
    }

    /**
     * The returned future is set later: with failure when GallevoImpl.getOrCreate yields null,
     * otherwise with the mapped JobResult from inside the launched coroutine.
     */
    override fun startWork(): ListenableFuture<Result> {
        val resultFuture = ResultFuture.create<Result>()
        HandlerHolder.post(applicationContext, StartWorkRunnable(this, resultFuture))
        return resultFuture
    }

    /**
     * Branches match by substring containment and are tried in the order listed, so a tag
     * containing several job type names runs only the earliest one. An unrecognised tag runs
     * nothing and gives FAILURE.
     */
    fun runJob3(coroutineJob: Job?, jobTag: String): JobResult {
        log("runJob", "Running job with tag: $jobTag")

        return when {
            jobTag.contains(JobScheduler.JobType.CLEANUP.name) -> CleanUpTask(applicationContext, DataStore2.getInstance()).runJob(coroutineJob)
            jobTag.contains(JobScheduler.JobType.KILL_SWITCH_POLLER.name) -> KillSwitchPoller(applicationContext).runJob(coroutineJob)
            jobTag.contains(JobScheduler.JobType.LAME_DUCK_WATERMARK.name) -> {
                // The driver ids travel as one comma-separated string, so an input of "a,b"
                // becomes the array ["a", "b"].
                val driverIdsList = inputData?.let { TextUtils.split(it.getString("driver_ids_bundle_key"), ",") }
                LameDuckCleanUpTask.runCleanUp(applicationContext, driverIdsList, coroutineJob)
            }
            jobTag.contains(JobScheduler.JobType.RESET_CONNECTIONS.name) -> ResetConnectionsTask(applicationContext).runJob(coroutineJob)
            jobTag.contains(JobScheduler.JobType.UPLOAD.name) -> UploaderTask.runUploadJob(applicationContext, coroutineJob)
            // This task needs a non-null Job; startWork passes coroutineContext[Job] from inside
            // launch, where the coroutine's own Job is present.
            jobTag.contains(JobScheduler.JobType.REFRESH_BUSINESS_HOURS.name) -> RefreshBusinessHoursTask(applicationContext).runJob(coroutineJob!!)
            else -> {
                log("runJob", "Failed to run job with tag: $jobTag")
                JobResult.FAILURE
            }
        }
    }

    private class StartWorkRunnable(private val worker: GallevoWorker, private val future: ResultFuture<ListenableWorker.Result>): Runnable {
        override fun run() {
            if (SdkCallbackManagerHelper.isCallbackManagerMissing()) {
                SdkCallbackManagerHelper.notifyContext(worker.applicationContext)
            }
            GallevoImpl.getOrCreate(worker.applicationContext)?.let {
                if (FeatureFlags.shouldStartTripService()) {
                    val serviceCommand = 5
                    val started = it.startTripService(worker.applicationContext, serviceCommand)
                    // A failed start is only logged, and the job still goes on to run.
                    if (!started) {
                        Logger.log("GallevoWorker\$startWork\$1", "run", "Failed to start the trip service for command: $serviceCommand")
                    }
                }

                // Ensure Manager components are initialized
                ManagerInitializer.initialize(worker.applicationContext)
                it.getCallbackManager().withContext(worker.applicationContext, null)

                // Keeping this Job lets onStopped cancel the run, and cancellation reaches the
                // tasks through the Job given to runJob3.
                worker.currentJob = CoroutineScope(it.getDispatcherProvider().getDispatcher()).launch {
                    worker.log("startWork", "Running Gallevo Worker")
                    // Only a single job tag, besides the worker's own class name, is expected
                    val tagsList = (worker.tags).filter { tag -> tag != GallevoWorker::class.java.canonicalName }
                    // The run goes ahead only when exactly one tag is left after the worker's
                    // class name is removed. With zero or several tags, the coroutine ends without
                    // setting the future.
                    if (tagsList.isNotEmpty() && tagsList.size <= 1) {
                        worker.startTimestamp = Clock.now()
                        val now = Clock.now()
                        val scheduledTimestamp = worker.inputData.getLong(
                            "scheduledTimestamp",
                            -1L
                        )
                        // A job scheduled at 1000 that starts at 1500 gets a latency of 500. A
                        // missing scheduledTimestamp gives -1, which later skips the broadcast.
                        worker.latency =
                            if (scheduledTimestamp == -1L) -1L else now - scheduledTimestamp
                        val tag = tagsList.first()
                        val jobResult = worker.runJob3(coroutineContext[Job], tag)
                        val executionDuration = Clock.now() - worker.startTimestamp
                        // The timing broadcast is sent only when the scheduled time is known.
                        if (worker.latency != -1L) {
                            val isImmediate = worker.inputData.getBoolean(
                                "is_immediate_work_key",
                                false
                            )
                            val intent = Intent("job_event")
                                .putExtra("tag", tag)
                                .putExtra("latency", worker.latency)
                                .putExtra("isImmediate", isImmediate)
                                .putExtra("executionDuration", executionDuration)
                            LocalBroadcaster.getInstance(worker.applicationContext).sendBroadcast(intent)
                        }
                        // JobScheduler is told the job finished whatever its result, and this
                        // happens before the future is completed.
                        JobScheduler.getInstance(worker.applicationContext)
                            .onJobFinished(tag, worker.inputData)
                        future.set(
                            when (jobResult) {
                                JobResult.SUCCESS -> ListenableWorker.Result.success()
                                JobResult.FAILURE -> ListenableWorker.Result.failure()
                                JobResult.RETRY -> ListenableWorker.Result.retry()
                            }
                        )
                    }
                }
            } ?: future.set(ListenableWorker.Result.failure())
        }
    }

    private fun log(methodTag: String, msg: String) {
        Logger.log("GallevoWorker", methodTag, msg)
    }
}
