/*
 * Keeps collision upload requests in one SQLite table keyed by trip timestamp and data type, with
 * an upload watermark in each row. createTable must run once before the other calls. Every other
 * method first checks that the database is open; if it is not, the method does nothing, returns -1
 * or returns an empty list. insertRequest writes rows, updateWatermark changes them,
 * getUploadWatermark and getAllRequests read them, and deleteRequest removes them.
 */
package com.gallevo.sdk.detection

import android.content.ContentValues
import android.database.sqlite.SQLiteDatabase
import com.gallevo.sdk.cdetectorlib.CollisionDetectorUtils
import com.gallevo.sdk.data.CollisionUploadRequest
import com.gallevo.sdk.utilities.Logger
import java.util.Collections

/**
 * This class is a data layer for the collision upload request.
 * @param dataBase DataBase instance
 */
internal open class CollisionUploadRequestStore(private val dataBase: SQLiteDatabase) {

  private val tableName = "CollisionUploadRequest"
  private val timestampColumn = "tripTimestamp"
  private val dataTypeColumn = "dataType"
  private val watermarkColumn = "uploadWatermark"
  /**
   * The composite primary key allows one row for each timestamp and data type pair, so the same
   * timestamp can appear once for each DataType.
   */
  private val createTableSql = "CREATE TABLE $tableName ($timestampColumn INTEGER, " +
      "$dataTypeColumn TEXT, $watermarkColumn INTEGER, PRIMARY KEY ($timestampColumn, $dataTypeColumn))"
  private val whereClause = "$timestampColumn = ? AND $dataTypeColumn = ?"

  fun insertRequest(request: CollisionUploadRequest) {
    if (!dataBase.isOpen) {
      return
    }
    // With CONFLICT_ABORT, a second insert for an existing timestamp and type pair fails instead
    // of replacing that row's watermark; use updateWatermark to change a watermark.
    dataBase.insertWithOnConflict(
        tableName,
        null,
        toContentValues(request.timestamp, request.dataType, request.watermark),
        SQLiteDatabase.CONFLICT_ABORT
    )
  }

  fun updateWatermark(timestamp: Long, dataType: DataType, watermark: Long) {
    if (!dataBase.isOpen) {
      return
    }
    // All three columns are written, but the key values come from the same arguments as the WHERE
    // clause, so only the watermark changes; if no row matches, nothing is created.
    dataBase.update(
        tableName,
        toContentValues(timestamp, dataType, watermark),
        whereClause,
        arrayOf(timestamp.toString(), dataType.name)
    )
  }

  fun deleteRequest(timestamp: Long, type: DataType) {
    if (!dataBase.isOpen) {
      return
    }
    val whereClause = "$timestampColumn=? AND $dataTypeColumn=?"
    val numRows = dataBase.delete(tableName, whereClause, arrayOf(timestamp.toString(), type.name))
    // Zero deleted rows means no matching request existed, and this case is only logged.
    if (numRows == 0) {
      Logger.log("CollisionUploadRequestDataStore", "deleteRequest", "Failed deleting collision request: $timestamp, $type")
    }
  }

  fun getUploadWatermark(timestamp: Long, zdrDataType: DataType): Long {
    if (!dataBase.isOpen) {
      Logger.log("CollisionUploadRequestDataStore", "getUploadWatermark", "Db is closed, returning -1 as upload watermark")
      return -1
    }
    val selection = whereClause
    val selectionArgs = arrayOf(timestamp.toString(), zdrDataType.name)
    dataBase.query(tableName, arrayOf(watermarkColumn), selection, selectionArgs, null, null, null)
        .use { cursor ->
          cursor?.let {
            if (it.moveToFirst()) {
              return it.getLong(CollisionDetectorUtils.getColumnIndex(it, watermarkColumn))
            }
          }
        }
    // Reached when no row matches. A closed database also returns -1, so callers cannot tell the
    // two cases apart.
    return -1
  }

  open fun getAllRequests(timeRange: LongRange? = null): List<CollisionUploadRequest> {
    val uploadRequests = mutableListOf<CollisionUploadRequest>()
    if (!dataBase.isOpen) {
      Logger.log("CollisionUploadRequestDataStore", "getAllRequests", "Db is closed, returning empty collision requests")
      return Collections.emptyList()
    }
    // A null timeRange leaves selection and arguments null, so every row is returned. BETWEEN is
    // inclusive, so 100..200 matches timestamps 100 and 200.
    val selection = timeRange?.let { "$timestampColumn BETWEEN ? AND ?" }
    val selectionArgs = timeRange?.let { arrayOf(timeRange.first.toString(), timeRange.last.toString()) }
    dataBase.query(tableName, null, selection, selectionArgs, null, null, null, null).use { cursor ->
      if (cursor.moveToFirst()) {
        val timestamp = cursor.getLong(CollisionDetectorUtils.getColumnIndex(cursor, timestampColumn))
        val dataType = cursor.getString(CollisionDetectorUtils.getColumnIndex(cursor, dataTypeColumn))
        val uploadWatermark = cursor.getLong(CollisionDetectorUtils.getColumnIndex(cursor, watermarkColumn))
        // DataType.valueOf throws if a stored type name does not match any enum constant.
        uploadRequests.add(CollisionUploadRequest(timestamp, DataType.valueOf(dataType), uploadWatermark))
        while (cursor.moveToNext()) {
          val nextTimestamp = cursor.getLong(CollisionDetectorUtils.getColumnIndex(cursor, timestampColumn))
          val nextDataType = cursor.getString(CollisionDetectorUtils.getColumnIndex(cursor, dataTypeColumn))
          val nextUploadWatermark = cursor.getLong(CollisionDetectorUtils.getColumnIndex(cursor, watermarkColumn))
          uploadRequests.add(CollisionUploadRequest(nextTimestamp, DataType.valueOf(nextDataType), nextUploadWatermark))
        }
      }
    }
    return uploadRequests
  }

  fun createTable() {
    dataBase.execSQL(createTableSql)
  }

  private fun toContentValues(timestamp: Long, dataType: DataType, watermark: Long): ContentValues {
    return ContentValues().apply {
      put(timestampColumn, timestamp)
      put(dataTypeColumn, dataType.name)
      put(watermarkColumn, watermark)
    }
  }
}
