/*
 * Tests PreferenceFile, assembled as PrefModule assembles it, against the shared preferences file
 * under preferenceName. A string key and a boolean key round-trip and are cleared together, and
 * the stored language drives updateLocale into an Arabic, right-to-left configuration. Values are
 * read both through PreferenceFile and straight from getSharedPreferences, so the two paths must
 * agree.
 */
package com.torronix

import android.content.Context
import android.view.View
import org.robolectric.RuntimeEnvironment
import com.google.gson.Gson
import com.torronix.pref.PrefModule
import com.torronix.pref.PreferenceFile
import com.torronix.pref.preferenceName
import com.torronix.utils.updateLocale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StoredSettingsTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Each call builds a new PreferenceFile, so reading through a second instance shows the value
     * is not held by the first.
     */
    private fun preferenceFile(): PreferenceFile {
        val module = PrefModule()
        val prefs = module.getPref(context)
        return PreferenceFile(module.getEditor(prefs), prefs, Gson())
    }

    @Test
    fun loginTokenRoundTripsThroughTheSharedFile() {
        val file = preferenceFile()
        // Missing keys read as null.
        assertNull(file.retrieveKey("auth"))
        file.storeKey("auth", "token-1")
        // AppController.getAuthToken reads the same file directly
        val direct = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
        assertEquals("token-1", direct.getString("auth", ""))
        assertEquals("token-1", preferenceFile().retrieveKey("auth"))

        // A missing boolean reads as null, not false, so a stored false can be told apart.
        assertNull(file.retrieveBoolKey("showSubscription"))
        file.storeBoolKey("showSubscription", false)
        assertEquals(false, file.retrieveBoolKey("showSubscription"))

        // One call empties both keys.
        file.clearPreference()
        assertNull(file.retrieveKey("auth"))
        assertNull(file.retrieveBoolKey("showSubscription"))
    }

    @Test
    fun languageIsStoredAndArabicLaysOutRightToLeft() {
        val file = preferenceFile()
        // With nothing stored, the language reads as "en".
        assertEquals("en", file.retrieveLang())
        file.storeLang("ar")
        // MainActivity.attachBaseContext reads the language under this key
        val stored = context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getString("languageKey", "en")
        assertEquals("ar", stored)
        val arabic = context.updateLocale(stored)
        assertEquals("ar", arabic.resources.configuration.locales[0].language)
        assertEquals(View.LAYOUT_DIRECTION_RTL, arabic.resources.configuration.layoutDirection)
        // A null language falls back to English.
        assertTrue(context.updateLocale(null as String?).resources.configuration.locales[0].language == "en")
    }
}
