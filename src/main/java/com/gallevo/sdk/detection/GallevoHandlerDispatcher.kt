/*
 * Lets a worker thread run a Callable on the looper supplied by HandlerHolder and wait for its
 * result, and provides a way to shut this down. One shared instance, built by getOrCreate, owns
 * three things: a SupervisorJob, a coroutine dispatcher over a Handler on that looper, and an
 * exception handler that only logs. Together they form the context of a private scope. runBlocking
 * launches the block into that scope and parks the calling thread until the coroutine signals
 * completion or the job is cancelled. shutdown cancels the job, unparks the recorded thread and
 * drops the shared instance, so the next getOrCreate builds a fresh one.
 */
package com.gallevo.sdk.detection

import android.content.Context
import android.os.Handler
import com.gallevo.sdk.utilities.Logger
import com.gallevo.sdk.utilities.assertOnMainLooper
import java.util.concurrent.Callable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.locks.LockSupport
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch

/**
 * Constructed only through getOrCreate, which supplies the preferences used to compare driver ids.
 */
class GallevoHandlerDispatcher private constructor(
    private val preferences: GallevoSharedPreferences
) {
    /**
     * Parent of every launched block. As a supervisor, it is not cancelled when a block fails, so
     * later runBlocking calls still work. Cancelling it in shutdown stops pending blocks and also
     * ends the wait loop in runBlocking.
     */
    private val job: CompletableJob = SupervisorJob()

    private val dispatcher: HandlerDispatcher =
        Handler(HandlerHolder.getLooper()).asCoroutineDispatcher("Gallevo Handler Dispatcher")
    /**
     * Receives exceptions thrown by block.call() inside launched coroutines and only logs them.
     * The finally in runBlocking still marks the call done, so the caller gets null.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, exception ->
        Logger.logError(
            "GallevoHandlerDispatcher\$\$special\$\$inlined\$CoroutineExceptionHandler\$1",
            "handleException",
            exception,
            "Error in GallevoHandlerDispatcher: ${exception.message}"
        )
    }

    private val scope = object : CoroutineScope {
        override val coroutineContext: CoroutineContext = job + dispatcher + exceptionHandler
    }
    /**
     * Thread parked by the most recent runBlocking call, so shutdown can unpark it. Each call
     * overwrites it.
     */
    private var blockingThread: Thread? = null


    /**
     * Returns the block's value, or null in these cases: the call came from another thread, the
     * driver id changed before the block ran, the block threw, or the job was cancelled first.
     */
    fun<T> runBlocking(block: Callable<T>): T? {
        val currentThread = Thread.currentThread()
        // Blocking calls are only expected on the SDK executor thread.
        if (currentThread != null && !currentThread.name.startsWith("ZDExecService1")) {
            Logger.log(
                "GallevoHandlerDispatcher",
                "runBlocking",
                "Unexpected blocking call made from thread: ${currentThread.name}."
            )
            // The block is not scheduled at all for callers outside the expected executor thread.
            return null
        }

        // Captured now and compared again on the looper. If the driver id changed between
        // scheduling and running, the block is skipped and null is returned.
        val expectedDriverId = preferences.driverId
        var result: T? = null
        // Set in the coroutine's finally, so it becomes true whether the block ran, was skipped or
        // threw. The wait loop checks it to tell a real completion from a spurious wakeup.
        val done = AtomicBoolean(false)

        blockingThread = Thread.currentThread()
        // The coroutine runs later on the handler's looper, not on this thread. It writes result
        // there, and this thread reads it after seeing done.
        scope.launch {
            // check if driverId changed, else set result
            assertOnMainLooper()
            try {
                if (expectedDriverId == preferences.driverId) {
                    result = block.call()
                }
            }
            finally {
                done.set(true)
                // Unparking after setting done keeps the wakeup from being lost. If it arrives
                // before the caller parks, the stored permit makes the next parkNanos return at
                // once.
                LockSupport.unpark(blockingThread)
            }

        }
        Logger.log("GallevoHandlerDispatcher", "runBlocking", "Blocking thread: ${blockingThread?.name}")
        // Loops because parkNanos can return without an unpark. It exits once the block has
        // completed or shutdown has cancelled the job, then returns whatever result holds, which
        // is null if the block never ran.
        while (!done.get() && !job.isCancelled) {
            LockSupport.parkNanos(Long.MAX_VALUE)   // park current thread until unparked by job above
        }

        Logger.log("GallevoHandlerDispatcher", "runBlocking", "Un-parked, returning result: $result")
        return result
    }

    /**
     * This method shuts down the `GallevoHandlerDispatcher`: un-parks its blocking thread, cancels
     * its job and clears the shared instance.
     */
    fun shutdown()
    {
        // Asserts it is called on the main looper, as the launched blocks also assert.
        assertOnMainLooper()
        Logger.log("GallevoHandlerDispatcher\$shutdown\$1", "invokeSuspend",
            "Shutting down GallevoHandlerDispatcher")

        // Cancelling before the unpark makes job.isCancelled true first, so the woken thread
        // leaves its wait loop instead of parking again.
        job.cancel()
        blockingThread?.let {
            Logger.log("GallevoHandlerDispatcher\$shutdown\$1", "invokeSuspend",
                "Un-parking thread: ${it.name}")
            LockSupport.unpark(it)
        }

        // Clear the shared instance last, after the job and thread are released.
        instance = null
    }

    companion object {
        /**
         * Null before the first getOrCreate and again after shutdown.
         */
        private var instance: GallevoHandlerDispatcher? = null

        @JvmStatic
        fun getOrCreate(context: Context): GallevoHandlerDispatcher {
            // Created on the first call or after shutdown has cleared it. The context is used only
            // to obtain the preferences.
            if (instance == null) {
                val preferences = GallevoSharedPreferences.getInstance(context)
                instance = GallevoHandlerDispatcher(preferences)
            }
            return instance!!
        }
    }
}
