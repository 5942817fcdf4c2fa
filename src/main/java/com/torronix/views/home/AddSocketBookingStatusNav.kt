/*
 * Navigates by the home-to-self action on the nav host from AppController, and does nothing if the
 * listener or host is null.
 */
package com.torronix.views.home

import com.torronix.R
import com.torronix.utils.AppController

internal object AddSocketBookingStatusNav : () -> Unit {
    override fun invoke() {
        AppController.navListener?.setNavHost()?.navigate(R.id.action_home2_self)
    }
}
