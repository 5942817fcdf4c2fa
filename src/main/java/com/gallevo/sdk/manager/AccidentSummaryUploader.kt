package com.gallevo.sdk.manager

import android.content.Context
import com.gallevo.sdk.data.AccidentMotion
import com.gallevo.sdk.data.AccidentRawAccelerometer
import com.gallevo.sdk.data.Event
import com.gallevo.sdk.data.TimestampedPoint
import com.gallevo.sdk.detection.DataStore2
import com.gallevo.sdk.detection.EventType
import com.gallevo.sdk.detection.SqsUploader
import com.gallevo.sdk.services.GallevoWorker
import com.gallevo.sdk.utilities.Logger
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Job

/**
 * Uploads what was recorded around accidents ahead of the trip's other data: the accident events
 * and the raw accelerometer and motion samples from 10 s before to 15 s after each.
 */
internal class AccidentSummaryUploader private constructor() {
  /** Trips (by start timestamp) with an accident summary waiting; the flag marks intermediate ones. */
  private val pending = LinkedHashMap<Long, Boolean>()

  fun saveAccidentSummary(dataStore: DataStore2, tripStartTimestamp: Long, isIntermediate: Boolean) {
    synchronized(pending) { pending[tripStartTimestamp] = isIntermediate }
  }

  /** SUCCESS once every waiting summary is uploaded; RETRY when one could not be. */
  fun upload(context: Context, dataStore: DataStore2, job: Job?, uploader: SqsUploader): GallevoWorker.JobResult {
    val trips = synchronized(pending) { pending.keys.toList() }
    for (tripStart in trips) {
      if (job?.isCancelled == true) return GallevoWorker.JobResult.FAILURE
      val points = summary(dataStore, tripStart)
      if (points.isNotEmpty() && uploader.upload(points, job) <= 0) {
        Logger.log("AccidentSummaryUploader", "upload", "Accident summary of trip $tripStart not uploaded")
        return GallevoWorker.JobResult.RETRY
      }
      synchronized(pending) { pending.remove(tripStart) }
    }
    return GallevoWorker.JobResult.SUCCESS
  }

  private fun summary(dataStore: DataStore2, tripStart: Long): List<TimestampedPoint> {
    val points = ArrayList<TimestampedPoint>()
    for (event in dataStore.getEventsOfType(tripStart, Long.MAX_VALUE, EventType.Accident, -1)) {
      points.add(event)
      val from = event.timestamp - TimeUnit.SECONDS.toMillis(10)
      val to = event.timestamp + TimeUnit.SECONDS.toMillis(15)
      points.addAll(dataStore.queryData(AccidentRawAccelerometer::class.java, from, to, -1))
      points.addAll(dataStore.queryData(AccidentMotion::class.java, from, to, -1))
    }
    return points.sortedBy { it.timestamp }
  }

  /** Uploads the accident's summary right away, on the scheduler's thread. */
  class UploadTask(
    private val context: Context,
    private val dataStore: DataStore2,
    private val tripStartTimestamp: Long,
    private val event: Event
  ) : Runnable {
    override fun run() {
      val uploader = SqsUploader.getInstance(context) ?: return
      getInstance().upload(context, dataStore, null, uploader)
    }
  }

  companion object {
    private val instance = AccidentSummaryUploader()

    @JvmStatic
    fun getInstance(): AccidentSummaryUploader = instance
  }
}
