package com.gallevo.sdk.utilities

import com.gallevo.sdk.cdetectorlib.CLoggerSink
import com.gallevo.sdk.cdetectorlib.LogLevel

/** Takes the detector library's log lines into the SDK's log. */
class JLoggerSink private constructor() : CLoggerSink {
  override fun log(level: LogLevel, message: String) {
    Logger.debug("cdetectorlib", level.name, message)
  }

  companion object {
    @JvmField
    val instance = JLoggerSink()
  }
}
