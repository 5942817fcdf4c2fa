/*
 * Wraps android.util.Log so that every line passes through line(), which prefixes "[tag.method]".
 * log and info write at info level, debug at debug level, warn at warning level, and error,
 * logError and logException at error level. The Throwable overloads hand the exception to Log with
 * the line.
 */
package com.gallevo.sdk.utilities

import android.util.Log

/**
 * The SDK's log: every line is tagged "Gallevo" and names the class and method it comes from.
 * Messages with format arguments are formatted with String.format.
 */
object Logger {
  private const val TAG = "Gallevo"

  @JvmStatic
  fun log(tag: String, method: String, msg: String, vararg args: Any?) {
    Log.i(TAG, line(tag, method, msg, args))
  }

  @JvmStatic
  fun log(tag: String, method: String, e: Throwable?, msg: String) {
    // Throwable overloads pass no arguments, so msg is never formatted and a % in it is written as
    // is.
    Log.i(TAG, line(tag, method, msg, emptyArray()), e)
  }

  @JvmStatic
  fun debug(tag: String, method: String, msg: String, vararg args: Any?) {
    Log.d(TAG, line(tag, method, msg, args))
  }

  @JvmStatic
  fun debug(tag: String, method: String, e: Throwable?, msg: String) {
    Log.d(TAG, line(tag, method, msg, emptyArray()), e)
  }

  @JvmStatic
  fun info(tag: String, method: String, msg: String, vararg args: Any?) {
    Log.i(TAG, line(tag, method, msg, args))
  }

  @JvmStatic
  fun warn(tag: String, method: String, msg: String, vararg args: Any?) {
    Log.w(TAG, line(tag, method, msg, args))
  }

  @JvmStatic
  fun error(tag: String, method: String, msg: String?) {
    // A null message is written as the text "null".
    Log.e(TAG, line(tag, method, msg ?: "null", emptyArray()))
  }

  @JvmStatic
  fun error(tag: String, method: String, e: Throwable?, msg: String) {
    Log.e(TAG, line(tag, method, msg, emptyArray()), e)
  }

  @JvmStatic
  fun logError(tag: String, method: String, e: Throwable?, msg: String) {
    Log.e(TAG, line(tag, method, msg, emptyArray()), e)
  }

  @JvmStatic
  fun logException(tag: String, method: String, e: Throwable?, msg: String) {
    Log.e(TAG, line(tag, method, msg, emptyArray()), e)
  }

  private fun line(tag: String, method: String, msg: String, args: Array<out Any?>): String {
    // A message whose arguments don't fit its format is logged unformatted.
    val text = if (args.isEmpty()) msg else try {
      // For example, ("Scheduled %s in %d ms", "UPLOAD", 0) gives "Scheduled UPLOAD in 0 ms".
      String.format(msg, *args)
    } catch (e: java.util.IllegalFormatException) {
      // The arguments are appended comma-separated. For example, "Count %d" with "x" gives "Count
      // %d x".
      msg + " " + args.joinToString()
    }
    return "[$tag.$method] $text"
  }
}
