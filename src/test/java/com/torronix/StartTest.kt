/*
 * Checks the app-code screen: a known code is saved with the tenant's appId, and an unknown one
 * shows the server's message and keeps asking.
 */
package com.torronix

import android.content.Context
import com.torronix.pref.preferenceName
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun aFirstStartWithTheAppCodeReachesSignInWithTheTenantsSettings() = withApp {
        toSignIn().waitFor("btnLogIn")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        assertEquals(APP_CODE, prefs.getString("appCode", null))
        // appId must be non-null, or the equality below would pass on two nulls.
        assertNotNull(tenant()?.appId)
        assertEquals(tenant()?.appId, prefs.getString("appId", null))
    }

    @Test
    fun anUnknownCodeShowsTheServersMessageAndAsksAgain() = withApp {
        start().type("etAppId", "NO-SUCH-CODE").click("btYes")
        assertEquals("Invalid App ID", ShadowToast.getTextOfLatestToast())
        waitFor("etAppId")
    }
}
