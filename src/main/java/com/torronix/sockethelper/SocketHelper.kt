/*
 * Keeps one Socket.IO client for the app and routes server events to whichever screen has
 * registered a GlobalListeners. initSocket builds the socket with the stored auth token.
 * addListeners attaches the event handlers. emit sends events and connects first when the socket
 * is down. Each handler parses the event's first argument with Gson on the main dispatcher and
 * forwards the result to the registered listener. The socket must exist before addListeners runs,
 * because listener does nothing while it is null; initFreshSocket follows that order.
 */
package com.torronix.sockethelper

import android.content.Context
import android.os.BatteryManager
import android.util.Log
import androidx.core.content.edit
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.GlobalSettings
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.sockets.SyncDataResponse
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.bookingDialog
import com.torronix.utils.bookingId
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.isNetworkAvailable
import com.torronix.utils.sessionExpired
import com.torronix.utils.showNegativeAlerter
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.showRequestAlert
import com.torronix.views.chat.ChatModel
import com.rilixtech.widget.countrycodepicker.CountryCodePicker
import com.gallevo.sdk.insurance.GallevoInsurance
import io.socket.client.IO
import io.socket.client.Socket
import io.socket.emitter.Emitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject

object SocketHelper {

    private val gson by lazy { Gson() }
    /**
     * Null until initSocket runs with a non-blank token, and reset to null by disconnectSocket and
     * initFreshSocket so that the next initSocket builds a new client.
     */
    var socket: Socket? = null
    private var onListenerConnect: Emitter.Listener? = null
    /**
     * Compared in emitLatLong; when both match the new fix, the battery lookup is skipped.
     */
    var currentLat: Double? = null
    var currentLong: Double? = null
    /**
     * Only one receiver at a time. While it is null, parsed events are not forwarded anywhere,
     * though side effects such as showRequestAlert still run.
     */
    var globalListeners: GlobalListeners? = null

    /**
     * Java callers see this as listenGlobally; it replaces any listener set before.
     */
    @JvmName("listenGlobally")
    fun setGlobalListeners(listeners: GlobalListeners?) {
        globalListeners = listeners
    }

    /**
     * For a screen whose view is gone: while its listeners are still the global ones, only session
     * expiry is handled, without holding the screen. A listener another screen has set since stays.
     */
    fun releaseGlobalListeners(listeners: GlobalListeners?, dataStoreUtil: DataStoreUtil, preferenceFile: PreferenceFile) {
        // The identity check stops a screen that is torn down late from overwriting a listener
        // another screen has already registered.
        if (globalListeners !== listeners) return
        setGlobalListeners(object : GlobalListeners {
            override fun onSessionEnd() {
                // The context is looked up when the event arrives; if none is available, the
                // expiry handling is skipped.
                val context = AppController.context.get() ?: return
                sessionExpired(context, dataStoreUtil, preferenceFile)
            }
        })
    }

    /**
     * Synchronized so that two threads, for example two emit calls, cannot both see null and
     * create two sockets.
     */
    @Synchronized
    fun initSocket(onConnect: Emitter.Listener): Socket? {
        val token = AppController.getAuthToken()
        if (socket == null) {
            // With a blank token no socket is created and null is returned, so the callers' ?.
            // chains do nothing.
            if (token.isNotBlank()) {
                val opts = IO.Options()
                opts.reconnection = true
                // forceNew gives this client its own connection manager, and Int.MAX_VALUE
                // reconnection attempts makes retries effectively unlimited.
                opts.forceNew = true
                opts.reconnectionAttempts = Int.MAX_VALUE
                opts.query = "token=$token"
                socket = IO.socket(System.getProperty("torronix.backend")?.let { "$it/" } ?: "https://dispatcher.example/", opts)
                // onConnect is attached only when the socket is created. A later call while a
                // socket exists returns that socket and ignores the new onConnect.
                socket?.on(Socket.EVENT_CONNECT, onConnect)
            }
        }
        return socket
    }

    fun initFreshSocket() {
        // The old socket is dropped first so initSocket builds a new one, and listeners are added
        // only after creation because listener needs a non-null socket.
        socket?.disconnect()
        socket = null
        val socket = initSocket {}
        socket?.connect()
        addListeners()
    }

    fun addListeners() {
        try {
            //key (parameter) in listener should be same as you get in socket.on(key,listener-callback) parameter
            listener("syncData", syncData)
            listener("newBookingRequest", newBooking)
            listener("bookingStatusChange", onStatusChange)
            listener("bookingCancelAlert", onCancel)
            listener("logout", logout)
            listener("globalSettingsUpdate", getGlobalSetting)
            listener("receiveMessage", receiveMessage)
            listener("driverOnlineToggle", onOnlineToggle)

        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun disconnectSocket() {
        // A socket later created through emit has no event handlers until addListeners is called
        // again.
        socket?.disconnect()
        socket = null
    }

    // Listening all key's which listeners are not been added previously
    fun listener(key: String, emitter: Emitter.Listener) {
        // Checking hasListeners keeps repeated addListeners calls from registering a handler
        // twice. When the socket is null the check passes but socket?.on does nothing.
        if (socket?.hasListeners(key) != true) socket?.on(key, emitter)
    }

    fun <T> emit(key: String, data: T) {
        if (isLoggingEnabled()) Log.e(javaClass.simpleName, "$key  $data  ${isConnected()}")
        val ctx = AppController.context.get()
        ctx?.let {
            // The offline check only runs when a context is available. When offline, the event is
            // dropped after the alert is shown.
            if (!it.isNetworkAvailable()) {
                ctx.showNegativeAlerter(ctx.getString(R.string.your_device_offline))
                return
            }
        }
        if (!isConnected()) {
            // Emit again once the socket, new or still connecting, has connected
            initSocket {}?.apply { once(Socket.EVENT_CONNECT) { emit(key, data) } }?.connect()
            return
        }




        when {
            ("com.torronix".contains(
                "com.blynkrdriver", ignoreCase = true
            ) && "driverOnlineToggle" == key) -> {
                val isOnline = (data as JSONObject).getBoolean("isOnline")
                ctx?.let {
                    if (isOnline)
                        GallevoInsurance.startDriveWithPeriod1(it, AppController.insuranceCallback)
                    else
                        GallevoInsurance.stopPeriod(it, AppController.insuranceCallback)
                }
            }
        }




        socket?.emit(key, data)
    }


    /**
     * False when no socket exists.
     */
    fun isConnected() = socket?.connected() == true

    fun emitLatLong(latitude: Double, longitude: Double, bearing: Float, eta: String?) {
        // An unchanged position sends a fixed batteryLevel of 100 without querying BatteryManager.
        // Otherwise the battery capacity is read: it becomes 0 when the service is unavailable and
        // stays 100 if the read throws.
        if (currentLat == latitude && currentLong == longitude) {
            emit("updateLocation", JSONObject().apply {
                put("latitude", latitude)
                put("longitude", longitude)
                put("bearing", bearing)
                put("batteryLevel", 100)
                put("eta", eta)
            })
            return
        }
        var batLevel = 100
        try {
            val bm =
                AppController.context.get()?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager?
            batLevel = bm?.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY) ?: 0
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Emitting in finally means the location goes out even when the battery read throws.
            emit("updateLocation", JSONObject().apply {
                put("latitude", latitude)
                put("longitude", longitude)
                put("bearing", bearing)
                put("batteryLevel", batLevel)
                put("eta", eta)
            })
        }
    }

    fun joinChatRoom(bookingId: String?) {
        val json = JSONObject()
        // With org.json, putting a null value removes the key, so a null bookingId sends an object
        // without bookingId.
        json.put("bookingId", bookingId)
        emit("connectToChat", json)
    }

    fun leaveChatRoom(bookingId: String?) {
        val json = JSONObject()
        json.put("bookingId", bookingId)
        emit("disConnectToChat", json)
    }

    fun sendMessage(bookingId: String?, message: String?, messageType: String = "TEXT") {
        val data = JSONObject()
        data.put("bookingId", bookingId)
        data.put("type", messageType)
        // The text is trimmed before sending; a null message leaves out the text key.
        data.put("text", message?.trim())
        emit("sendMessage", data)
    }

    /**
     * Socket callbacks arrive off the main thread, so each event starts a new coroutine on Main.
     * Parse failures are printed and swallowed, and the event is lost.
     */
    private val syncData = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val syncData = gson.fromJson(it[0].toString(), SyncDataResponse::class.java)
                syncData.run {
                    Log.e("SYNCDATA", this.isOnline.toString())
                    globalListeners?.onSyncData(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val newBooking = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                if (isLoggingEnabled()) Log.e(SocketHelper.javaClass.simpleName, ": ===== newBooking ${it[0]}")
                gson.fromJson(it[0].toString(), BookingModel::class.java).run {
                    // The request alert is shown even when no listener is registered.
                    showRequestAlert(this)
                    globalListeners?.onNewBooking(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val getGlobalSetting = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (isLoggingEnabled()) Log.e(SocketHelper.javaClass.simpleName, ": ===== ${it[0]}")
                gson.fromJson(it[0].toString(), GlobalSettings::class.java).run {
                    if (supportedCountryCode.isNullOrEmpty())
                        // Missing or empty codes fall back to two defaults, so the picker below
                        // always gets a preference list.
                        this.supportedCountryCode = arrayListOf("IN","KW")
                    if (!supportedCountryCode.isNullOrEmpty()) {
                        // The list's toString, for example "[IN, KW]", is stripped of brackets,
                        // spaces and any plus signs to give "IN,KW".
                        CountryCodePicker.setCountryPreference(
                            this.supportedCountryCode.toString()
                                .replace("[", "")
                                .replace("]", "")
                                .replace(" ", "")
                                .replace("+","")
                        )
                        CountryCodePicker.setShowOnlyPreferredCountries(true)
                    }
                    AppController.context.get()?.let { context ->
                        context.getSharedPreferences("TorroNix", Context.MODE_PRIVATE).edit(commit = true) {
                            this.putString(
                                "googleKey",
                                this@run.googleApiKeyAndroid.takeUnless { it.isNullOrBlank() }
                                    ?: this@run.googleApiKey.orEmpty()
                            )
                            this.putString("appId", this@run.appId.orEmpty())
                            this.putString("appCode", this@run.appCode.orEmpty())
                            this.putString("globalSettingsData", gson.toJson(this@run))
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val receiveMessage = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                gson.fromJson(it[0].toString(), ChatModel::class.java).run {
                    globalListeners?.onNewMessage(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val onStatusChange = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                if (isLoggingEnabled()) Log.e(SocketHelper.javaClass.simpleName, ": ${it[0]}")
                gson.fromJson(it[0].toString(), BookingModel::class.java).run {
                    // A blank _id is treated as an error reply: the server message, or the
                    // fallback text, is shown and the listener is not called.
                    if (this._id.isNullOrBlank()) {
                        AppController.context.get()?.showPositiveAlerter(message ?: "Otp does not matched")
                    } else {
                        this.run {
                            globalListeners?.onBookingStatusChange(this)
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val onCancel = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                if (isLoggingEnabled()) Log.e(SocketHelper.javaClass.simpleName, ": ${it[0]}")
                gson.fromJson(it[0].toString(), BookingModel::class.java).run {
                    // The open booking dialog is dismissed only when the cancelled booking matches
                    // the tracked bookingId, but the listener is told about every cancellation.
                    if (this._id == bookingId) {
                        bookingDialog?.dismiss()
                    }
                    globalListeners?.onBookingCancelAlert(this)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val logout = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                // The pending booking dialog is dismissed before the session-end callback so that
                // it does not outlive the session.
                bookingDialog?.dismiss()
                globalListeners?.onSessionEnd()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private val onOnlineToggle = Emitter.Listener {
        CoroutineScope(Dispatchers.Main).launch {
            try {

                val json = JSONObject("${it[0]}")
                // A payload with a message key means the toggle was refused: the message is shown
                // and onOnlineToggleFailed is called. Payloads without it are ignored.
                if (json.has("message")) {
                    AppController.context.get()?.let { ctx ->
                        ctx.showPositiveAlerter(json.getString("message"))
                    }
                    globalListeners?.onOnlineToggleFailed()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every method has an empty default body, so implementers override only the events they need.
     */
    interface GlobalListeners {
        fun onNewBooking(booking: BookingModel) {}

        fun onSessionEnd() {}

        fun onBookingStatusChange(booking: BookingModel) {}

        fun onBookingCancelAlert(booking: BookingModel) {}

        fun onOnlineToggleFailed() {}

        fun onSyncData(syncData: SyncDataResponse) {}
        fun onNewMessage(chatModel: ChatModel) {}
    }

}
