package com.gallevo.sdk.detection

/** Tries again to connect for activity updates, unless they were stopped meanwhile. */
internal class ConnectRetryTask(private val manager: UserActivityManager) : Runnable {
  override fun run() {
    UserActivityManager.resumeIfStarted(manager)
  }
}
