/*
 * Persists SdkCallback records in an SQLite table keyed by trip timestamp and callback type, and
 * loads or deletes them. createTable must run before the other methods, which assume the table
 * exists. Each of those methods returns quietly when the database is closed. Saving a callback
 * with an existing timestamp and type replaces that row, so at most one callback is kept per pair.
 * loadCallbacks returns every row, oldest trip first.
 */
package com.gallevo.sdk.detection

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.CallbackType
import com.gallevo.sdk.data.SdkCallback
import com.gallevo.sdk.utilities.Logger

open class SdkCallbackStore(private val database: SQLiteDatabase) {
    private val tableName = "SdkCallback"
    private val timestampColumn = "tripTimestamp"
    private val typeColumn = "type"
    private val dataColumn = "data"

    // the callback will be retrieved on the basis of trip timestamp and type
    private val createTableSql =
        "CREATE TABLE $tableName ($timestampColumn INTEGER, $typeColumn TEXT, $dataColumn TEXT, PRIMARY KEY ($timestampColumn, $typeColumn))"
    private val selectAllSql = "SELECT * FROM $tableName ORDER BY $timestampColumn ASC"

    open fun saveCallback(callback: SdkCallback) {
        if (!database.isOpen) {
            return
        }

        val values = ContentValues()
        values.put(timestampColumn, callback.timestamp)
        values.put(typeColumn, callback.type.name)
        values.put(dataColumn, callback.data)

        log("saveCallback", "Saving callback with tripTimestamp: ${callback.timestamp}, type: ${callback.type.name}")
        // CONFLICT_REPLACE removes any row with the same timestamp and type before inserting. -1
        // is returned only when the insert itself fails.
        val rowId = database.insertWithOnConflict(
            tableName,
            null,
            values,
            SQLiteDatabase.CONFLICT_REPLACE
        )
        if (rowId == -1L) {
            log("saveCallback", "Failed saving callback")
        }
    }

    open fun loadCallbacks(): List<SdkCallback> {
        if (!database.isOpen) {
            return emptyList()
        }
        // use closes the cursor even when valueOf throws for a type name that CallbackType does
        // not contain.
        return database.rawQuery(selectAllSql, null).use { cursor ->
            val callbacks = ArrayList<SdkCallback>()
            while (cursor.moveToNext()) {
                // The trip timestamp serves as the callback id that deleteCallback later matches
                // on.
                val callbackId = cursor.getLong(CollisionDetectorUtils.getColumnIndex(cursor, timestampColumn))
                val callbackType = cursor.getString(CollisionDetectorUtils.getColumnIndex(cursor, typeColumn))
                val callbackData = cursor.getString(CollisionDetectorUtils.getColumnIndex(cursor, dataColumn))
                callbacks.add(
                    SdkCallback(
                        callbackId,
                        callbackData,
                        CallbackType.valueOf(callbackType)
                    )
                )
            }
            callbacks
        }
    }

    open fun deleteCallback(callbackId: Long, callbackType: CallbackType?) {
        // A null type deletes nothing, rather than matching every type stored for that timestamp.
        if (!database.isOpen || callbackType == null) {
            return
        }
        log("deleteCallback", "deleting callback with tripTimestamp: $callbackId, type: $callbackType")

        val affectedRows = database.delete(
            tableName,
            "$timestampColumn=? AND $typeColumn=?",
            arrayOf(callbackId.toString(), callbackType.name)
        )
        // Zero rows also results when no matching callback was stored, not only when the delete
        // fails.
        if (affectedRows == 0) {
            log("deleteCallback", "Failed deleting callback")
        }
    }

    fun createTable() {
        database.execSQL(createTableSql)
    }

    private fun log(methodName: String, message: String) {
        Logger.log("SdkCallbackDataStore", methodName, message)
    }

}
