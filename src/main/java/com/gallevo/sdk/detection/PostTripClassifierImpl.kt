/*
 * Decides whether a finished trip's post-trip classification is done and which trip type it
 * resolves to. classifyTrip starts the asynchronous ptc upload behind a CountDownLatch, runs the
 * transit or DVP classifier on the calling thread, then blocks until the ptc callback arrives.
 * Both outcomes are reduced to done/type pairs, combined by PhaseResultCombiner and
 * TripVerdictMerger, and reconciled with the trip's detected type. Per-trip progress lives in the
 * postTripAnalysisStatus preference map, keyed by trip timestamp. Phases already recorded there
 * are skipped, and new phases are recorded only when the caller invokes the returned commit
 * function.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.data.Trip
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.Logger
import kotlinx.coroutines.Job
import org.json.JSONArray
import org.json.JSONException
import java.util.concurrent.CountDownLatch

internal class PostTripClassifierImpl(
    private val context: Context,
    val sdkDataStore: SdkDataStore,
    private val depsProvider: ClassifierDependencies,
) : PostTripClassifier {

    /**
     * Holds the two outcomes of one classifyTrip call. A null field means that classifier was not
     * run, or no DVP classifier was provided, and it later counts as done with Drive.
     */
    class ClassifierResults {
        var ptcResult: PostTripClassifierV2.UploadResult? = null
        var dvpResult: TripUploader.UploadResult? = null
    }

    /**
     * Supplies the classifiers. dvpClassifier may be null, in which case passing the DVP gate
     * leaves dvpResult null.
     */
    interface ClassifierDependencies {
        val postTripClassifier: PostTripClassifierV2
        val transitClassifier: TripUploader
        val dvpClassifier: TripUploader?
    }

    /**
     * Classify trip using configured classifiers.
     */
    override fun classifyTrip(
        trip: Trip,
        classifierSettings: ClassifierSettings?,
        coroutineJob: Job
    ): PostTripClassifier.PostTripResult {
        val sharedPreferences = GallevoSharedPreferences.getInstance(context)
        val classifierResults = ClassifierResults()
        // Set by the ptc callback, taken over only once the latch has been released
        var ptcOutput: PostTripClassifierV2.UploadResult? = null

        // A latch exists only when the transit phase is not yet recorded for this trip and the
        // trip needs classification. A null latch means there is no wait and ptcResult stays null.
        val latch =
            if (!isPostTripAnalysisPhaseCompleted(
                    sharedPreferences,
                    trip.timestamp,
                    POST_TRIP_ANALYSIS_TRANSIT_PHASE
                ) && needsPostTripClassification(trip, classifierSettings)
            ) {
                val newLatch = CountDownLatch(1)
                val callback: PostTripClassifierV2.UploadCallback =
                    object : PostTripClassifierV2.UploadCallback {
                        override fun onResult(output: PostTripClassifierV2.UploadResult) {
                            Logger.log(
                                "MdfPostTripClassifierImpl\$classifyTrip\$1",
                                "onComplete",
                                "ptc callback received: trip.ts=" + trip.timestamp +
                                    ", ts=" + Clock.now()
                            )
                            // ptcOutput is assigned before countDown, so the thread returning from
                            // await sees the value.
                            ptcOutput = output
                            newLatch.countDown()
                        }
                    }
                // The ptc upload starts before the synchronous DVP work below, so the two overlap,
                // and the callback may run on another thread.
                depsProvider.postTripClassifier.upload(trip, coroutineJob, callback)
                newLatch
            } else {
                // Either we don't need to classify or we've already done it before
                null
            }
        // The DVP step runs only for an auto-started trip already detected as Drive whose dvp
        // phase is not yet recorded.
        if (!isPostTripAnalysisPhaseCompleted(
                sharedPreferences,
                trip.timestamp,
                POST_TRIP_ANALYSIS_DVP_PHASE
            ) && trip.isAutoStart &&
            trip.tripTypeV2 == TripType.Drive
        ) {
            if (ClassifierGates.transitEnabled(classifierSettings)) {
                classifierResults.dvpResult = depsProvider.transitClassifier.uploadTrip(trip)
            }
            // When both gates pass, the DVP result replaces the transit result. A missing
            // dvpClassifier leaves dvpResult null.
            if (ClassifierGates.dvpEnabled(classifierSettings)) {
                classifierResults.dvpResult = depsProvider.dvpClassifier?.uploadTrip(trip)
            }
        }

        try {
            if (latch != null) {
                // await has no timeout, so classifyTrip blocks until the callback counts down or
                // the thread is interrupted.
                latch.await()
                classifierResults.ptcResult = ptcOutput
            }
        } catch (e: InterruptedException) {
            val currentThread = Thread.currentThread()
            Logger.log(
                TAG,
                "classifyTrip",
                "Thread " + currentThread.getName() +
                    " interrupted while waiting for ptc callback"
            )
            // Restoring the interrupt flag lets callers see the interruption. ptcResult stays null
            // and is then treated as done with Drive.
            currentThread.interrupt()
        }

        // Determine if the current phase is done
        val (dvpDone, dvpTripType) =
            classifierResults.dvpResult?.let { result ->
                when (result.status) {
                    // OK, CLIENT_ERROR and NETWORK_DISABLED count as done with the classifier's
                    // trip type. Any other status is pending and assumes Drive, and a null result
                    // counts as done with Drive.
                    TripUploader.UploadResult.Status.OK,
                    TripUploader.UploadResult.Status.CLIENT_ERROR,
                    TripUploader.UploadResult.Status.NETWORK_DISABLED -> true to result.tripType
                    else -> false to TripType.Drive
                }
            } ?: (true to TripType.Drive)

        // Applies the same status mapping to the ptc result.
        val (ptcDone, ptcTripType) =
            classifierResults.ptcResult?.let { result ->
                when (result.status) {
                    PostTripClassifierV2.UploadResult.UploadStatus.OK,
                    PostTripClassifierV2.UploadResult.UploadStatus.CLIENT_ERROR,
                    PostTripClassifierV2.UploadResult.UploadStatus.NETWORK_DISABLED -> true to result.tripType
                    else -> false to TripType.Drive
                }
            } ?: (true to TripType.Drive)
        // Example: if ptc is done with Transit, the result is done even while DVP is pending. If
        // ptc is done with Drive and DVP is pending, the result is false and the status becomes
        // PENDING.
        val done =
            PhaseResultCombiner(dvpDone to dvpTripType, ptcDone to ptcTripType);
        val tripType =
            TripVerdictMerger(dvpTripType, ptcTripType);

        val status = if (done) {
            PostTripClassifier.PostTripResult.PostTripResultStatus.DONE
        } else {
            PostTripClassifier.PostTripResult.PostTripResultStatus.PENDING
        }
        val detectedTripType = trip.tripTypeV2
        val resolvedTripType =
            // Transit and OffRoad always replace the detected trip type. Bus replaces it unless
            // another specific trip type was detected. Driver and Passenger only replace a
            // missing, Invalid or Drive trip type.
            if (tripType == TripType.Transit || tripType == TripType.OffRoad) {
                tripType
            } else if (tripType == TripType.Bus) {
                // Example: a merged Bus with a detected Driver gives Bus. A merged Bus with any
                // other detected type, such as Transit, keeps the detected type.
                if (detectedTripType == TripType.Driver ||
                    detectedTripType == TripType.Passenger ||
                    detectedTripType == TripType.Drive ||
                    detectedTripType == TripType.Invalid || detectedTripType == null
                ) {
                    tripType
                } else {
                    detectedTripType
                }
            } else if ((tripType == TripType.Driver || tripType == TripType.Passenger)
                && (detectedTripType == TripType.Drive ||
                    detectedTripType == TripType.Invalid || detectedTripType == null)
            ) {
                // Example: a merged Driver with a detected Invalid gives Driver. A merged Drive,
                // or a Driver against a detected Bus, falls through and keeps the detected type,
                // which may be null.
                tripType
            } else {
                detectedTripType
            }

        // Create a commit function that saves detector info and marks phases as complete
        val commitFunction = {
            // DVP Result: save detector info and mark DVP phase complete
            classifierResults.dvpResult?.apply {
                // Detector info is saved for any status, but the phase is marked complete only for
                // OK or CLIENT_ERROR. A NETWORK_DISABLED result therefore reports DONE, yet the
                // phase runs again on a later call.
                detectorInfo?.run { sdkDataStore.saveDetectorInfo(this) }
                if (this.status == TripUploader.UploadResult.Status.OK ||
                    this.status == TripUploader.UploadResult.Status.CLIENT_ERROR
                ) {
                    updatePostTripAnalysisPhaseAsComplete(
                        sharedPreferences,
                        trip.timestamp,
                        POST_TRIP_ANALYSIS_DVP_PHASE
                    )
                }
            }
            // PTC Result: save detector info and mark Transit phase complete
            classifierResults.ptcResult?.apply {
                detectorInfo?.run { sdkDataStore.saveDetectorInfo(this) }
                if (this.status == PostTripClassifierV2.UploadResult.UploadStatus.OK ||
                    this.status == PostTripClassifierV2.UploadResult.UploadStatus.CLIENT_ERROR
                ) {
                    updatePostTripAnalysisPhaseAsComplete(
                        sharedPreferences,
                        trip.timestamp,
                        POST_TRIP_ANALYSIS_TRANSIT_PHASE
                    )
                }
            }
        }

        // Nothing is persisted until the caller invokes the commit function. Invoking it twice
        // saves detector info twice but adds each phase name only once.
        return PostTripClassifier.PostTripResult(status, resolvedTripType, commitFunction)
    }

    /**
     * Classification requires an auto-started trip, no stored trip phases and classifierEnabled
     * set to true. Null settings yield false.
     */
    private fun needsPostTripClassification(
        trip: Trip,
        classifierSettings: ClassifierSettings?
    ): Boolean {
        // Skip classifier if trip is not auto-started
        if (!trip.isAutoStart()) {
            return false
        }
        val phases = sdkDataStore.loadTripPhases(trip.timestamp)
        if (!phases.isEmpty()) {
            return false
        }
        return classifierSettings?.classifierEnabled == true
    }

    /**
     * Looks up the JSON array stored under the trip timestamp string and scans it for the phase
     * name. A missing key or a JSONException yields false, so the phase is treated as pending and
     * runs again.
     */
    private fun isPostTripAnalysisPhaseCompleted(
        sharedPreferences: GallevoSharedPreferences,
        tripTimestamp: Long,
        postTripAnalysisPhase: String
    ): Boolean {
        val tripTimestampString = tripTimestamp.toString()
        try {
            val postTripAnalysisStatusMap = sharedPreferences.postTripAnalysisStatus
            if (postTripAnalysisStatusMap.has(tripTimestampString)) {
                val phases = postTripAnalysisStatusMap.getJSONArray(tripTimestampString)
                for (phase in phases.toObjectIterator()) {
                    if (postTripAnalysisPhase == phase) {
                        return true
                    }
                }
            }
        } catch (e: JSONException) {
            Logger.log(
                TAG,
                "isPostTripAnalysisPhaseCompleted",
                "JSON Exception while fetching post trip analysis status for %s phase for " +
                        "trip with timestamp %s: %s",
                postTripAnalysisPhase,
                tripTimestampString,
                e.message
            )
        }
        return false
    }

    /**
     * Reads the whole status map, appends the phase to the trip's array (creating the array if
     * absent), and writes the map back only when the phase was new. Example: stored
     * {"123":["dvp"]} with transit added becomes {"123":["dvp","transit"]}.
     */
    private fun updatePostTripAnalysisPhaseAsComplete(
        sharedPreferences: GallevoSharedPreferences,
        tripTimestamp: Long,
        postTripAnalysisPhase: String
    ) {
        val tripTimestampString = tripTimestamp.toString()
        try {
            val postTripAnalysisStatusMap = sharedPreferences.postTripAnalysisStatus
            var phases = JSONArray()
            if (postTripAnalysisStatusMap.has(tripTimestampString)) {
                phases = postTripAnalysisStatusMap.getJSONArray(tripTimestampString)
            }
            var isAlreadyPresent = false
            for (phase in phases.toObjectIterator()) {
                if (postTripAnalysisPhase == phase) {
                    isAlreadyPresent = true
                    break
                }
            }
            if (!isAlreadyPresent) {
                phases.put(postTripAnalysisPhase)
                postTripAnalysisStatusMap.put(tripTimestampString, phases)
                sharedPreferences.postTripAnalysisStatus = postTripAnalysisStatusMap
            }
        } catch (e: JSONException) {
            Logger.log(
                TAG,
                "updatePostTripAnalysisPhaseAsComplete",
                "JSON Exception while updating post trip analysis status for %s phase for " +
                        "trip with timestamp %s: %s",
                postTripAnalysisPhase,
                tripTimestampString,
                e.message
            )
        }
    }

    /**
     * Lazily yields each array element in index order, so callers can stop at the first match.
     */
    fun JSONArray.toObjectIterator() = (0 until length()).asSequence()
        .map {
            this.get(it)
        }.iterator()

    companion object {

        private val TAG = "MdfPostTripClassifierImpl"

        // These strings are the phase names stored in the per-trip arrays. Changing them leaves
        // earlier records unrecognised.
        private val POST_TRIP_ANALYSIS_TRANSIT_PHASE = "transit"
        private val POST_TRIP_ANALYSIS_DVP_PHASE = "dvp"
    }
}
