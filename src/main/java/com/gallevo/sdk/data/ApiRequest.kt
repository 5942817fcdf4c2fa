package com.gallevo.sdk.data

import android.content.Context
import com.gallevo.sdk.detection.GridStore
import com.gallevo.sdk.manager.TaskScheduler
import com.gallevo.sdk.utilities.HttpClient
import com.gallevo.sdk.utilities.Logger
import kotlin.math.floor
import okhttp3.Headers
import okhttp3.Headers.Companion.headersOf

/**
 * A request for the data of one grid cell (whole degrees of latitude and longitude). fetch takes
 * the cell's data from the grid store, or from the server (then keeps it there), on the scheduler's
 * thread, and tells the callback whether it has it.
 */
abstract class ApiRequest {
  val gridLat: Long
  val gridLong: Long

  /** The cell's data once fetched. */
  var response: ByteArray? = null
    protected set

  interface BlobFetchCallback {
    fun onFetchComplete(success: Boolean)
  }

  constructor(latitude: Long, longitude: Long, deviceId: Long, accessToken: ByteArray?) {
    gridLat = latitude
    gridLong = longitude
  }

  constructor(gps: GPS) : this(floor(gps.latitude).toLong(), floor(gps.longitude).toLong(), 0, null)

  abstract fun getBody(): ByteArray

  abstract fun buildPath(): String

  abstract fun getName(): String

  abstract fun getHeaders(): Headers?

  fun fetch(context: Context, blobStore: GridStore, scheduler: TaskScheduler, sdkKey: String?,
            callback: BlobFetchCallback) {
    scheduler.schedule(Runnable {
      var data = blobStore.load(this)
      if (data == null) {
        val reply = HttpClient.post(getName(), context, buildPath(), String(getBody(), Charsets.UTF_8), sdkKey,
          getHeaders() ?: headersOf("Content-Type", "application/json"))
        if (reply.statusCode == 200 && reply.body != null) {
          data = reply.body
          blobStore.save(this, data!!)
        } else {
          Logger.log("ApiRequest", "fetch", "Fetching ${getName()} for $this failed: ${reply.statusCode}")
        }
      }
      response = data
      onFetched(data)
      callback.onFetchComplete(data != null)
    })
  }

  /** Called with the cell's data, or null when it could not be had, before the callback. */
  protected open fun onFetched(data: ByteArray?) {}
}
