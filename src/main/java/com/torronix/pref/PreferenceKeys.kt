/*
 * Names the private preferences file and the keys used to store theme, language, login,
 * subscription, app and cached global settings values.
 */
package com.torronix.pref

const val preferenceName = "TorroNix"
const val themeKey = "themeKey"
const val languageKey = "languageKey"
/**
 * PushNotifications reads this key, and a blank or missing value marks the user as unregistered.
 */
const val token = "auth"
const val tokenType = "tokenType"
const val rememberMe = "rememberMe"
const val email = "email"
const val password = "password"
const val isShowSubscription = "showSubscription"
const val refreshToken = "refreshToken"
const val appId = "appId"
const val appCode = "appCode"
const val googleKey = "googleKey"
const val globalSettingsData = "globalSettingsData"
