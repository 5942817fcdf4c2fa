/*
 * Reads at most 500 debug records newer than a watermark shared by every instance and posts them
 * as one JSON body. The watermark advances only after the server accepts them.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.services.GallevoWorker
import com.gallevo.sdk.utilities.HttpClient
import kotlinx.coroutines.Job
import okhttp3.Headers.Companion.headersOf
import org.json.JSONArray
import org.json.JSONObject

/** Uploads the debug records kept since the last run, as JSON, to /sdk/v1/debug_data. */
internal class FallbackUploader(private val context: Context, private val clientId: String?) {
  fun upload(config: UploadConfig, window: UploadTimeWindow, job: Job?): GallevoWorker.JobResult {
    val dataStore = DataStore2.getInstance() ?: return GallevoWorker.JobResult.SUCCESS
    // Starts one past the last uploaded timestamp; because of the 500 limit, a larger backlog
    // drains over several runs.
    val records = dataStore.queryData(EventTypeMapper.EventRecord::class.java, watermark + 1, window.endTimestamp, 500)
    if (records.isEmpty()) return GallevoWorker.JobResult.SUCCESS
    // A cancelled job gives up before the request and leaves the watermark where it was.
    if (job?.isCancelled == true) return GallevoWorker.JobResult.FAILURE
    val array = JSONArray()
    for (record in records) {
      array.put(JSONObject().put("subType", record.subType).put("data", record.data).put("value", record.metaData))
    }
    val sdkKey = GallevoSharedPreferences.getInstance(context).getGallevoConfiguration()?.sdkKey
    val response = HttpClient.post("debugData", context, "/sdk/v1/debug_data", JSONObject()
      .put("driver_id", clientId).put("records", array).toString(), sdkKey, headersOf("Content-Type", "application/json"))
    // Any status outside 200 to 204 asks for a retry with the watermark unchanged, so the same
    // records go again.
    if (response.statusCode !in 200..204) return GallevoWorker.JobResult.RETRY
    watermark = records.last().timestamp
    return GallevoWorker.JobResult.SUCCESS
  }

  companion object {
    @Volatile
    private var watermark = 0L
  }
}
