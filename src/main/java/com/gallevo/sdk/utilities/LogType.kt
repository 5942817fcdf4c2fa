package com.gallevo.sdk.utilities

import android.content.Context

/** The SDK's log files, one folder each, with how much of each is kept. */
enum class LogType(val folder: String, private val maxTotalSize: Long, private val maxFileCount: Int) {
  SDK("sdk", 5L * 1024 * 1024, 20),
  NATIVE("native", 2L * 1024 * 1024, 10);

  fun getMaxTotalSize(context: Context): Long = maxTotalSize

  fun getMaxFileCount(context: Context): Int = maxFileCount
}
