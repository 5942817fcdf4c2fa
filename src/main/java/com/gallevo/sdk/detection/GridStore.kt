package com.gallevo.sdk.detection

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.gallevo.sdk.data.ApiRequest
import java.io.File

/** Keeps the data of the grid cells fetched, one file per cell, so each is fetched once. */
abstract class GridStore(protected val context: Context, protected val database: SQLiteDatabase) {
  abstract fun getFilePrefix(): String

  abstract fun getSubdirectoryName(): String

  abstract fun createGrid(t1: Long, t2: Long): ApiRequest

  /** The cache directory, which the system may clear to free space. */
  open fun getStorageDir(): File = context.cacheDir

  fun load(request: ApiRequest): ByteArray? {
    val file = file(request)
    return if (file.isFile) file.readBytes() else null
  }

  fun save(request: ApiRequest, data: ByteArray) {
    val file = file(request)
    file.parentFile?.mkdirs()
    file.writeBytes(data)
  }

  private fun file(request: ApiRequest): File =
    File(File(getStorageDir(), getSubdirectoryName()), "${getFilePrefix()}${request.gridLat}_${request.gridLong}")
}
