package com.gallevo.sdk.manager

/** Runs tasks off the caller's thread, one after another. */
fun interface TaskScheduler {
  fun schedule(task: Runnable)
}
