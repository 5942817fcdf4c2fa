/*
 * Sends HTTP GET and POST requests to the SDK's base URL and returns the status code and body
 * bytes as an HttpResponse. The public get and post2 methods cast the stored provider to
 * DefaultHttpProvider and delegate to it. GET goes through HttpsURLConnection and POST through an
 * OkHttp client, and both add common headers from CommonHeaders. A NetworkEvent with timing and
 * size is broadcast for each GET that gets a status code and each POST that has a response body.
 * Network failures are not thrown: an offline device gets HTTP_STATE_OFFLINE, IO errors get -1,
 * and an unreadable body becomes an empty array.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.content.Intent
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.ContextUtils
import com.gallevo.sdk.utilities.DeviceInfo
import com.gallevo.sdk.utilities.HTTPHelperFunctions
import com.gallevo.sdk.utilities.HttpResponse
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.readStreamBytes
import java.io.BufferedInputStream
import java.io.IOException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import java.nio.charset.StandardCharsets
import java.util.concurrent.TimeUnit
import javax.net.ssl.HttpsURLConnection
import okhttp3.Headers
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response

object HttpUtils {
    /**
     * In milliseconds. OkHttp uses it as connect, read and whole-call timeout, and
     * HttpsURLConnection uses it as connect and read timeout.
     */
    private const val HTTP_CONNECTION_TIMEOUT = 20000
    /**
     * Returned in place of a real status code when ContextUtils reports the device offline; no
     * request is attempted in that case.
     */
    private const val HTTP_STATE_OFFLINE = 99

    /**
     * Declares no methods, so get and post2 cast the provider to DefaultHttpProvider to call it.
     */
    interface HttpProvider

    private class DefaultHttpProvider : HttpProvider {

        /**
         * Built once per provider and reused for every POST. callTimeout bounds the whole call,
         * including reading the body, on top of the connect and read limits.
         */
        private val client: OkHttpClient = OkHttpClient().newBuilder()
            .connectTimeout(HTTP_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .readTimeout(HTTP_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .callTimeout(HTTP_CONNECTION_TIMEOUT.toLong(), TimeUnit.MILLISECONDS)
            .build()

        /**
         * Applies common headers first, then caller headers. Returns the status code with the body
         * bytes, which are the error body for error codes.
         */
        fun get(context: Context, dataType: String, path: String, headers: Headers?): HttpResponse {
            if (ContextUtils.isOffline(context)) {
                return HttpResponse(HTTP_STATE_OFFLINE, null, null)
            }
            var connection: HttpsURLConnection? = null
            try {
                val url = URL(getBaseUrl(context) + path)
                // Timing starts before openConnection and stops once the status code arrives, so
                // the reported time excludes reading the body.
                val start = Clock.now()
                connection = url.openConnection() as HttpsURLConnection
                CommonHeaders.addHeaders(context, connection, headers)
                // Timeouts must be set before responseCode, because that call is what actually
                // connects and sends the request.
                connection.connectTimeout = HTTP_CONNECTION_TIMEOUT
                connection.readTimeout = HTTP_CONNECTION_TIMEOUT
                val responseCode = connection.responseCode
                val time = Clock.now() - start
                val responseBody = readBytes(connection)
                val responseSize = responseBody.size

                Logger.log(
                    "HttpUtils\$DefaultHttpProvider",
                    "get",
                    "From HTTP GET connection: code=" + responseCode + " length=" + responseBody.size+ " dataType= " + dataType
                )
                // Success means exactly 200 or 202. Any other code, including other 2xx codes such
                // as 204, is reported as a failure.
                sendNetworkEvent(
                    context,
                    dataType,
                    responseCode == HttpURLConnection.HTTP_OK || responseCode == HttpURLConnection.HTTP_ACCEPTED,
                    time,
                    responseSize.toLong()
                )
                return HttpResponse(responseCode, responseBody, null)
            } catch (e: IOException) {
                Logger.log(
                    "HttpUtils\$DefaultHttpProvider",
                    "get",
                    "HTTP GET Error=$e"
                )
                // -1 marks a transport failure, distinct from any HTTP status. It also covers a
                // malformed URL, since MalformedURLException is an IOException.
                return HttpResponse(-1, null, null)
            } catch (e: IllegalStateException) {
                return HttpResponse(-1, null, null)
            } finally {
                // Runs on every exit path, after the body has already been read into memory.
                connection?.disconnect()
            }
        }

        /**
         * Posts the payload as UTF-8 JSON through OkHttp and returns the status with the body
         * bytes. Unlike get, only the common headers are sent.
         */
        fun post(context: Context, dataType: String, path: String, payload: String, skipGzip: Int): HttpResponse {
            if (ContextUtils.isOffline(context)) {
                return HttpResponse(HTTP_STATE_OFFLINE, null, null)
            }
            // Timing starts before the body and request are built and stops when execute returns.
            val start = Clock.now()
            val postBody = RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), payload)

            var response: Response? = null
            try {

                val request = Request.Builder()
                    .url(URL(getBaseUrl(context) + path))
                    .post(postBody)
                    .also { CommonHeaders.addHeaders(context, it) }
                    .build()

                response = client.newCall(request).execute()
                val time = Clock.now() - start
                Logger.debug("HttpUtils\$DefaultHttpProvider", "post", "Payload = %s", payload)
                val dataLength = payload.toByteArray(StandardCharsets.UTF_8).size

                val responseCode = response.code
                val responseBody = response.body
                var responseBodyBytes = byteArrayOf()
                // With a null body, no network event is sent and the code is returned without
                // bytes.
                if (responseBody != null) {
                    val responseInputStream = responseBody.byteStream()
                    responseBodyBytes = try {
                        BufferedInputStream(responseInputStream).readStreamBytes()
                    } catch (e: IOException) {
                        // an unreadable body is reported as empty
                        byteArrayOf()
                    }

                    // Reported size is the payload's UTF-8 byte length plus the response body. For
                    // example, a 120-byte payload and a 30-byte reply give 150.
                    val responseSize = dataLength + responseBodyBytes.size
                    Logger.log(
                        "HttpUtils\$DefaultHttpProvider",
                        "post",
                        "From HTTP POST connection: code=" + responseCode + " length=" + responseBodyBytes.size+" dataType= "+dataType
                    )
                    // Uses the same success rule as get: only 200 or 202 count.
                    sendNetworkEvent(
                        context,
                        dataType,
                        responseCode.equals(HttpURLConnection.HTTP_OK) || responseCode.equals(HttpURLConnection.HTTP_ACCEPTED),
                        time,
                        responseSize.toLong()
                    )
                    return HttpResponse(responseCode, responseBodyBytes, null)
                }
                else {
                    Logger.log(
                        "HttpUtils\$DefaultHttpProvider",
                        "post",
                        "HTTP POST Error= " + " response body is null " + " dataType= " + dataType
                    )
                    return HttpResponse(responseCode, null, null)
                }

            } catch (e: IOException) {
                Logger.log(
                    "HttpUtils\$DefaultHttpProvider",
                    "post",
                    "HTTP POST Error=$e dataType= $dataType"
                )
                // Connection failures, timeouts and URL errors all map to -1, as in get.
                return HttpResponse(-1, null,null)
            }
            finally {
                // Closing the response releases its connection on both success and failure paths.
                response?.close()
            }
        }

        /**
         * Falls back to errorStream when inputStream throws, as HttpsURLConnection does for 4xx
         * and 5xx codes. Returns an empty array when neither stream is available or reading fails.
         */
        private fun readBytes(connection: HttpsURLConnection): ByteArray {
            val stream: InputStream? = try {
                connection.inputStream
            } catch (e: IOException) {
                connection.errorStream
            }

            if (stream == null) {
                return byteArrayOf()
            }

            return try {
                BufferedInputStream(stream).readStreamBytes()
            } catch (e: IOException) {
                byteArrayOf()
            }

        }

        /**
         * Packs outcome, device info, size and duration into a NetworkEvent. It is sent as a local
         * broadcast whose action and extra key are both "network_event", so receivers must
         * register for that action.
         */
        private fun sendNetworkEvent(
            context: Context,
            dataType: String,
            isSuccess: Boolean,
            time: Long,
            responseSize: Long
        ) {
            val networkEvent = NetworkEvent(dataType, isSuccess, DeviceInfo.getInfo(context), responseSize, time)
            val intent = Intent()
            intent.action = "network_event"
            intent.putExtra("network_event", networkEvent)
            LocalBroadcaster.getInstance(context).send(intent)
        }

    }

    /**
     * Only DefaultHttpProvider is assigned here, which is what lets get and post2 cast it.
     */
    private var provider: HttpProvider = DefaultHttpProvider()

    @JvmStatic
    fun get(context: Context, dataType: String, path: String, headers: Headers?): HttpResponse {
        return (provider as DefaultHttpProvider).get(context, dataType, path, headers)
    }

    @JvmStatic
    fun post2(context: Context, dataType: String, path: String, payload: String, skipGzip: Int): HttpResponse {
        return (provider as DefaultHttpProvider).post(context, dataType, path, payload, skipGzip)
    }

    private object CommonHeaders {
        /**
         * Common headers are set first, then caller headers. setRequestProperty replaces existing
         * values, so a caller header with the same name overrides the common one.
         */
        fun addHeaders(context: Context, connection: HttpsURLConnection, headers: Headers?) {
            for ((key, value) in HTTPHelperFunctions.getCommonHttpHeaders(context)) {
                connection.setRequestProperty(key, value)
            }
            if(headers != null) {
                for (i in 0 until headers.size) {
                    connection.setRequestProperty(headers.name(i), headers.value(i))
                }
            }

        }

        /**
         * Skips common headers with a null value, because addHeader takes non-null strings.
         * addHeader appends, so a repeated name would be sent more than once.
         */
        fun addHeaders(context: Context, builder: Request.Builder) {
            for ((key, value) in HTTPHelperFunctions.getCommonHttpHeaders(context)) {
                if (value != null) {
                    builder.addHeader(key, value)
                }
            }
        }
    }

}
