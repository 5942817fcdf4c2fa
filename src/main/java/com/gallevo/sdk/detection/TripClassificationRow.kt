/*
 * Holds one trip classification record and converts it to and from JSON. It carries the trip's
 * driver, its time range, the classification request id and type, per-component attestation
 * verdicts, and attached blob ids. Serialization works field by field: a field that fails is
 * logged and skipped, or replaced by its default, rather than failing the whole row. create and
 * fromJson share the same defaults (-1, "" and -2), so a new row and a row read from incomplete
 * JSON look alike.
 */
package com.gallevo.sdk.detection

import android.util.Log
import com.gallevo.sdk.utilities.Logger
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.ArrayList
import java.util.HashMap
import java.util.Objects

class TripClassificationRow(
    var driverId: String,
    var timestamp: Long,
    var timestampEnd: Long,
    var ptcRequestId: String,
    var ptcTripType: Int,
    private val componentDataMap: HashMap<String, AttestationVerdict>,
    val blobIds: ArrayList<String>
) {

    /**
     * Adds to the list passed in at construction, so a caller holding that list sees the change.
     */
    fun addBlobId(blobId: String) {
        blobIds.add(blobId)
    }

    /**
     * A failing put is logged and stops the remaining puts, so the returned object may be missing
     * later fields.
     */
    fun toJson(): JSONObject {
        val json = JSONObject()
        try {
            json.put("driverId", driverId)
            json.put("timestamp", timestamp)
            json.put("timestampEnd", timestampEnd)
            json.put("ptcRequestId", ptcRequestId)
            json.put("ptcTripType", ptcTripType)
            val componentDataJson = componentDataToJson()
            json.put("componentDataMap", componentDataJson)
            val blobIdsJsonArray = JSONArray(blobIds)
            json.put("blobIds", blobIdsJsonArray)
        } catch (e: JSONException) {
            Logger.log(TAG, "toJson", Log.getStackTraceString(e))
        }
        return json
    }

    /**
     * Each component is converted on its own, so one failing entry drops only that key.
     */
    private fun componentDataToJson(): JSONObject {
        val componentDataJson = JSONObject()
        componentDataMap.entries.forEach { (key, value) ->
            try {
                componentDataJson.put(key, value.toJson())
            } catch (e: JSONException) {
                Logger.log(TAG, "createComponentDataJson", Log.getStackTraceString(e))
            }
        }
        return componentDataJson
    }

    /**
     * Equality covers only the identity and classification fields; componentDataMap and blobIds
     * are ignored, and hashCode uses the same five fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || javaClass != other.javaClass) return false
        val that = other as TripClassificationRow
        return timestamp == that.timestamp &&
                timestampEnd == that.timestampEnd &&
                driverId == that.driverId &&
                ptcRequestId == that.ptcRequestId &&
                ptcTripType == that.ptcTripType
    }

    override fun hashCode(): Int {
        return Objects.hash(driverId, timestamp, timestampEnd, ptcRequestId, ptcTripType)
    }

    companion object {
        private const val TAG = "MdfTripClassificationDataStoreRow"

        @JvmStatic
        fun create(driverId: String, timestamp: Long): TripClassificationRow {
            return TripClassificationRow(
                driverId,
                timestamp,
                -1,
                "",
                -2,
                HashMap(),
                ArrayList()
            )
        }

        @JvmStatic
        fun fromJson(json: JSONObject): TripClassificationRow {
            var driverId = ""
            try {
                driverId = json.getString("driverId")
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            var timestamp: Long = -1
            try {
                timestamp = json.getLong("timestamp")
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            var timestampEnd: Long = -1
            try {
                timestampEnd = json.getLong("timestampEnd")
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            var ptcRequestId = ""
            try {
                ptcRequestId = json.getString("ptcRequestId")
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            var ptcTripType = -2
            try {
                ptcTripType = json.getInt("ptcTripType")
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            var componentDataMap: HashMap<String, AttestationVerdict> = HashMap()
            try {
                val componentDataJson = json.getJSONObject("componentDataMap")
                componentDataMap = parseComponentDataMap(componentDataJson)
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            var blobIds: ArrayList<String> = ArrayList()
            try {
                val blobIdsJson = json.getJSONArray("blobIds")
                blobIds = ArrayList()
                for (i in 0 until blobIdsJson.length()) {
                    // optString does not throw on a non-string element; the element is converted
                    // to a string instead.
                    val blobId = blobIdsJson.optString(i)
                    blobIds.add(blobId)
                }
            } catch (e: JSONException) {
                Logger.log(TAG, "fromJson", Log.getStackTraceString(e))
            }

            return TripClassificationRow(
                driverId,
                timestamp,
                timestampEnd,
                ptcRequestId,
                ptcTripType,
                componentDataMap,
                blobIds
            )
        }

        private fun parseComponentDataMap(json: JSONObject): HashMap<String, AttestationVerdict> {
            val map = HashMap<String, AttestationVerdict>()
            val keyIterator: Iterator<String> = json.keys()
            while (keyIterator.hasNext()) {
                val key = keyIterator.next()
                // The !! throws NullPointerException when a value is not a JSON object, and the
                // JSONException handler in fromJson does not catch that.
                val value = json.optJSONObject(key)!!
                // Each verdict part becomes null when it is missing or of the wrong type, so
                // partial verdicts are kept.
                val verdictCode = try {
                    value.getInt("verdict")
                } catch (e: JSONException) {
                    null
                }

                val probability = try {
                    value.getDouble("probability")
                } catch (e: JSONException) {
                    null
                }

                val opaqueData = try {
                    value.getString("opaqueData")
                } catch (e: JSONException) {
                    null
                }

                map[key] = AttestationVerdict(verdictCode, probability, opaqueData)
            }
            return map
        }

        @JvmStatic
        fun isSameTrip(first: TripClassificationRow, second: TripClassificationRow): Boolean {
            return first.driverId == second.driverId && first.timestamp == second.timestamp
        }
    }
}
