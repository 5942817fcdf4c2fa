/*
 * Resumes a suspended geofence-removal call when the Play services remove task completes, with a
 * success Response or a failed one carrying the task's exception. When cancelPending is set, it
 * first cancels the broadcast PendingIntent that geofence events were delivered through. It finds
 * that intent by rebuilding a matching one from the manager's context, receiver class and action.
 */
package com.gallevo.sdk.detection

import android.app.PendingIntent
import android.content.Intent
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.gallevo.sdk.data.Response
import com.gallevo.sdk.utilities.PendingIntentFactory
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to receive geofence remove operation completion.
 */
internal class GeofenceRemoveListener(
    private val continuation: Continuation<Response>,
    private val manager: GmsGeofenceManager,
    private val cancelPending: Boolean
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        // Cancellation runs before the continuation resumes, whether or not the removal task
        // succeeded.
        if (cancelPending) {
            val geofenceIntent = Intent(manager.context, manager.receiverClass).apply {
                action = GmsGeofenceManager.INTENT_ACTION
            }
            // FLAG_NO_CREATE only looks up an existing PendingIntent, so the result is null when
            // none exists and the cancel below is skipped. Request code 1 equals the manager's
            // ATTEMPT_CODE, so the lookup matches the intent registered by addGeofence.
            val geofencePendingIntent = PendingIntentFactory.getBroadcastPendingIntent(
                context = manager.context,
                intent = geofenceIntent,
                requestCode = 1,
                intentFlags = PendingIntent.FLAG_NO_CREATE,
                true
            )
            geofencePendingIntent?.cancel()
        }
        if (task.isSuccessful) {
            continuation.resume(Response(true, null))
        } else {
            continuation.resume(
                Response(
                    false,
                    Exception("Failed to remove geofences using GMS with exception: ${task.exception}")
                )
            )
        }
    }
}
