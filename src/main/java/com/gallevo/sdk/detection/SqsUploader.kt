/*
 * A single shared instance tied to the application context; getInstance returns null until the SDK
 * is set up internally. upload groups records by the DataType whose record class matches each
 * record's class. It Thrift-encodes each group, wraps it in an UploadPacket with the driver and
 * config ids, and posts it as Base64 text. Groups are sent one at a time and the first failure
 * stops the rest, so earlier groups may already be sent when -1 is returned. uploadedBytes adds up
 * the encoded packet sizes of successful posts.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.util.Base64
import com.gallevo.sdk.data.TimestampedPoint
import com.gallevo.sdk.utilities.HttpClient
import com.gallevo.sdk.utilities.Logger
import com.microsoft.thrifty.protocol.BinaryProtocol
import com.microsoft.thrifty.transport.BufferTransport
import kotlinx.coroutines.Job
import okhttp3.Headers.Companion.headersOf
import okio.Buffer
import okio.ByteString.Companion.toByteString

/**
 * Uploads stored records to the SDK's upload endpoint: one Thrift UploadPacket per data type,
 * Base64, POST /sdk/v1/upload_data.
 */
class SqsUploader private constructor(private val context: Context) {
  private val encoder = ThriftEncoder()
  @Volatile
  private var uploadedBytes = 0L

  fun getUploadedBytes(): Long = uploadedBytes

  /**
   * The timestamp of the last record uploaded (the new watermark), or -1 when nothing could be
   * uploaded or the job was cancelled.
   */
  fun upload(records: List<TimestampedPoint>, job: Job?): Long {
    // An empty list returns -1 as well, which SecondaryUploader treats as a failure.
    if (records.isEmpty()) return -1
    val preferences = GallevoSharedPreferences.getInstance(context)
    val configuration = preferences.getGallevoConfiguration() ?: return -1
    // A record whose class matches no DataType falls into the null group, and the check below then
    // ends the whole call.
    for ((type, group) in records.groupBy { record -> DataType.values().firstOrNull { it.recordClass == record.javaClass } }) {
      if (job?.isCancelled == true || type == null) return -1
      val packet = encoder.encode(group)
      val payload = Buffer().use { buffer ->
        BufferTransport(buffer).use { transport ->
          UploadPacket.UploadPacketBuilder()
            .setVersion(3)
            .setDataType(type)
            .setDriverId(preferences.getDriverId())
            .setPayload(packet.toByteString())
            .setPlatform(Platform.android)
            .setSdkConfigId(preferences.getSdkConfigId())
            .setConfigDriverId(configuration.driverId)
            .build()
            .write(BinaryProtocol(transport))
          // The packet bytes are read out inside both use blocks, before the buffer is closed.
          Base64.encodeToString(buffer.readByteArray(), Base64.NO_WRAP)
        }
      }
      val response = HttpClient.post("upload", context, "/sdk/v1/upload_data", payload, configuration.sdkKey,
        headersOf("Content-Type", "application/octet-stream"))
      // Only statuses 200 to 204 count as success; any other, such as 500, stops at this group.
      if (response.statusCode !in 200..204) {
        Logger.log("SqsUploader", "upload", "Upload of %d %s records failed: %d", group.size, type.name, response.statusCode)
        return -1
      }
      uploadedBytes += packet.size
    }
    // The watermark is the latest timestamp across all records, not per group: records at 100, 250
    // and 180 return 250.
    return records.maxOf { it.timestamp }
  }

  companion object {
    private var instance: SqsUploader? = null

    /** Null while the SDK is not set up. */
    @JvmStatic
    @Synchronized
    fun getInstance(context: Context): SqsUploader? {
      if (!GallevoSharedPreferences.getInstance(context).isSdkSetupInternally()) return null
      // A cached instance built for a different application context is replaced.
      return instance?.takeIf { it.context === context.applicationContext }
        ?: SqsUploader(context.applicationContext).also { instance = it }
    }
  }
}
