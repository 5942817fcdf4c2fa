package com.gallevo.sdk.utilities

import android.content.Context
import com.gallevo.sdk.GallevoRegion
import com.gallevo.sdk.detection.GallevoSharedPreferences
import java.io.IOException
import java.util.concurrent.TimeUnit
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Requests to the SDK's servers. A path is taken relative to the region's API base URL unless it is
 * a full URL. Replies carry code 99 when offline (no request is made) and -1 when the request
 * failed; otherwise the server's status, with the body of a 2xx reply or the error body.
 */
object HttpClient {
  private const val TIMEOUT_MILLIS = 20000L

  private val client: OkHttpClient = OkHttpClient.Builder()
    .connectTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    .readTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    .callTimeout(TIMEOUT_MILLIS, TimeUnit.MILLISECONDS)
    .build()

  /** A GET made for the given driver, before that driver is stored (authentication). */
  @JvmStatic
  fun fetch(dataType: String, context: Context, path: String, sdkKey: String?, driverId: String?,
            region: GallevoRegion): HttpResponse {
    val builder = Request.Builder().url(url(path, region)).get()
    addHeadersToRequest(context, builder, sdkKey ?: "", driverId, null)
    return execute(dataType, context, builder)
  }

  /** A GET for the stored driver. */
  @JvmStatic
  fun sendRequest(dataType: String, context: Context, path: String, sdkKey: String?): HttpResponse {
    val builder = Request.Builder().url(url(path, region(context))).get()
    addRequestHeaders(context, builder, sdkKey ?: "", null)
    return execute(dataType, context, builder)
  }

  @JvmStatic
  fun postJson(dataType: String, context: Context, path: String, json: JSONObject, sdkKey: String?): HttpResponse {
    val body = json.toString().toRequestBody("application/json; charset=utf-8".toMediaType())
    val builder = Request.Builder().url(url(path, region(context))).post(body)
    addRequestHeaders(context, builder, sdkKey ?: "", null)
    return execute(dataType, context, builder)
  }

  /** Posts a text payload; the headers given (such as its Content-Type) go with it. */
  @JvmStatic
  fun post(dataType: String, context: Context, path: String, payload: String, sdkKey: String?,
           headers: Headers?): HttpResponse {
    val type = headers?.get("Content-Type") ?: "text/plain"
    val builder = Request.Builder().url(url(path, region(context))).post(payload.toRequestBody(type.toMediaType()))
    addRequestHeaders(context, builder, sdkKey ?: "", headers)
    return execute(dataType, context, builder)
  }

  private fun region(context: Context): GallevoRegion =
    GallevoSharedPreferences.getInstance(context).getGallevoConfiguration()?.region ?: GallevoRegion.US

  private fun url(path: String, region: GallevoRegion): String =
    if (path.startsWith("http://") || path.startsWith("https://")) path else getApiBaseUrl(region) + path

  private fun execute(dataType: String, context: Context, builder: Request.Builder): HttpResponse {
    if (ContextUtils.isOffline(context)) {
      return HttpResponse(99, null, null)
    }
    return try {
      client.newCall(builder.build()).execute().use { response ->
        val bytes = response.body?.bytes()
        Logger.log("HttpClient", "execute", "%s: %s %d", dataType, response.request.url.encodedPath, response.code)
        if (response.isSuccessful) HttpResponse(response.code, bytes, null)
        else HttpResponse(response.code, null, bytes)
      }
    } catch (e: IOException) {
      Logger.log("HttpClient", "execute", "$dataType: request failed: $e")
      HttpResponse(-1, null, null)
    }
  }
}
