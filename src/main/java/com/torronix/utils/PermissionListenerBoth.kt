package com.torronix.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

/**
 * Dexter listener for one permission that handles both ways of being refused, so callers only
 * say what to do once it is granted: a plain denial asks again on the next try, and a permanent
 * denial opens the app's settings page, the only place left to grant it. A rationale request goes
 * straight on to the system dialog.
 */
abstract class PermissionListenerBoth(private val context: Context) : PermissionListener {

    override fun onPermissionDenied(response: PermissionDeniedResponse?) {
        if (response?.isPermanentlyDenied != true) return
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme opens this app's details page.
        intent.data = Uri.fromParts("package", context.packageName, null)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
        token?.continuePermissionRequest()
    }
}
