package stubs.backend

import com.corundumstudio.socketio.SocketIOClient
import com.corundumstudio.socketio.SocketIOServer
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import stubs.backend.Store.Fail

/**
 * The Socket.IO side: the events the app emits (sockethelper/SocketHelper.kt, SocketKeys.kt) and
 * the pushes it listens to. A socket signs in with its query "token"; each one joins the rooms
 * "driver:<id>" and "session:<token>", and "chat:<bookingId>" while a chat is open.
 */
class Sockets(private val store: Store) : Push {

    lateinit var api: Api
    private lateinit var server: SocketIOServer
    private val gson = Gson()
    private val mapper = ObjectMapper()

    fun install(server: SocketIOServer) {
        this.server = server
        server.addConnectListener { client ->
            synchronized(store) {
                if (!join(client)) {
                    // the socket stays, in no room, so that the app hears this and ends its session
                    client.sendEvent("logout", node(obj("message" to "Your session has expired")))
                } else {
                    // a new connection is told the driver's state at once
                    store.driver(client.get<String>("driver"))?.let { client.sendEvent("syncData", node(syncData(it))) }
                }
            }
        }
        on(server, "updateLocation") { d, data, _ ->
            data.num("latitude")?.let { d.addProperty("latitude", it) }
            data.num("longitude")?.let { d.addProperty("longitude", it) }
            data.num("bearing")?.let { d.addProperty("bearing", it) }
            data.num("batteryLevel")?.let { d.addProperty("batteryLevel", it) }
            d.addProperty("locationUpdateTime", store.iso(store.now()))
        }
        on(server, "syncData") { d, data, _ ->
            data.str("deviceToken")?.let { d.addProperty("deviceToken", it) }
            toDriver(d.str("_id")!!, "syncData", syncData(d))
        }
        on(server, "driverOnlineToggle") { d, data, _ ->
            val online = data.bool("isOnline")
            val id = d.str("_id")!!
            when {
                !online && store.bookingsOf(id).any { store.status(it) in store.ongoing } ->
                    toDriver(id, "driverOnlineToggle", obj("message" to "You can't go offline during a booking"))
                online && !d.bool("isApproved") ->
                    toDriver(id, "driverOnlineToggle", obj("message" to "Your account is awaiting approval"))
                else -> {
                    d.addProperty("isOnline", online)
                    toDriver(id, "syncData", syncData(d))
                    if (online) {
                        val lat = d.num("latitude") ?: 0.0
                        val lng = d.num("longitude") ?: 0.0
                        val range = store.tenant.num("dispatchRadiusKm") ?: 30.0
                        for ((_, b) in api.pendingNear(d, lat, lng, range)) offerTo(b, id)
                    }
                }
            }
        }
        on(server, "bookingStatusChange") { d, data, _ ->
            try {
                changeStatus(d, data)
            } catch (e: Fail) {
                // a reply without _id carries only the message the app shows
                toDriver(d.str("_id")!!, "bookingStatusChange", obj("message" to e.message))
            }
        }
        on(server, "connectToChat") { d, data, client ->
            store.booking(data.str("bookingId"))?.takeIf { it.str("driver") == d.str("_id") }
                ?.let { client.joinRoom("chat:" + it.str("_id")) }
        }
        on(server, "disConnectToChat") { _, data, client -> client.leaveRoom("chat:" + data.str("bookingId")) }
        on(server, "sendMessage") { d, data, _ ->
            val b = store.booking(data.str("bookingId"))?.takeIf { it.str("driver") == d.str("_id") } ?: return@on
            val text = data.str("text")?.trim()
            if (text.isNullOrEmpty() || (b.has("isChatRequired") && !b.bool("isChatRequired"))) return@on
            message(b, d.str("_id")!!, b.str("customer"), text, data.str("type") ?: "TEXT")
        }
    }

    private fun on(server: SocketIOServer, event: String, handle: (JsonObject, JsonObject, SocketIOClient) -> Unit) {
        server.addEventListener(event, Map::class.java) { client, data, _ ->
            synchronized(store) {
                if (!join(client)) return@synchronized
                val d = store.driver(client.get<String>("driver")) ?: return@synchronized
                val payload = gson.toJsonTree(data ?: emptyMap<String, Any>()).asJsonObject
                handle(d, payload, client)
            }
        }
    }

    /**
     * Puts the client in its driver's and session's rooms, once; false when its token has no app
     * session. The server acknowledges a connection before its connect listener runs, so an event
     * sent at once on connecting (over another polling request) can come first and joins here.
     */
    private fun join(client: SocketIOClient): Boolean {
        if (client.get<String>("driver") != null) return true
        val token = client.handshakeData.getSingleUrlParam("token")
        val s = token?.let { store.sessions[it] }?.takeIf { it.scope == "app" } ?: return false
        client.set("driver", s.driverId)
        client.joinRoom("driver:" + s.driverId)
        client.joinRoom("session:" + s.token)
        return true
    }

    fun syncData(d: JsonObject): JsonObject = obj(
        "avgRating" to store.loginView(d).num("avgRating"), "isOnline" to d.bool("isOnline"),
        "notificationCount" to store.notifications.count { it.str("driver") == d.str("_id") && !it.bool("isRead") }
    )

    /**
     * A step of the booking at one stop. Pickups go 2 -> 3 -> 4 -> 5 and drops 2 -> 7 -> 11 -> 8, in
     * route order; 5 and 8 need the proofs the settings ask for. The reply is the booking.
     */
    private fun changeStatus(d: JsonObject, data: JsonObject) {
        val b = store.booking(data.str("id"))?.takeIf { it.str("driver") == d.str("_id") } ?: throw Fail(404, "Booking not found")
        if (store.status(b) !in store.ongoing) throw Fail(400, "This booking is no longer active")
        val all = store.addresses(b)
        fun st(a: JsonObject) = (a.num("status") ?: 2.0).toInt()
        val stop = all.find { it.str("_id") == data.str("addressId") } ?: all.firstOrNull { st(it) != (if (it.bool("isPickup")) 5 else 8) }
            ?: throw Fail(400, "Every stop is done")
        val to = data.num("status")?.toInt() ?: throw Fail(400, "status is required")
        val pickup = stop.bool("isPickup")
        val next = (if (pickup) mapOf(2 to 3, 3 to 4, 4 to 5) else mapOf(2 to 7, 7 to 11, 11 to 8))[st(stop)]
        if (next != to) throw Fail(400, "This step can't be done now")
        val before = all.takeWhile { it !== stop }
        if (pickup && before.any { it.bool("isPickup") && st(it) != 5 }) throw Fail(400, "Finish the earlier pickup first")
        if (!pickup && before.any { st(it) != (if (it.bool("isPickup")) 5 else 8) }) throw Fail(400, "Finish the earlier stops first")
        if (to == 5 || to == 8) api.checkProofs(b, stop, data)
        stop.addProperty("status", to)
        if (to == 3 && !b.has("startedAt")) b.addProperty("startedAt", store.now())
        d.addProperty("isBusy", true)
        if (to == 8 && all.filter { !it.bool("isPickup") }.all { st(it) == 8 }) api.complete(b)
        else b.addProperty("status", if (to == 8) 5 else to)
        toDriver(d.str("_id")!!, "bookingStatusChange", store.bookingView(b))
    }

    /** A new request reaches a driver, once. */
    fun offerTo(b: JsonObject, driverId: String) {
        val offered = b.arr("offeredTo")
        if (offered.strs().contains(driverId)) return
        offered.add(driverId)
        toDriver(driverId, "newBookingRequest", store.bookingView(b))
    }

    /** A request goes to every online driver within the dispatch radius who hasn't rejected it. */
    fun offer(b: JsonObject) {
        val range = store.tenant.num("dispatchRadiusKm") ?: 30.0
        for (d in store.drivers.filter { it.bool("isOnline") && it.bool("isApproved") }) {
            val id = d.str("_id")!!
            if (id in b.arr("ignoredBy").strs()) continue
            if (api.distanceTo(b, d.num("latitude") ?: 0.0, d.num("longitude") ?: 0.0) <= range) offerTo(b, id)
        }
    }

    fun message(b: JsonObject, from: String, to: String?, text: String, type: String = "TEXT") {
        val m = obj("_id" to store.newId(), "bookingId" to b.str("_id"), "from" to from, "to" to to, "text" to text,
            "type" to type, "at" to store.now())
        store.messages += m
        toRoom("chat:" + b.str("_id"), "receiveMessage", api.chatView(m))
    }

    private fun node(payload: JsonElement) = mapper.readTree(gson.toJson(payload))

    override fun toDriver(driverId: String, event: String, payload: JsonElement) = toRoom("driver:$driverId", event, payload)

    override fun toSession(token: String, event: String, payload: JsonElement) = toRoom("session:$token", event, payload)

    override fun toRoom(room: String, event: String, payload: JsonElement) {
        server.getRoomOperations(room).sendEvent(event, node(payload))
    }
}
