package com.gallevo.sdk.detection

/** A task posted to the SDK's thread; onCancel runs instead of run when it is dropped. */
interface TaskCallback : Runnable {
  fun onCancel()
}
