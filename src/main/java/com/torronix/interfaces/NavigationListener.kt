/*
 * Lets callers reach the host's NavController, activity and view model, open or lock the drawer,
 * and pass new login data on.
 */
package com.torronix.interfaces

import androidx.navigation.NavController
import com.torronix.MainActivity
import com.torronix.MainVM
import com.torronix.models.logindata.LoginData

interface NavigationListener {
    fun setNavHost(): NavController
    fun openDrawer()
    val mainVm:MainVM
    val mainActivity:MainActivity
    fun isLockDrawer(isLock: Boolean)
    fun updateProfileData(loginData: LoginData)
}
