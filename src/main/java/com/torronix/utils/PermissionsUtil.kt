/*
 * Holds helpers for runtime permissions and location. These cover a two-button dialog that reports
 * the user's choice through a callback, and a Dexter request that reports whether every listed
 * permission was granted. There is also a GPS-provider check, and a location-settings check that,
 * when resolution is required, starts the system enable-location dialog on the activity held by
 * AppController.context. Results arrive only through callbacks, or through that activity's
 * onActivityResult for the settings dialog.
 */
package com.torronix.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.IntentSender
import android.location.LocationManager

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.torronix.R

import android.view.View

/*
* This alert dialog will be used when user deny permission
* */
fun permissionAlert(
    view: View,
    locationPermission: Boolean = false,
    cameraPermission: Boolean = false,
    requestPermission: (Boolean) -> Unit
) {
    val builder = AlertDialog.Builder(view.context)
    builder.setTitle("")
    // Back press and outside touches cannot close the dialog, so it ends only through a button and
    // the callback always gets true or false.
    builder.setCancelable(false)
    builder.setPositiveButton(view.context.getString(R.string.ok)) { dialog, _ ->
        dialog.dismiss()
        requestPermission.invoke(true)
    }
    builder.setNegativeButton(view.context.getString(R.string.cancel)) { dialog, _ ->
        dialog.cancel()
        requestPermission.invoke(false)
    }
    builder.create()
    builder.show()
}

/*
*
* This function is used for checking permissions.
* */
fun Activity.checkPermissions(list: Array<String>, returnValue: (Boolean) -> Unit) {
    try {
        // The request uses the context held by AppController, not the receiver activity, which is
        // never referenced.
        Dexter.withContext(AppController.context.get())
            .withPermissions(*list)
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    // A null report counts as not granted, and a single denied permission makes
                    // the whole result false.
                    returnValue.invoke(report?.areAllPermissionsGranted() ?: false)
                }

                override fun onPermissionRationaleShouldBeShown(
                    requests: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Continuing the token lets the system prompt go ahead without any custom
                    // rationale screen.
                    token?.continuePermissionRequest()
                }
            }).check()
    } catch (e: Exception) {
        // On an exception the callback is never invoked.
        e.printStackTrace()
    }
}

/*
* This function is returning gps status
* i.e true or false.
* */
val Context.isGPSEnabled: Boolean
    get() {
        // If the location service is unavailable the result is false.
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        return lm?.isProviderEnabled(LocationManager.GPS_PROVIDER) ?: false
    }

/*
* Used to show user a popup so that user can enable location.
* */
fun showEnableLocationPopup() {
    // The intervals of 10000 ms and 1000 ms only shape the settings check; no location updates are
    // requested here.
    val locationRequest = LocationRequest.create()
        .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
        .setInterval(10000)
        .setFastestInterval(1000)
    val builder = LocationSettingsRequest.Builder()
        .addLocationRequest(locationRequest)
    // Asks Play services to always show the dialog, without its "never" option.
    builder.setAlwaysShow(true)
    val result = LocationServices.getSettingsClient(AppController.context.get() as Activity)
        .checkLocationSettings(builder.build())
    result.addOnCompleteListener {
        try {
            // Throws ApiException when the settings check failed; on success nothing further
            // happens.
            it.getResult(ApiException::class.java)
        } catch (e: ApiException) {
            // Only RESOLUTION_REQUIRED is handled; any other status code is silently dropped.
            when (e.statusCode) {
                CommonStatusCodes.RESOLUTION_REQUIRED -> try {
                    // Show the dialog by calling startResolutionForResult().
                    val resolvable =
                        e as ResolvableApiException
                    // Request code 101 identifies this result in the activity's onActivityResult.
                    resolvable.startResolutionForResult(
                        AppController.context.get() as Activity,
                        101
                    )
                } catch (e1: IntentSender.SendIntentException) { // Ignore the error.
                }
            }
        }
    }
}

// The plain-function form that some callers use.
@JvmName("checkPermissionsIn")
fun checkPermissions(activity: Activity, list: Array<String>, returnValue: (Boolean) -> Unit) =
    activity.checkPermissions(list, returnValue)
