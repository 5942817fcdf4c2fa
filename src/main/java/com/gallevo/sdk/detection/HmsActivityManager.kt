/*
 * Wraps an HMS activity service behind the ActivityUpdater interface and checks the activity
 * recognition permission before each start. Each start hands the provider a callback that sets a
 * flag only when the result reports success, so the flags record confirmed starts and not
 * requests. The stop and teardown calls read those flags. Stopping transitions does nothing unless
 * a start succeeded. Stopping or tearing down activity updates cancels any leftover pending intent
 * when no start was confirmed. The stop and teardown callbacks only log the outcome.
 */
package com.gallevo.sdk.detection

import android.content.Context
import com.gallevo.sdk.GallevoOperationCallback
import com.gallevo.sdk.GallevoOperationResult
import com.gallevo.sdk.data.ActivityConfig
import com.gallevo.sdk.dataprovider.HmsActivityService
import com.gallevo.sdk.manager.ActivityUpdater
import com.gallevo.sdk.utilities.AndroidApiHelper
import com.gallevo.sdk.utilities.Logger

class HmsActivityManager(private val hmsActivityProvider: HmsActivityService) :
    ActivityUpdater {
    /**
     * Set only in the success branch of the start callback and stays false while the provider's
     * start is still pending, so a stop or teardown issued straight after startActivityUpdates
     * takes the pending-intent cancel path.
     */
    private var activityUpdatesStarted = false
    /**
     * Becomes true only when the asynchronous transition start succeeds, and
     * stopActivityTransitionUpdates clears it before calling the provider.
     */
    private var transitionUpdatesStarted = false

    /**
     * Returning true means only that the request was handed to the provider; the real outcome
     * arrives later in the callback. A missing permission returns false without ever calling the
     * provider.
     */
    override fun startActivityTransitionUpdates(context: Context): Boolean {
        if (!AndroidApiHelper.hasActivityRecognitionPermission(context)) {
            logHmsActivityManagerEvent(
                "startActivityTransitionUpdates",
                "Activity permission denied, cannot start activity transition updates"
            )
            return false
        }

        val gallevoOperationCallback: GallevoOperationCallback =
            object : GallevoOperationCallback {
                // Runs after the provider finishes. A failed start leaves the flag false, so a
                // later stopActivityTransitionUpdates returns false and does not call the
                // provider.
                override fun onCompletion(result: GallevoOperationResult) {
                    if (result.isSuccess) {
                        transitionUpdatesStarted = true
                        Logger.log(
                            "HmsActivityManager\$startActivityTransitionUpdates\$1",
                            "onCompletion",
                            "Connected to HMS activity conversion updates successfully"
                        )
                    } else {
                        Logger.log(
                            "HmsActivityManager\$startActivityTransitionUpdates\$1",
                            "onCompletion",
                            "Failed to start HMS activity conversion updates " + result.errorMessage
                        )
                    }
                }
            }

        hmsActivityProvider.startActivityTransitionUpdates(context, gallevoOperationCallback)
        return true
    }

    override fun stopActivityTransitionUpdates(context: Context): Boolean {
        // Without a recorded successful start, the provider's stop is never called, whether
        // updates never began or were already stopped.
        if (!transitionUpdatesStarted) return false
        // The flag is cleared before the provider answers, so the stop result cannot change it;
        // after a failed stop the manager still treats transitions as stopped.
        transitionUpdatesStarted = false
        hmsActivityProvider.stopActivityTransitionUpdates(context, StopActivityTransitionCallback)
        return true
    }

    /**
     * Uses the same permission gate and asynchronous contract as the transition start, so true
     * means only that the request was issued.
     */
    override fun startActivityUpdates(context: Context): Boolean {
        if (!AndroidApiHelper.hasActivityRecognitionPermission(context)) {
            logHmsActivityManagerEvent(
                "startActivityUpdates",
                "Activity permission denied, cannot start updates"
            )
            return false
        }

        val gallevoOperationCallback: GallevoOperationCallback =
            object : GallevoOperationCallback {
                override fun onCompletion(result: GallevoOperationResult) {
                    if (result.isSuccess) {
                        Logger.log(
                            "HmsActivityManager\$startActivityUpdates\$gallevoOperationCallback\$1",
                            "onCompletion",
                            "started HMS activity updates successfully"
                        )
                        activityUpdatesStarted = true
                    } else {
                        Logger.log(
                            "HmsActivityManager\$startActivityUpdates\$gallevoOperationCallback\$1",
                            "onCompletion",
                            "failed to start HMS activity updates " + result.errorMessage
                        )
                    }
                }
            }
        // The interval is divided by 1000 and truncated to an Int before it reaches the provider,
        // so 15500 becomes 15 and any value below 1000 becomes 0.
        val activityConfig = ActivityConfig.detectionInterval

        hmsActivityProvider.startActivityUpdates(
            context,
            (activityConfig / 1000).toInt(),
            gallevoOperationCallback
        )
        return true
    }

    /**
     * When no successful start was recorded, the provider's stop is skipped and any pending intent
     * the provider still returns is cancelled directly instead.
     */
    override fun stopActivityUpdates(context: Context) {
        if (!activityUpdatesStarted) {
            cancelPendingIntentIfExists(context)
            return
        }
        hmsActivityProvider.stopActivityUpdates(context, StopActivityCallback)
    }

    /**
     * Branches the same way as stopActivityUpdates, but a confirmed start goes to the provider's
     * teardown with its own logging callback.
     */
    override fun teardownActivityUpdates(context: Context) {
        if (!activityUpdatesStarted) {
            cancelPendingIntentIfExists(context)
            return
        }
        hmsActivityProvider.teardownActivityUpdates(context, TeardownActivityCallback)
    }

    /**
     * A null result from the provider means there is nothing to cancel, so that case only logs.
     */
    private fun cancelPendingIntentIfExists(context: Context) {
        val pendingIntent = hmsActivityProvider.getPendingIntentIfExists(context)
        if (pendingIntent != null) {
            pendingIntent.cancel()
        } else {
            logHmsActivityManagerEvent(
                "cancelPendingIntentIfExists",
                "No HMS activity pending intent found for cancelling updates."
            )
        }
    }

    /**
     * One instance is reused for every stop request. It only logs and never touches either flag.
     */
    private val StopActivityCallback: GallevoOperationCallback =
        object : GallevoOperationCallback {
            override fun onCompletion(result: GallevoOperationResult) {
                if (result.isSuccess) {
                    Logger.log(
                        "HmsActivityManager\$stopActivityUpdates\$1",
                        "onCompletion",
                        "stopped HMS activity updates successfully"
                    )
                } else {
                    Logger.log(
                        "HmsActivityManager\$stopActivityUpdates\$1",
                        "onCompletion",
                        "failed to stop HMS activity updates " + result.errorMessage
                    )
                }
            }
        }

    /**
     * Shared by every teardown request and, like the stop callback, only logs the result without
     * changing the activity flag.
     */
    private val TeardownActivityCallback: GallevoOperationCallback =
        object : GallevoOperationCallback {
            override fun onCompletion(result: GallevoOperationResult) {
                if (result.isSuccess) {
                    Logger.log(
                        "HmsActivityManager\$teardownActivityUpdates\$1",
                        "onCompletion",
                        "teardown HMS activity updates successful"
                    )
                } else {
                    Logger.log(
                        "HmsActivityManager\$teardownActivityUpdates\$1",
                        "onCompletion",
                        "failed to teardown HMS activity updates" + result.errorMessage
                    )
                }
            }
        }

    /**
     * Only logs, because stopActivityTransitionUpdates has already cleared the transition flag
     * before this runs.
     */
    private val StopActivityTransitionCallback: GallevoOperationCallback =
        object : GallevoOperationCallback {
            override fun onCompletion(result: GallevoOperationResult) {
                if (result.isSuccess) {
                    Logger.log(
                        "HmsActivityManager\$stopActivityTransitionUpdates\$1",
                        "onCompletion",
                        "Stopped HMS activity conversion updates successfully"
                    )
                } else {
                    Logger.log(
                        "HmsActivityManager\$stopActivityTransitionUpdates\$1",
                        "onCompletion",
                        "Failed to stop HMS activity conversion updates " + result.errorMessage
                    )
                }
            }
        }

    /**
     * Tags manager-level messages with the class name, while the callbacks above call Logger
     * directly with their own tags.
     */
    private fun logHmsActivityManagerEvent(functionName: String, message: String) {
        Logger.log("HmsActivityManager", functionName, message)
    }
}
