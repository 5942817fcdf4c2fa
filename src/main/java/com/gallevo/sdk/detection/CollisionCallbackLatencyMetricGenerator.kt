/*
 * Collects collision callback latencies from broadcast intents into a JSON object held in memory
 * and mirrored to a file in the SDK directory. Construction loads that file, or creates it empty
 * if it is absent. Each handled intent appends a callback delay and an app processing delay to a
 * pair of arrays, then rewrites the whole file. getAndReset returns the file's contents and resets
 * both the file and the in-memory object to an empty JSON object. Both branches of the init block
 * set dataJson, so it is ready before handleIntent runs.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.content.Intent

import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.getSdkDirectory
import com.gallevo.sdk.utilities.readJsonFile
import com.gallevo.sdk.utilities.writeSdkFile

import java.io.File
import java.io.FileNotFoundException
import java.io.IOException

import org.json.JSONArray
import org.json.JSONObject

class CollisionCallbackLatencyMetricGenerator(
    private val context: Context
) : MetricGenerator() {

    companion object {
        private const val CLASS_NAME = "CollisionCallbackLatencyMetricGenerator"
        private const val COLLISION_CALLBACK_FILE = "gallevo_collision_callback_delay"
        private const val INTERMEDIATE_CALLBACK_DELAY = "intermediate_callback_delay"
        private const val INTERMEDIATE_CALLBACK_APP_PROCESSING_DELAY =
            "intermediate_callback_app_processing_delay"
        private const val FINAL_CALLBACK_DELAY = "final_callback_delay"
        private const val FINAL_CALLBACK_APP_PROCESSING_DELAY = "final_callback_app_processing_delay"
    }

    private lateinit var dataJson: JSONObject

    init {
        val collisionMetricFile = File(
            getSdkDirectory(context),
            COLLISION_CALLBACK_FILE
        )
        if (!collisionMetricFile.exists()) {
            writeToFile()
        } else {
            // If the file exists but cannot be read as JSON, counting restarts from an empty
            // object in memory; the file itself is only overwritten at the next recorded event.
            dataJson = readJsonFile(context, COLLISION_CALLBACK_FILE) ?: JSONObject()
        }
    }

    override val eventNames: List<String>
        get() = listOf("collision_latency_callback_event")

    override val metricType: MetricType
        get() = MetricType.CollisionCallbackLatency

    override fun handleIntent(intent: Intent) {
        if (intent.action == "collision_latency_callback_event") {
            val callbackStartTimestamp =
                intent.getLongExtra("callback_start_timestamp", -1)
            val callbackEndTimestamp =
                intent.getLongExtra("callback_end_timestamp", -1)
            val callbackType = intent.getIntExtra("callback_type", -1)
            // Types 2 and 3 are both treated as final callbacks further down; any other value,
            // including a missing extra (-1), records nothing and skips the file write.
            val callbackStage = when (callbackType) {
                1 -> CollisionStage.FIRST
                2 -> CollisionStage.SECOND
                3 -> CollisionStage.THIRD
                else -> CollisionStage.UNKNOWN
            }
            // For example, event 1000, start 1250 and end 1300 give a callback delay of 250 and an
            // app processing delay of 50; missing extras default to -1 and skew these differences.
            val callbackDelay =
                callbackStartTimestamp - intent.getLongExtra("event_timestamp", -1)
            val callbackAppProcessingDelay = callbackEndTimestamp - callbackStartTimestamp
            when (callbackStage) {
                CollisionStage.FIRST -> recordLatency(
                    INTERMEDIATE_CALLBACK_DELAY,
                    INTERMEDIATE_CALLBACK_APP_PROCESSING_DELAY,
                    callbackDelay,
                    callbackAppProcessingDelay
                )
                CollisionStage.SECOND, CollisionStage.THIRD -> recordLatency(
                    FINAL_CALLBACK_DELAY,
                    FINAL_CALLBACK_APP_PROCESSING_DELAY,
                    callbackDelay,
                    callbackAppProcessingDelay
                )
                else -> {
                }
            }
            // The file is rewritten only after a known stage was recorded, so it matches dataJson.
            when (callbackStage) {
                CollisionStage.FIRST,
                CollisionStage.SECOND,
                CollisionStage.THIRD -> {
                    val dataJsonBytes = dataJson.toString().toByteArray(Charsets.UTF_8)
                    writeSdkFile(context, COLLISION_CALLBACK_FILE, dataJsonBytes)
                }
                else -> {
                }
            }
        }
    }

    /**
     * Only the file is removed, and a failure is only logged; dataJson keeps its values.
     */
    override fun deleteMetricFile() {
        val metricFile = File(getSdkDirectory(context), COLLISION_CALLBACK_FILE)
        val result = metricFile.delete()
        if (!result) {
            Logger.error(
                CLASS_NAME,
                "deleteMetricFile",
                "Unable to delete file: ${metricFile.name}"
            )
        }
    }

    /**
     * Reads the persisted file rather than dataJson, so the result may be null if reading fails;
     * the reset follows either way.
     */
    override fun getAndReset(): JSONObject? {
        val data = readJsonFile(context, COLLISION_CALLBACK_FILE)
        writeToFile()
        return data
    }

    private fun recordLatency(
        latencyFieldName: String,
        appProcessingDelayFieldName: String,
        latency: Long,
        appProcessingDelay: Long
    ) {
        // Only the latency key is checked because both keys are always added together, so entry i
        // in one array pairs with entry i in the other. JSONArray.put appends in place and returns
        // the same array.
        if (dataJson.has(latencyFieldName)) {
            dataJson.put(
                latencyFieldName,
                dataJson.getJSONArray(latencyFieldName).put(latency)
            )
            dataJson.put(
                appProcessingDelayFieldName,
                dataJson.getJSONArray(appProcessingDelayFieldName).put(appProcessingDelay)
            )
        } else {
            dataJson.put(latencyFieldName, JSONArray().put(latency))
            dataJson.put(appProcessingDelayFieldName, JSONArray().put(appProcessingDelay))
        }
    }

    private fun writeToFile() {
        // The in-memory object is cleared before the write, so it stays empty even if the write
        // throws.
        dataJson = JSONObject()
        try {
            val dataJsonBytes = dataJson.toString().toByteArray(Charsets.UTF_8)
            writeSdkFile(context, COLLISION_CALLBACK_FILE, dataJsonBytes)
        } catch (notFoundException: FileNotFoundException) {
            Logger.log(
                CLASS_NAME,
                "writeToFile",
                "Error opening metric file: ${notFoundException.message}",
                *arrayOfNulls(0)
            )
        } catch (outputStreamError: IOException) {
            Logger.log(
                CLASS_NAME,
                "writeToFile",
                "Unable to close metric output stream: ${outputStreamError.message}",
                *arrayOfNulls(0)
            )
        }
    }
}
