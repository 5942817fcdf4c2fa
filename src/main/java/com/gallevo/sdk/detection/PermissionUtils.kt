/*
 * A single helper that asks the context whether the current process id and uid hold a named
 * permission.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.os.Process

object PermissionUtils {
  /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED for this process. */
  @JvmStatic
  fun checkPermission(context: Context, permission: String): Int =
    context.checkPermission(permission, Process.myPid(), Process.myUid())
}
