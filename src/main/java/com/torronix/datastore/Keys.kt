/*
 * Names the DataStore file and declares its preference keys. Each key name is PACKAGE plus a
 * suffix, so WALK_THROUGH becomes "com_driver_datastore_WALK_THROUGH". lazy builds each key object
 * once, on first use.
 */
package com.torronix.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

const val DATA_STORE_NAME = "DROOB_DRIVER"
/**
 * Changing this prefix renames every key, so values saved under the old names are no longer read.
 */
const val PACKAGE = "com_driver_datastore_"

/** Walk Through  **/
val WALK_THROUGH by lazy { booleanPreferencesKey(PACKAGE + "WALK_THROUGH") }

/** Language **/
val LANGUAGE by lazy { stringPreferencesKey(PACKAGE + "LANGUAGE") }

/** Login Data  **/
val LOGIN_DATA by lazy { stringPreferencesKey(PACKAGE + "LOGIN_DATA") }

/** Fcm Token  **/
val FCM_TOKEN by lazy { stringPreferencesKey(PACKAGE + "FCM_TOKEN") }

/** remember me data  **/
val REMEMBER_PHONE by lazy { stringPreferencesKey(PACKAGE + "REMEMBER_PHONE") }
/**
 * The remember-me values are all stored as strings, including the country code.
 */
val REMEMBER_EMAIL by lazy { stringPreferencesKey(PACKAGE + "REMEMBER_EMAIL") }
val REMEMBER_COUNTRY_CODE by lazy { stringPreferencesKey(PACKAGE + "REMEMBER_COUNTRY_CODE") }
val LOGIN_PASSWORD by lazy { stringPreferencesKey(PACKAGE + "LOGIN_PASSWORD") }

//SUBSCRIPTION
val SUBSCRIPTION_DATA by lazy { stringPreferencesKey(PACKAGE + "SUBSCRIPTION_DATA") }
