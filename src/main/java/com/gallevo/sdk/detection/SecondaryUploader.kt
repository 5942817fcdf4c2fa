/*
 * Works through the collision upload requests. For each one, it reads records of the request's
 * data type newer than its watermark, up to the trip's end (unbounded when no trip is found), in
 * pages of 10000. Each page is uploaded through SqsUploader, and the watermark moves to the latest
 * timestamp uploaded. A request is deleted only once its records run out. A failed page returns
 * RETRY and keeps the stored watermark, so the next run resumes there.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.gallevo.sdk.services.GallevoWorker
import kotlinx.coroutines.Job

/**
 * Uploads the sensor data of collision trips first (the collision upload requests): each from its
 * watermark on, then the request is done.
 */
internal class SecondaryUploader(private val context: Context, private val database: SQLiteDatabase) {
  private val requests = CollisionUploadRequestStore(database)

  /**
   * Creates the request table on first use, when sqlite_master lists no such table.
   */
  init {
    database.rawQuery("SELECT name FROM sqlite_master WHERE type='table' AND name='CollisionUploadRequest'", null).use {
      if (!it.moveToFirst()) requests.createTable()
    }
  }

  fun upload(settings: UploadSettings?, job: Job?): GallevoWorker.JobResult {
    val uploader = SqsUploader.getInstance(context) ?: return GallevoWorker.JobResult.RETRY
    val dataStore = DataStore2.getInstance() ?: return GallevoWorker.JobResult.SUCCESS
    for (request in requests.getAllRequests()) {
      if (job?.isCancelled == true) return GallevoWorker.JobResult.FAILURE
      val trip = dataStore.getRecord(com.gallevo.sdk.data.Trip::class.java, request.timestamp)
      val end = trip?.timestampEnd ?: Long.MAX_VALUE
      var points = dataStore.queryData(request.dataType.recordClass, request.watermark + 1, end, 10000)
      while (points.isNotEmpty()) {
        val watermark = uploader.upload(points, job)
        if (watermark <= 0) return GallevoWorker.JobResult.RETRY
        requests.updateWatermark(request.timestamp, request.dataType, watermark)
        // A page shorter than 10000 means nothing is left, so the loop stops without another
        // query.
        if (points.size < 10000) break
        points = dataStore.queryData(request.dataType.recordClass, watermark + 1, end, 10000)
      }
      requests.deleteRequest(request.timestamp, request.dataType)
    }
    return GallevoWorker.JobResult.SUCCESS
  }
}
