package com.torronix.utils

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources

import java.util.Locale

/*
* This function will update locale and return context wrapper object.
* */
fun Context.updateLocale(localeToSwitchTo: String?): ContextWrapper {
    val resources: Resources = resources
    val configuration = resources.configuration
    // A null code falls back to ENGLISH. Only the context created from this configuration uses the
    // new locale, so callers must use the returned wrapper.
    configuration.setLocale(Locale(localeToSwitchTo ?: ENGLISH))
    return ContextWrapper(createConfigurationContext(configuration))
}

/*
* This function will update locale and return context wrapper object.
* */
fun Context.updateLocale(localeToSwitchTo: Locale?): ContextWrapper {
    val resources: Resources = resources
    val configuration = resources.configuration
    configuration.setLocale(localeToSwitchTo ?: Locale(ENGLISH))
    return ContextWrapper(createConfigurationContext(configuration))
}
