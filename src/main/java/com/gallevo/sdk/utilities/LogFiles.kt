package com.gallevo.sdk.utilities

import android.content.Context
import java.io.File

object LogFiles {
  /** The log root in the SDK directory, or the given subdirectory of it. */
  @JvmStatic
  fun getRootLogDirectory(context: Context, subdir: String?): File {
    val root = File(getSdkDirectory(context), "logs")
    return if (subdir == null) root else File(root, subdir)
  }

  @JvmStatic
  fun getLogDirectory(context: Context, subdir: String?, logType: LogType): File =
    File(getRootLogDirectory(context, subdir), logType.folder)
}
