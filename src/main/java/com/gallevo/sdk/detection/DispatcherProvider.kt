package com.gallevo.sdk.detection

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Where the SDK's background jobs run. */
class DispatcherProvider {
  fun getDispatcher(): CoroutineDispatcher = Dispatchers.IO
}
