/*
 * Supplies the stop-sign settings for GridStore: a file prefix, a subdirectory name, and a
 * StopSignBlob request that carries the given time range and this store's driverId.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import com.gallevo.sdk.data.ApiRequest
import com.gallevo.sdk.data.StopSignBlob

open class StopSignStore(context: Context, database: SQLiteDatabase, private val driverId: String) :
  GridStore(context, database)
{
  override fun getFilePrefix(): String
  {
    return "gallevo_stop_sign_"
  }

  override fun getSubdirectoryName(): String
  {
    return "stop_sign"
  }

  override fun createGrid(t1: Long, t2: Long): ApiRequest
  {
    return StopSignBlob(t1, t2, 0, null, driverId)
  }
}
