/*
 * Decides whether a recognized activity should start a trip and labels the decision.
 * detectTripStart rejects activities older than two minutes and picks an algorithm name from the
 * configured activities, with an override on Huawei devices. It then applies that algorithm's
 * in-vehicle confidence thresholds, sometimes together with the previous recognition. The start
 * reason comes from the activity's source key or, failing that, from the algorithm. Result carries
 * the decision, the algorithm name and the reason.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.RecognizedActivity
import com.gallevo.sdk.utilities.Clock
import com.gallevo.sdk.utilities.DeviceManufacturerUtil

object TripStartDetector {

    object ActivityNames {
        const val GOOGLE_ACTIVITY_ALGO_NAME: String = "google_activity_v1"
        const val FUSED_ACTIVITY_ALGO_NAME: String = "fused_activity_v1"

        /**
         * Only these names can be selected from configuration. Any other name falls back to
         * GOOGLE_ACTIVITY_ALGO_NAME.
         */
        val supportedActivities = setOf(
            GOOGLE_ACTIVITY_ALGO_NAME,
            FUSED_ACTIVITY_ALGO_NAME
        )
    }

    data class Result(
        val isTripStart: Boolean,
        val tripStartDetector: String?,
        val tripStartReason: DetectionMode2
    )

    @JvmStatic
    fun detectTripStart(
        context: Context,
        activity: RecognizedActivity,
        lastRecognizedActivity: RecognizedActivity?
    ): Result {
        // Only recognized activities from the last two minutes are used to detect trip start
        if (Clock.now() - activity.generatedAtTimestamp > 2 * 60 * 1000) {
            // Example: an activity generated 180000 ms ago exceeds the 120000 ms window, so the
            // result is no start, no detector and reason Auto.
            return Result(
                false, // Do not start trip
                null,
                DetectionMode2.Auto
            )
        }
        var isTripStart = false

        val prefs: GallevoSharedPreferences = GallevoSharedPreferences.getInstance(context)
        val sdkConfig: SdkConfig? = prefs.sdkConfig

        val detectorActivities: MutableList<DetectorActivity> = mutableListOf()
        sdkConfig?.classifierSettings?.activities?.forEach {
            if (it != null) {
                detectorActivities.add(it)
            }
        }

        /**
         * The first non-null configured activity with a supported name wins. With no config or no
         * match, the Google name is used.
         */
        var algoName : String = run {
            for (detectorActivity in detectorActivities) {
                if (detectorActivity.name != null &&
                    detectorActivity.name in ActivityNames.supportedActivities
                ) {
                    return@run detectorActivity.name
                }
            }
            return@run ActivityNames.GOOGLE_ACTIVITY_ALGO_NAME
        }
        /**
         * On Huawei devices, a supported name from the activity config of CollisionDetectorUtils
         * replaces the earlier choice. Without such a name, the earlier choice stays.
         */
        if (DeviceManufacturerUtil.isHuaweiDevice()) {
            val activityConfig = CollisionDetectorUtils.activityConfigOf(sdkConfig)
            val huaweiDetectorActivities: MutableList<DetectorActivity> = mutableListOf()
            activityConfig.activities?.forEach {
                if (it != null) {
                    huaweiDetectorActivities.add(it)
                }
            }
            for (detectorActivity in huaweiDetectorActivities) {
                if (detectorActivity.name != null &&
                    detectorActivity.name in ActivityNames.supportedActivities
                ) {
                    algoName = detectorActivity.name
                    break
                }
            }
        }
        when (algoName) {
            ActivityNames.FUSED_ACTIVITY_ALGO_NAME -> {
                // Fused trip start
                if (activity.inVehicleConfidence > 9) {
                    // A confidence below 10 never starts a trip in the fused branch. Example: an
                    // HMS activity at 50 starts a trip. A non-HMS activity at 60 starts one only
                    // if the previous confidence was higher, say 70, since 60 - 70 < 0.
                    isTripStart = if (activity.isFromHMS) {
                        activity.inVehicleConfidence > 49
                    } else {
                        if (activity.inVehicleConfidence > 73) {
                            true
                        } else if (lastRecognizedActivity != null) {
                            // A drop in confidence since the last recognition also starts a trip
                            activity.inVehicleConfidence -
                                lastRecognizedActivity.inVehicleConfidence < 0
                        } else {
                            false
                        }
                    }
                }
            }

            else -> {
                // Default algorithm trip start
                if (activity.inVehicleConfidence >= 48) {
                    isTripStart = true
                } else if (lastRecognizedActivity != null &&
                    lastRecognizedActivity.generatedAtTimestamp <=
                    activity.generatedAtTimestamp &&
                    activity.generatedAtTimestamp -
                    lastRecognizedActivity.generatedAtTimestamp < (5 * 60 * 1000)
                        && lastRecognizedActivity.inVehicleConfidence != -1
                ) {
                    // The previous recognition counts only if it is not newer than the current
                    // one, is less than five minutes older and has a confidence other than -1.
                    // Example: 40 with a previous 45 gives 80 + 45 = 125, which is at least 120,
                    // so the trip starts. 30 with a previous 50 gives 110, so it does not.
                    isTripStart = ((activity.inVehicleConfidence * 2) +
                        lastRecognizedActivity.inVehicleConfidence) >= 120
                }
            }

        }
        /**
         * Transition source keys set the reason regardless of algorithm. Otherwise the Google
         * algorithm reports GoogleActivity and any other reports Auto. The reason is computed even
         * when no trip starts.
         */
        val reason = CollisionDetectorUtils.sourceKey(activity)
        val tripStartReason: DetectionMode2 = when (reason) {
            "hmsTransition" -> DetectionMode2.HmsActivityTransition
            "gmsTransition" -> DetectionMode2.GoogleActivityTransition
            else -> when (algoName) {
                ActivityNames.GOOGLE_ACTIVITY_ALGO_NAME -> DetectionMode2.GoogleActivity
                ActivityNames.FUSED_ACTIVITY_ALGO_NAME -> DetectionMode2.Auto
                else -> DetectionMode2.Auto
            }
        }
        return Result(
            isTripStart,
            algoName,
            tripStartReason
        )
    }
}
