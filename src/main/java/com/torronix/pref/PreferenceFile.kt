package com.torronix.pref

import android.content.SharedPreferences
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Key-value settings in the "TorroNix" preferences (preferenceName), which AppController and
 * MainActivity also read directly. Writes go through the shared Editor and are applied at once.
 */
class PreferenceFile @Inject constructor(
    private val editor: SharedPreferences.Editor,
    private val sharedPreferences: SharedPreferences,
    private val gson: Gson
) {

    fun storeKey(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    /**
     * Null when the key was never stored.
     */
    fun retrieveKey(key: String): String? = sharedPreferences.getString(key, null)

    fun storeBoolKey(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    /**
     * Null when the key was never stored.
     */
    fun retrieveBoolKey(key: String): Boolean? =
        if (sharedPreferences.contains(key)) sharedPreferences.getBoolean(key, false) else null

    fun storeLang(language: String) = storeKey(languageKey, language)

    /**
     * "en" until a language is stored, as MainActivity reads it.
     */
    fun retrieveLang(): String = sharedPreferences.getString(languageKey, "en") ?: "en"

    fun clearPreference() {
        editor.clear().apply()
    }
}
