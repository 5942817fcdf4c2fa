package com.gallevo.sdk.utilities

import android.os.Handler
import android.os.Looper
import android.os.Message

/** A handler that logs the messages it runs which throw, then rethrows. */
class LooperHandler(looper: Looper) : Handler(looper) {
  override fun dispatchMessage(msg: Message) {
    try {
      super.dispatchMessage(msg)
    } catch (e: RuntimeException) {
      Logger.logError("LooperHandler", "dispatchMessage", e, "Task failed on ${looper.thread.name}")
      throw e
    }
  }
}
