/*
 * Signs a driver in through the app's screens and checks what the network layer leaves behind. It
 * covers the login data written to the data store, the auth token in the shared preferences, the
 * server's rejection text shown as a toast, the session ending once the stored token is replaced,
 * and a socket event emitted while disconnected still reaching the global listener. Each test runs
 * inside withApp and chains screen steps, and the assertions read persisted state only after a
 * waitFor or settle.
 */
package com.torronix

import android.content.Context
import com.google.gson.Gson
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.logindata.LoginData
import com.torronix.models.sockets.SyncDataResponse
import com.torronix.pref.preferenceName
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import kotlinx.coroutines.CoroutineExceptionHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.json.JSONObject
import org.robolectric.shadows.ShadowToast

/** The app's own network layer (Repository, NetworkModule's encrypting client, SocketHelper) against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class NetworkTest {

    /**
     * Opens the preferences file named by preferenceName, the one the app writes, so assertions
     * see what sign-in stored.
     */
    private fun prefs() =
        RuntimeEnvironment.getApplication().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)

    @Test
    fun signingInBringsTheDecryptedLoginData() = withApp {
        toSignIn().signIn()
        waitFor("toggleButton")
        var stored: LoginData? = null
        // The handler rethrows any read failure rather than dropping it. readObject hands its
        // result to a callback, so stored stays null until that runs, and settle comes before the
        // asserts.
        DataStoreUtil(CoroutineExceptionHandler { _, e -> throw e }, Gson())
            .readObject(LOGIN_DATA, LoginData::class.java) { stored = it }
        settle()
        assertEquals("64d000000000000000000001", stored?._id)
        assertEquals(DRIVER_EMAIL, stored?.email)
        // Only checks that some non-blank token was saved; its exact value is not asserted.
        assertTrue(prefs().getString("auth", null)!!.isNotBlank())
    }

    @Test
    fun aWrongPasswordShowsTheServersMessage() = withApp {
        toSignIn().signIn(password = "wrong-password")
        // The toast holds the server's text, and waiting for btnLogIn afterwards shows the app
        // stayed on sign-in.
        assertEquals("The password you entered is incorrect", ShadowToast.getTextOfLatestToast())
        waitFor("btnLogIn")
    }

    @Test
    fun aRejectedTokenEndsTheSession() = withApp {
        toSignIn().signIn().waitFor("toggleButton")
        // commit writes synchronously, so the replaced token is already in place when the profile
        // screen is opened.
        prefs().edit().putString("auth", "no-longer-valid").commit()
        AppController.navListener?.setNavHost()?.navigate(R.id.profile)
        click("btnConfirm").waitFor("btnLogIn")
        // The session's end leaves auth as an empty string rather than removing the key, so the
        // read returns "" and not the null default.
        assertEquals("", prefs().getString("auth", null))
    }

    @Test
    fun aSocketEventSentWhileReconnectingReachesTheListener() = withApp {
        toSignIn().signIn().waitFor("toggleButton")
        var synced: SyncDataResponse? = null
        // The listener only records the sync data it receives, and the assertion reads it after
        // settle.
        SocketHelper.setGlobalListeners(object : SocketHelper.GlobalListeners {
            override fun onSyncData(syncData: SyncDataResponse) {
                synced = syncData
            }
        })
        // the socket is there but not connected: the event goes once it has connected again
        SocketHelper.socket?.disconnect()
        // Polls in 10 ms steps until the disconnect has taken effect, so the emit below really
        // happens while disconnected.
        while (SocketHelper.isConnected()) Thread.sleep(10)
        SocketHelper.emit("driverOnlineToggle", JSONObject().put("isOnline", true))
        settle()
        assertEquals(true, synced?.isOnline)
    }
}
