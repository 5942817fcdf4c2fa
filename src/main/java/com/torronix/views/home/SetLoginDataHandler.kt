/*
 * STORES NON-NULL LOGIN DATA IN APPCONTROLLER. NULL LEAVES THE PREVIOUS VALUE IN PLACE.
 */
package com.torronix.views.home

import com.torronix.models.logindata.LoginData
import com.torronix.utils.AppController

internal object SetLoginDataHandler : Function1<LoginData?, Unit> {
    override fun invoke(data: LoginData?) {
        data?.let { AppController.loginData = it }
    }
}
