/*
 * Keeps a socket connection alive in the background. Each start gets the socket from SocketHelper,
 * registers the disconnect, error, timeout and reconnect listeners, connects if needed and holds a
 * partial wake lock. On a disconnect or connect error it waits one second on the main thread, gets
 * the socket again and registers everything again. onDestroy cancels any pending retries and
 * detaches the listeners.
 */
package com.torronix.backgroundservice

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import android.util.Log
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.isLoggingEnabled
import io.socket.client.Socket
import io.socket.emitter.Emitter

class SocketService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null
    var mSocket: Socket? = null
    private var wakeLock: PowerManager.WakeLock? = null
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Only logs; reconnection itself is driven by onDisconnect and onConnectError.
     */
    private var onReconnect = Emitter.Listener {
        if (isLoggingEnabled()) Log.e(javaClass.simpleName, "onReconnect")
    }

    private var onDisconnect = Emitter.Listener {
        // The retry goes through handler, so onDestroy can cancel one that is still pending.
        executeWithDelay(1000) {
            mSocket = SocketHelper.initSocket {}
            initSocket()
        }
    }

    /**
     * Also registered for the connect-timeout event in initSocket.
     */
    private var onConnectError = Emitter.Listener {
        executeWithDelay(1000) {
            mSocket = SocketHelper.initSocket {}
            if (isLoggingEnabled()) Log.e(javaClass.simpleName, "SocketService ${mSocket?.id()}")
            initSocket()
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        if (isLoggingEnabled()) Log.e(javaClass.simpleName, "onStartCommand")
        mSocket = SocketHelper.initSocket {}
        initSocket()
        if (wakeLock == null) {
            val pm = getSystemService(Context.POWER_SERVICE) as PowerManager?
            wakeLock = pm?.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "My Tag")
            // The lock is not reference counted, so a single release frees it however many times
            // onStartCommand acquired it.
            wakeLock?.setReferenceCounted(false)
        }
        // Each start acquires the lock again with a ten-minute timeout, after which the lock
        // releases itself.
        wakeLock?.acquire(10 * 60 * 1000L /*10 minutes*/)
        return START_STICKY
    }

    override fun onDestroy() {
        if (isLoggingEnabled()) Log.e(javaClass.simpleName, "onDestroy")
        wakeLock?.release()
        // The stopped service no longer answers the socket's events or re-initialises it.
        handler.removeCallbacksAndMessages(null)
        // Listeners are detached from mSocket, which is the socket SocketHelper returned most
        // recently.
        mSocket?.off(Socket.EVENT_DISCONNECT, onDisconnect)
        mSocket?.off(Socket.EVENT_CONNECT_ERROR, onConnectError)
        mSocket?.off(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        mSocket?.off(Socket.EVENT_RECONNECT, onReconnect)
        stopSelf()
        super.onDestroy()
    }

    fun initSocket() {
        SocketHelper.listener(Socket.EVENT_DISCONNECT, onDisconnect)
        SocketHelper.listener(Socket.EVENT_CONNECT_ERROR, onConnectError)
        SocketHelper.listener(Socket.EVENT_CONNECT_TIMEOUT, onConnectError)
        SocketHelper.listener(Socket.EVENT_RECONNECT, onReconnect)
        SocketHelper.addListeners()
        // A null socket is left alone, because the comparison with false then fails.
        if (mSocket?.connected() == false) mSocket?.connect()
    }


    // *********** Utils ****************************** //
    /** Runs the callback on the main thread after a delay.
     * @param milliSec delay in milliseconds
     * @param callBack code to run after the delay
     */
    private fun executeWithDelay(milliSec: Long, callBack: () -> Unit) {
        handler.postDelayed({ callBack() }, milliSec)
    }
}
