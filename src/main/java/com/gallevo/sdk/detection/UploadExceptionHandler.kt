package com.gallevo.sdk.detection

import com.gallevo.sdk.utilities.Logger
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/** Logs a failed upload coroutine of the uploader; the next upload run tries again. */
internal class UploadExceptionHandler(
  key: CoroutineExceptionHandler.Key,
  private val uploader: TripSummarySensorJoinUploader
) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
  override fun handleException(context: CoroutineContext, exception: Throwable) {
    Logger.logError("UploadExceptionHandler", "handleException", exception,
      "Upload of ${uploader.javaClass.simpleName} failed: ${exception.message}")
  }
}
