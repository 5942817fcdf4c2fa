/*
 * Resumes a suspended last-location request when the Play services task completes. It passes on
 * the task's location if the task succeeds, and null if it fails.
 */
package com.gallevo.sdk.detection

import android.location.Location
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * Callback to retrieve last known location operation completion.
 */
internal class LastLocationListener(
    private val continuation: Continuation<Location?>
) : OnCompleteListener<Location> {
    override fun onComplete(task: Task<Location>) {
        continuation.resume(if (task.isSuccessful) task.result else null)
    }
}
