/*
 * A stand-in for the servers of the driving-detection SDK (com.gallevo.sdk): its licence
 * (authentication and key management), business hours, upload and classification endpoints, which
 * the SDK reaches at https://sdk-api[.eu].telematics.example and can't be had here. The Backend
 * serves them on its port; -Dgallevo.sdk.api=http://127.0.0.1:PORT points the SDK at it. State is
 * kept in memory.
 *
 * The authentication endpoint stands for the licence server: it refuses every SDK key (401), so
 * Gallevo.setup always fails with the SDK's AUTHENTICATION_FAILED.
 */
package stubs.backend

import com.gallevo.sdk.detection.UploadPacket
import com.microsoft.thrifty.protocol.BinaryProtocol
import com.microsoft.thrifty.transport.BufferTransport
import java.io.ByteArrayInputStream
import java.nio.charset.StandardCharsets
import java.security.KeyPairGenerator
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.GZIPInputStream
import okio.Buffer
import org.json.JSONArray
import org.json.JSONObject

class SdkServer {
    /** An upload the SDK sent: its data type, driver and the size of its encoded records. */
    class Upload(val dataType: String, val driverId: String?, val payloadBytes: Int)

    /** The business hours per user id (the app's driver id), as the shift endpoint sends them. */
    val shifts = HashMap<String, String>()
    val uploads = CopyOnWriteArrayList<Upload>()
    /** The trip type code the classification endpoints answer (TripType codes; 0 is Drive). */
    @Volatile var tripType = 0
    private val classifications = HashMap<String, JSONObject>()
    private val publicKey: String by lazy {
        val pair = KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair()
        java.util.Base64.getEncoder().encodeToString(pair.public.encoded)
    }

    fun handles(path: String) = path.startsWith("/v6/") || path.startsWith("/sdk/v1/") || path.startsWith("/modefi/v1/")

    /** The status and JSON body of the reply. */
    fun serve(method: String, path: String, query: Map<String, String>, body: String): Pair<Int, String> = when {
        path == "/v6/authenticate_sdk" ->
            401 to JSONObject().put("error", JSONObject().put("type", 0).put("code", 0)
                .put("message", "This SDK key is not licensed")).toString()
        path == "/v6/key_management/public_key" -> 200 to JSONObject().put("public_key", publicKey).toString()
        path == "/sdk/v1/shift" && method == "GET" ->
            shifts[query["user_id"]]?.let { 200 to it } ?: (404 to "{}")
        path == "/sdk/v1/kill_switch" -> 204 to ""
        path == "/sdk/v1/upload_data" && method == "POST" -> {
            val packet = Buffer().write(java.util.Base64.getDecoder().decode(body.trim())).use { buffer ->
                BufferTransport(buffer).use { UploadPacket.ADAPTER.read(BinaryProtocol(it)) }
            }
            uploads.add(Upload(packet.dataType.name, packet.driverId, packet.payload?.size ?: 0))
            200 to "{}"
        }
        path == "/sdk/v1/debug_data" && method == "POST" -> 200 to "{}"
        path == "/sdk/v1/dvp_classify" && method == "POST" ->
            200 to JSONObject().put("dvp_classification", tripType).put("model_id", "stand-in").toString()
        path == "/modefi/v1/trip_classifications" && method == "POST" -> {
            val request = JSONObject(body)
            val points = gunzip(request.getString("gps_points")).length()
            val id = "ptc-" + (classifications.size + 1)
            val reply = JSONObject().put("request_id", id).put("status", "done").put("trip_type", tripType)
                .put("num_points", points)
            classifications[id] = reply
            200 to reply.toString()
        }
        path.startsWith("/modefi/v1/trip_classifications/") ->
            classifications[path.substringAfterLast('/')]?.let { 200 to it.toString() } ?: (404 to "{}")
        else -> 404 to "{}"
    }

    private fun gunzip(base64: String): JSONArray =
        GZIPInputStream(ByteArrayInputStream(java.util.Base64.getDecoder().decode(base64))).use {
            JSONArray(String(it.readBytes(), StandardCharsets.UTF_8))
        }
}
