/*
 * Logging helpers for Play services calls. logResult attaches a callback that logs once the
 * pending result arrives, and reportConnectionSuspended logs at once; neither one changes state.
 */
package com.gallevo.sdk.utilities

import android.content.Context
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.Status

object PlayServicesHelper {
  /** Logs the outcome of a Play services call when it arrives. */
  @JvmStatic
  fun logResult(result: PendingResult<Status>, what: String) {
    // Logs "success" for a successful status, otherwise the status's text.
    result.setResultCallback { status ->
      Logger.log("PlayServicesHelper", "logResult", "$what: ${if (status.isSuccess) "success" else status.toString()}")
    }
  }

  @JvmStatic
  fun reportConnectionSuspended(context: Context, clientName: String, timestamp: Long, cause: Int) {
    Logger.log("PlayServicesHelper", "reportConnectionSuspended",
      "%s connection suspended at %d, cause %d", clientName, timestamp, cause)
  }
}
