/*
 * Specializes the grid store for transit. It builds GisGridRequest objects with zero and null for
 * the last two arguments, and it supplies the app files directory, a grids subdirectory name and a
 * gallevo_transit_ file prefix.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.gallevo.sdk.data.ApiRequest
import java.io.File

/**
 * Transit variant of [GridStore] using [GisGridRequest].
 */
internal open class TransitGridStore(
  context: Context, db: SQLiteDatabase
) : GridStore(context, db) {
  override fun createGrid(startTime: Long, endTime: Long): ApiRequest =
    GisGridRequest(startTime, endTime, 0L, null)

  override fun getStorageDir(): File = context.filesDir

  override fun getFilePrefix(): String = "gallevo_transit_"

  override fun getSubdirectoryName(): String = "grids"
}
