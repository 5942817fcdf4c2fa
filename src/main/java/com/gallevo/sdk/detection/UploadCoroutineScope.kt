package com.gallevo.sdk.detection

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/** The uploader's coroutines: on the IO threads, one failure not cancelling the others. */
internal class UploadCoroutineScope(
  private val uploader: TripSummarySensorJoinUploader,
  handler: UploadExceptionHandler
) : CoroutineScope {
  override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.IO + handler
}
