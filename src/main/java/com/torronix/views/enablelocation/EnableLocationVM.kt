/*
 * Handles button clicks on the enable-location screen and moves the user on to either home or
 * sign-in, depending on the auth flag. Skipping navigates straight away. Using location first asks
 * for coarse and fine location permission and navigates only after a grant. A timestamp shared
 * across all clicks drops taps that come less than a second apart.
 */
package com.torronix.views.enablelocation

import android.Manifest
import android.app.Activity
import android.os.SystemClock
import android.view.View
import androidx.lifecycle.ViewModel
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.utils.AppController
import com.torronix.utils.checkPermissions
import com.torronix.utils.navigateWithId
import javax.inject.Inject

class EnableLocationVM @Inject constructor(
    dataStore: DataStoreUtil,
) : ViewModel() {
    /**
     * Chooses the next screen on both paths: home when true, sign-in when false, which is the
     * default.
     */
    var auth: Boolean = false

    /**
     * Read and written only in onClick, so the one-second window covers both buttons together.
     */
    private var mLastClickTime: Long = 0
    fun onClick(view: View) {
        // Ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The time is recorded only for clicks that get through, so for example a click at 5600 ms
        // after one at 5000 ms is dropped and leaves the window still starting at 5000.
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.btnSkip -> {
                if (auth) {
                    view.navigateWithId(R.id.action_enableLocation_to_home2)
                } else {
                    view.navigateWithId(R.id.action_enableLocation_to_signIn)
                }
            }
            R.id.btnUseMyLocation -> {
                // If the weakly held context has been cleared, the tap does nothing; a live
                // context is cast to Activity, so it must be one.
                AppController.context.get()?.apply {
                    // A denied request leaves the user on this screen, because navigation happens
                    // only when the callback reports true.
                    checkPermissions(
                        this as Activity, arrayOf(
                            Manifest.permission.ACCESS_COARSE_LOCATION,
                            Manifest.permission.ACCESS_FINE_LOCATION
                        )
                    ) { isEnable ->
                        if (isEnable) {
                            if (auth) {
                                view.navigateWithId(R.id.action_enableLocation_to_home2)
                            } else {
                                view.navigateWithId(R.id.action_enableLocation_to_signIn)
                            }
                        }
                    }
                }
            }
        }
    }
}
