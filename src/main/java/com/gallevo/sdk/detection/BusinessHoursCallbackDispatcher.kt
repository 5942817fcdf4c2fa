/*
 * Wraps a business-hours refresh callback so its completion is delivered through the handler from
 * createMainHandler. onCompletion posts a Runnable that forwards the same shift detail and result,
 * so the wrapped callback runs later on that handler's thread and never inside the caller's call.
 */
package com.gallevo.sdk.detection

import android.os.Handler
import com.gallevo.sdk.GallevoBusinessHoursOperationResult
import com.gallevo.sdk.GallevoRefreshBusinessHoursCallback
import com.gallevo.sdk.GallevoShiftDetail
import com.gallevo.sdk.utilities.createMainHandler

class BusinessHoursCallbackDispatcher(
    val callback: GallevoRefreshBusinessHoursCallback
) :
    GallevoRefreshBusinessHoursCallback {
    private val mainThreadHandler: Handler =
        createMainHandler()

    override fun onCompletion(
        shiftDetail: GallevoShiftDetail?, result: GallevoBusinessHoursOperationResult
    ) {
        mainThreadHandler.post(object : Runnable{

            override fun run() {
                callback.onCompletion(shiftDetail, result)
            }
        })
    }
}
