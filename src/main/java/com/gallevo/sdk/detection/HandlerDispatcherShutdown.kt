package com.gallevo.sdk.detection

import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.SdkUtilities
import java.util.concurrent.locks.LockSupport

/**
 * Shuts down a `GallevoHandlerDispatcher`: un-parks its blocking thread, cancels its job and
 * clears the shared instance.
 */
internal class HandlerDispatcherShutdown(
  private val dispatcher: GallevoHandlerDispatcher
)
{
  /**
   * This method shuts down the `GallevoHandlerDispatcher`.
   */
  fun shutdown()
  {
    // Must run on the main looper. The shutdown steps below are not otherwise synchronized.
    SdkUtilities.assertOnMainLooper()
    Logger.log("GallevoHandlerDispatcher\$shutdown\$1", "invokeSuspend",
      "Shutting down GallevoHandlerDispatcher")

    dispatcher.blockingThread?.let {
      Logger.log("GallevoHandlerDispatcher\$shutdown\$1", "invokeSuspend",
        "Un-parking thread: ${it.name}")
      // Wakes the thread if it is parked, so it can see the cancelled job instead of staying
      // blocked.
      LockSupport.unpark(it)
    }
    dispatcher.job.cancel()

    // Clear the shared instance last, after the thread and job are released.
    GallevoHandlerDispatcher.instance = null
  }
}
