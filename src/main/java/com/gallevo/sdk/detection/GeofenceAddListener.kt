/*
 * Turns a Play services geofence-add task back into a suspended coroutine call. The listener holds
 * the caller's continuation and resumes it when the task completes, with either a success Response
 * or a failed one carrying the task's exception text.
 */
package com.gallevo.sdk.detection

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.gallevo.sdk.data.Response
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to receive geofence add operation completion.
 */
internal class GeofenceAddListener(
    private val continuation: Continuation<Response>
) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        if (task.isSuccessful) {
            continuation.resume(Response(true, null))
        } else {
            continuation.resume(
                Response(
                    false,
                    Exception("Failed to add geofences using GMS with exception: ${task.exception}")
                )
            )
        }
    }
}
