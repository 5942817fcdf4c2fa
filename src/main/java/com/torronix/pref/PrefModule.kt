/*
 * Provides one app-wide SharedPreferences store, opened privately under preferenceName, and an
 * Editor built from it, both as Dagger singletons.
 */
package com.torronix.pref

import android.content.Context
import android.content.SharedPreferences
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
class PrefModule {
    @[Provides Singleton]
    fun getPref(@ApplicationContext context: Context): SharedPreferences {
        return context.getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
    }

    @[Provides Singleton]
    /**
     * As a singleton, this one Editor is shared by every class that injects it.
     */
    fun getEditor(sharedPreferences: SharedPreferences): SharedPreferences.Editor {
        return sharedPreferences.edit()
    }
}
