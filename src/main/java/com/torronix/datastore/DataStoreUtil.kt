package com.torronix.datastore

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import com.google.gson.Gson
import com.torronix.utils.AppController
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * One DataStore per process, whichever DataStoreUtil instance reaches it.
 */
private val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = DATA_STORE_NAME)

/** Calls run in the order made, whichever instance makes them: a read comes after the writes asked before it. */
private val order = Mutex()

/**
 * The app's DataStore (DATA_STORE_NAME), reached through the application of AppController.context.
 * Objects are kept as Gson JSON strings. Every call returns at once; its callback runs later on the
 * main thread, and a failure goes to the exception handler instead.
 */
class DataStoreUtil @Inject constructor(
    private val coRoutineExceptionHandler: CoroutineExceptionHandler,
    private val gson: Gson
) {

    private val scope = CoroutineScope(Dispatchers.Main + coRoutineExceptionHandler)

    private val store: DataStore<Preferences>
        get() = AppController.context.get()!!.applicationContext.dataStore

    fun <T> saveData(key: Preferences.Key<T>, value: T) {
        scope.launch { order.withLock { store.edit { it[key] = value } } }
    }

    fun saveObject(key: Preferences.Key<String>, value: Any) = saveData(key, gson.toJson(value))

    /**
     * Gives null when the key is not stored.
     */
    fun <T> readData(key: Preferences.Key<T>, result: (T?) -> Unit) {
        scope.launch { result(order.withLock { store.data.first()[key] }) }
    }

    fun <T> readObject(key: Preferences.Key<String>, classType: Class<T>, result: (T?) -> Unit) =
        readData(key) { json -> result(json?.let { gson.fromJson(it, classType) }) }

    /**
     * The callback gets true once the key is gone.
     */
    fun <T> removeKey(key: Preferences.Key<T>, result: (Boolean) -> Unit) {
        scope.launch {
            order.withLock { store.edit { it.remove(key) } }
            result(true)
        }
    }

    fun clearDataStore(result: (Boolean) -> Unit) {
        scope.launch {
            order.withLock { store.edit { it.clear() } }
            result(true)
        }
    }

    fun getFirebaseMessagingToken(returnData: (String) -> Unit) =
        com.torronix.utils.getFirebaseMessagingToken(this, returnData)
}
