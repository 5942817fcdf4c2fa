/*
 * Starts one background thread when the class loads and puts two handlers on its looper.
 * postToWorker sends straight to the plain handler. post, postTask and postDelayed go through
 * SdkUtilities with the second handler. Either way, all posted work runs one task at a time on
 * that thread.
 */
package com.gallevo.sdk.detection;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import com.gallevo.sdk.utilities.SdkUtilities;

public class HandlerHolder {
  private static final Handler workerHandler;
  private static final Handler callbackHandler;
  static {
    HandlerThread handlerThread = new HandlerThread("ZdHandler");
    handlerThread.start();
    workerHandler = new Handler(handlerThread.getLooper());
    callbackHandler = SdkUtilities.createHandler(handlerThread.getLooper());
  }

  public static Looper getLooper() {
    return workerHandler.getLooper();
  }

  public static void postToWorker(Runnable runnable) {
    Message.obtain(workerHandler, runnable).sendToTarget();
  }

  public static void post(Context context, Runnable runnable) {
    SdkUtilities.postDelayedWithDebugId(context,
        runnable, 0, callbackHandler);
  }

  public static void postTask(Context context, TaskCallback task) {
    post(context, task);
  }

  public static void postDelayed(Context context, Runnable runnable, long delayMillis) {
    SdkUtilities.postDelayedWithDebugId(context,
      runnable, delayMillis, callbackHandler);
  }
}
