/*
 * Serves the app's REST endpoints in process, from the JSON objects of an in-memory Store. The
 * init block registers each route as a method plus a slash-split path pattern. find matches a
 * request's method and segment count against those patterns, captures each {name} segment as a
 * parameter, and hands back the handler. Handlers authenticate by looking up the bearer token from
 * meta in store.sessions, with scope "app" or "reset". They change the store's objects in place,
 * push socket events through Push, and build a Reply. Every error leaves by throwing Store.Fail
 * with a status and a message, and lists come back 10 per page, with the page count in an
 * x-total-pages header.
 */
package stubs.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.time.format.TextStyle
import java.util.Locale
import kotlin.math.ceil
import stubs.backend.Store.Fail

/** Pushes to the app's sockets. */
interface Push {
    fun toDriver(driverId: String, event: String, payload: JsonElement)
    fun toSession(token: String, event: String, payload: JsonElement)
    fun toRoom(room: String, event: String, payload: JsonElement)
}

/**
 * The REST endpoints the app calls (networkcalls/RetrofitApi.kt), each answered from the store and
 * the request. Paths are relative to /dispatcher/api/[version/].
 */
class Api(private val store: Store, private val push: Push, private val origin: () -> String) {

    /** A decrypted request. meta holds the packed headers: timezone, content-language, appid, authorization. */
    class Req(
        val params: Map<String, String>, val query: Map<String, String>, val header: (String) -> String?,
        val meta: JsonObject, val body: JsonObject, val file: ByteArray?
    )

    class Reply(val status: Int, val body: JsonElement?, val headers: Map<String, String> = emptyMap())

    private class Route(val method: String, val parts: List<String>, val handler: (Req) -> Reply)

    private val routes = mutableListOf<Route>()

    fun find(method: String, path: String): Pair<(Req) -> Reply, Map<String, String>>? {
        val segs = path.trim('/').split('/')
        for (r in routes) {
            if (r.method != method || r.parts.size != segs.size) continue
            val params = HashMap<String, String>()
            if (r.parts.indices.all { i ->
                    val p = r.parts[i]
                    if (p.startsWith("{")) { params[p.trim('{', '}')] = segs[i]; true } else p == segs[i]
                }) return r.handler to params
        }
        return null
    }

    private fun route(method: String, path: String, handler: (Req) -> Reply) {
        routes += Route(method, path.split('/'), handler)
    }

    // ---------------------------------------------------------------- helpers

    private fun fail(status: Int, message: String): Nothing = throw Fail(status, message)

    /** BaseResponse {data, message, code, ...}. */
    private fun ok(data: Any?, message: String = "Success", vararg extra: Pair<String, Any?>, headers: Map<String, String> = emptyMap()) =
        Reply(200, obj("data" to data, "message" to message, "code" to 200, *extra), headers)

    private fun Req.token(): String? = meta.str("authorization")?.removePrefix("Bearer ")?.trim()?.ifBlank { null }

    private fun Req.session(scope: String = "app"): Store.Session {
        val s = token()?.let { store.sessions[it] }
        if (s == null || s.scope != scope || store.driver(s.driverId) == null)
            fail(401, "Your session has expired. Please sign in again.")
        return s
    }

    private fun Req.me(): JsonObject = store.driver(session().driverId)!!

    private fun Req.s(key: String): String? = body.str(key)?.trim()

    /** A field the app sent as a form: the interceptor passes its values as JSON strings. */
    private fun Req.field(key: String): String? = body.str(key)

    private fun Req.q(key: String): String? = query[key]?.ifBlank { null }

    private fun Req.need(key: String): String = s(key)?.ifBlank { null } ?: fail(400, "$key is required")

    private fun Req.offset() = store.offsetOf(meta)

    private fun <T> paged(list: List<T>, page: Int, size: Int = 10): Pair<List<T>, Map<String, String>> {
        val pages = ceil(list.size / size.toDouble()).toInt()
        val from = ((page.coerceAtLeast(1) - 1) * size).coerceAtMost(list.size)
        return list.subList(from, (from + size).coerceAtMost(list.size)) to mapOf("x-total-pages" to pages.toString())
    }

    private fun myBooking(req: Req, id: String?): JsonObject {
        val b = store.booking(id) ?: fail(404, "Booking not found")
        if (b.str("driver") != req.me().str("_id")) fail(404, "Booking not found")
        return b
    }

    /** Sends the code by "text message": remembers it for the key and prints it, like an SMS log. */
    private fun sendOtp(key: String, code: String) {
        store.otps[key] = code
        println("[backend] OTP for $key: $code")
    }

    private fun checkOtp(key: String, code: String?) {
        if (code.isNullOrBlank() || store.otps[key] != code.trim()) fail(400, "The OTP you entered is incorrect")
        store.otps.remove(key)
    }

    private fun startSession(driverId: String, scope: String = "app"): String =
        store.newToken().also { store.sessions[it] = Store.Session(it, driverId, scope) }

    // ---------------------------------------------------------------- tenant

    init {
        route("GET", "globalSettings") { req ->
            val code = req.q("appCode")
            val id = req.meta.str("appid")
            val match = if (code != null) store.settings.str("appCode").equals(code, true) else id == store.settings.str("appId")
            if (!match) fail(400, "Invalid App ID")
            ok(store.settings)
        }

        // ------------------------------------------------------------ sign in, sign up, passwords

        route("POST", "login") { req ->
            if (req.s("role") != null && req.s("role") != "driver") fail(400, "This app is for drivers")
            val d = if (req.s("email") != null) store.driverByEmail(req.s("email"))
            else store.driverByPhone(req.s("countryCode"), req.s("phone"))
            if (d == null) fail(400, if (req.s("email") != null) "No driver is registered with this email" else "No driver is registered with this phone number")
            if (d.str("password") != req.body.str("password")) fail(400, "The password you entered is incorrect")
            if (d.bool("isBlocked")) fail(403, "Your account is blocked. Please contact support")
            val id = d.str("_id")!!
            // one device at a time: the other sessions end
            for (old in store.tokensOf(id)) {
                push.toSession(old, "logout", obj("message" to "You signed in on another device"))
                store.sessions.remove(old)
            }
            req.body.num("latitude")?.let { d.addProperty("latitude", it) }
            req.body.num("longitude")?.let { d.addProperty("longitude", it) }
            req.s("deviceToken")?.let { d.addProperty("deviceToken", it) }
            req.s("lang")?.let { d.addProperty("lang", it) }
            ok(store.loginView(d, startSession(id)), "Signed in")
        }

        route("POST", "logout") { req ->
            val s = req.session()
            store.sessions.remove(s.token)
            if (store.tokensOf(s.driverId).isEmpty()) store.driver(s.driverId)?.addProperty("isOnline", false)
            ok(null, "Signed out")
        }

        route("POST", "signupOtp") { req ->
            val email = req.s("email")
            val phone = req.s("key")
            if (store.driverByEmail(email) != null) fail(400, "This email is already registered")
            if (req.s("countryCode") != null && store.driverByPhone(req.s("countryCode"), phone) != null)
                fail(400, "This phone number is already registered")
            val code = store.tenant.str("otp") ?: fail(500, "No OTP configured")
            if (req.s("countryCode") != null) sendOtp(store.phoneKey(req.s("countryCode"), phone), code)
            else sendOtp((phone ?: email ?: fail(400, "key is required")).lowercase(), code)
            ok(null, "OTP sent")
        }

        route("POST", "signup") { req ->
            val phone = req.need("phone")
            val cc = store.plusCode(req.need("countryCode"))
            checkOtp(store.phoneKey(cc, phone), req.s("code"))
            if (store.driverByPhone(cc, phone) != null) fail(400, "This phone number is already registered")
            val password = req.body.str("password")
            if (password.isNullOrBlank() || password.length < 6) fail(400, "The password must have at least 6 characters")
            val id = store.newId()
            val d = newDriver(id, cc, phone, req.s("email"), password)
            req.s("countryISOCode")?.let { d.addProperty("countryISOCode", it) }
            req.s("deviceToken")?.let { d.addProperty("deviceToken", it) }
            store.drivers += d
            ok(obj("_id" to id, "countryCode" to cc.removePrefix("+").toIntOrNull(), "email" to req.s("email"),
                "token" to startSession(id), "phone" to phone), "Signed up")
        }

        route("POST", "forgotPassword") { req ->
            val email = req.s("email") ?: req.s("key")?.takeIf { req.s("countryCode") == null }
            val d = if (email != null) store.driverByEmail(email)
            else store.driverByPhone(req.s("countryCode"), req.s("phone") ?: req.s("key"))
            d ?: fail(404, "No account was found with these details")
            sendOtp(if (email != null) email.lowercase() else store.phoneKey(d.str("countryCode"), d.str("phone")), d.str("otp") ?: "")
            ok(null, "OTP sent")
        }

        route("POST", "verifyOtp") { req ->
            val email = req.s("key")?.takeIf { req.s("phone") == null && req.s("countryCode") == null }
            val d = if (email != null) store.driverByEmail(email)
            else store.driverByPhone(req.s("countryCode"), req.s("phone") ?: req.s("key"))
            d ?: fail(404, "No account was found with these details")
            checkOtp(if (email != null) email.lowercase() else store.phoneKey(d.str("countryCode"), d.str("phone")), req.s("code"))
            ok(obj("token" to startSession(d.str("_id")!!, "reset"), "type" to "reset"), "OTP verified")
        }

        route("POST", "setPassword") { req ->
            val s = req.session("reset")
            val password = req.body.str("password")
            if (password.isNullOrBlank() || password.length < 6) fail(400, "The password must have at least 6 characters")
            store.driver(s.driverId)!!.addProperty("password", password)
            store.sessions.remove(s.token)
            ok(null, "Password changed")
        }

        route("POST", "changePassword") { req ->
            val d = req.me()
            if (d.str("password") != req.body.str("oldPassword")) fail(400, "The old password is incorrect")
            val password = req.body.str("password")
            if (password.isNullOrBlank() || password.length < 6) fail(400, "The password must have at least 6 characters")
            if (password == d.str("password")) fail(400, "The new password must differ from the old one")
            d.addProperty("password", password)
            ok(null, "Password changed")
        }

        route("POST", "sendOtp") { req ->
            val d = req.me()
            val key = req.need("key")
            val cc = req.s("countryCode")
            val other = if (cc == null) store.driverByEmail(key) else store.driverByPhone(cc, key)
            if (other != null && other !== d) fail(400, "This is already used by another account")
            sendOtp(if (cc == null) key.lowercase() else store.phoneKey(cc, key), d.str("otp") ?: "")
            ok(null, "OTP sent")
        }

        route("POST", "verifyProfileOtp") { req ->
            val d = req.me()
            val key = req.need("key")
            val cc = req.s("countryCode")
            checkOtp(if (cc == null) key.lowercase() else store.phoneKey(cc, key), req.s("code"))
            if (cc == null) {
                d.addProperty("email", key); d.addProperty("isEmailVerify", true)
            } else {
                d.addProperty("phone", key); d.addProperty("countryCode", store.plusCode(cc)); d.addProperty("isPhoneVerify", true)
            }
            ok(obj("token" to req.token()), "Verified")
        }

        // ------------------------------------------------------------ profile and onboarding

        route("GET", "profile") { req -> ok(store.loginView(req.me(), req.token())) }

        route("POST", "updateProfile") { req ->
            val d = req.me()
            if (req.body.has("bankData")) {
                val given = req.body.arr("bankData").objs()
                for (f in store.bankFields.filter { it.bool("required") }) {
                    val g = given.find { it.str("bankFieldId") == f.str("_id") }
                    val filled = if (f.str("type") == "CHECKBOX") g?.bool("checked") == true else !g?.str("output").isNullOrBlank()
                    if (!filled) fail(400, "${f.str("name")} is required")
                }
                d.add("bankData", json(given.map { g ->
                    if (store.bankField(g.str("bankFieldId")) == null) fail(400, "Unknown bank field")
                    obj("bankFieldId" to g.str("bankFieldId"), "output" to (g.str("output") ?: ""), "checked" to g.bool("checked"))
                }))
            } else {
                for (k in listOf("firstName", "lastName", "image", "emergencyNumber", "countryISOCode", "address"))
                    req.s(k)?.let { d.addProperty(k, it) }
                req.s("email")?.takeIf { it.isNotBlank() && !it.equals(d.str("email"), true) }?.let { email ->
                    if (store.driverByEmail(email) != null) fail(400, "This email is already registered")
                    d.addProperty("email", email)
                }
                req.s("phone")?.takeIf { it.isNotBlank() }?.let { phone ->
                    val cc = req.s("countryCode") ?: d.str("countryCode")
                    val other = store.driverByPhone(cc, phone)
                    if (other != null && other !== d) fail(400, "This phone number is already registered")
                    d.addProperty("phone", phone); d.addProperty("countryCode", store.plusCode(cc))
                }
                if (req.body.has("allQues")) {
                    val answers = req.body.arr("allQues").objs()
                    for (q in store.questions.filter { it.bool("isRequired") }) {
                        val a = answers.find { it.str("questionId") == q.str("_id") }
                        if (a == null || a.arr("answers").objs().all { it.str("answer").isNullOrBlank() })
                            fail(400, "Please answer: ${q.str("qustion")}")
                    }
                    d.add("allQues", json(answers.map { a ->
                        if (store.question(a.str("questionId")) == null) fail(400, "Unknown question")
                        obj("_id" to store.newId(), "questionId" to a.str("questionId"), "answers" to a.arr("answers"))
                    }))
                }
                req.s("friendReferralCode")?.let { code ->
                    if (store.drivers.none { it.str("myReferralCode") == code }) fail(400, "Invalid referral code")
                    d.addProperty("friendReferralCode", code)
                }
                if (req.body.bool("isCompleteProfile")) {
                    if (d.str("firstName").isNullOrBlank()) fail(400, "firstName is required")
                    d.addProperty("isProfileComplete", true)
                    d.addProperty("profileCompleteAt", 1)
                }
            }
            ok(store.loginView(d, req.token()), "Profile updated")
        }

        route("GET", "questions") { req -> req.me(); ok(store.questions) }

        route("GET", "requiredBankDetails") { req -> req.me(); ok(store.bankFields) }

        route("GET", "requiredDocument") { req -> req.me(); ok(store.requiredDocuments) }

        route("POST", "documentUpload") { req ->
            val d = req.me()
            val docs = d.arr("documents")
            for (g in req.body.arr("doc").objs()) {
                val rd = store.requiredDocument(g.str("documentId")) ?: fail(400, "Unknown document")
                if (g.str("certificateNumber").isNullOrBlank()) fail(400, "${rd.str("name")} number is required")
                val kind = rd.str("requireType")
                if ((kind == "FRONT" || kind == "BOTH") && g.str("image").isNullOrBlank()) fail(400, "${rd.str("name")}: front image is required")
                if ((kind == "BACK" || kind == "BOTH") && g.str("backImage").isNullOrBlank()) fail(400, "${rd.str("name")}: back image is required")
                docs.objs().filter { it.str("documentId") == rd.str("_id") }.forEach { docs.remove(it) }
                docs.add(documentRecord(g))
            }
            ok(null, "Documents uploaded")
        }

        // In this stub the uploaded bytes are kept only in store.uploads, and every file is named
        // .jpg whatever its content. The returned URL points back at this same server's uploads
        // path.
        route("POST", "upload/upload") { req ->
            req.me()
            val bytes = req.file ?: fail(400, "file is required")
            val name = store.newId() + ".jpg"
            store.uploads[name] = bytes
            ok(origin() + "uploads/" + name, "Uploaded")
        }

        // ------------------------------------------------------------ vehicles

        route("GET", "vehicle") { req ->
            req.me()
            ok(store.vehicleCategories.filter { !it.bool("isBlocked") && !it.bool("isDeleted") }, "Success",
                "payload" to store.vehicleMakes)
        }

        route("GET", "driverVehicle") { req ->
            val mine = store.vehiclesOf(req.me().str("_id")!!).sortedByDescending { it.long("at") }
            val (page, headers) = paged(mine.map { vehicleView(it) }, req.q("page")?.toIntOrNull() ?: 1)
            ok(page, headers = headers)
        }

        route("POST", "driverVehicle") { req ->
            val d = req.me()
            val v = vehicleRecord(req, JsonObject())
            val mine = store.vehiclesOf(d.str("_id")!!)
            v.addProperty("_id", store.newId())
            v.addProperty("driver", d.str("_id"))
            v.addProperty("at", store.now())
            v.addProperty("isCurrent", mine.isEmpty())
            v.addProperty("isVerify", false)
            store.vehicles += v
            ok(null, "Vehicle added")
        }

        route("PUT", "driverVehicle/{id}") { req ->
            val d = req.me()
            val v = store.vehiclesOf(d.str("_id")!!).find { it.str("_id") == req.params["id"] } ?: fail(404, "Vehicle not found")
            if (req.body.has("isCurrent")) {
                if (req.field("isCurrent") == "true") store.vehiclesOf(d.str("_id")!!).forEach { it.addProperty("isCurrent", it === v) }
                ok(null, "Default vehicle changed")
            } else {
                if (store.settings.has("isEditVehicle") && !store.settings.bool("isEditVehicle")) fail(403, "Vehicles can't be edited")
                vehicleRecord(req, v)
                v.addProperty("isVerify", false)
                ok(null, "Vehicle updated")
            }
        }

        route("DELETE", "driverVehicle/{id}") { req ->
            val d = req.me()
            val v = store.vehiclesOf(d.str("_id")!!).find { it.str("_id") == req.params["id"] } ?: fail(404, "Vehicle not found")
            if (store.bookingsOf(d.str("_id")!!).any { store.status(it) in store.ongoing }) fail(400, "You can't remove a vehicle during a booking")
            store.vehicles.remove(v)
            if (v.bool("isCurrent")) store.vehiclesOf(d.str("_id")!!).firstOrNull()?.addProperty("isCurrent", true)
            ok(null, "Vehicle removed")
        }

        // ------------------------------------------------------------ bookings

        route("GET", "acceptedBooking") { req ->
            val d = req.me()
            val mine = store.bookingsOf(d.str("_id")!!).filter { store.status(it) in store.ongoing }.sortedBy { it.long("at") }
            val (earned, km) = today(d, req.offset())
            ok(mine.map { store.bookingView(it) }, "Success", "payload" to earned, "distance" to km)
        }

        route("GET", "pendingBookings") { req ->
            val d = req.me()
            val lat = req.q("latitude")?.toDoubleOrNull() ?: fail(400, "latitude is required")
            val lng = req.q("longitude")?.toDoubleOrNull() ?: fail(400, "longitude is required")
            val range = req.q("range")?.toDoubleOrNull() ?: store.tenant.num("dispatchRadiusKm") ?: 30.0
            val near = pendingNear(d, lat, lng, range).let { list ->
                when (req.q("price")) {
                    "true" -> list.sortedByDescending { it.second.num("price") ?: 0.0 }
                    "false" -> list.sortedBy { it.second.num("price") ?: 0.0 }
                    else -> list.sortedBy { it.first }
                }
            }.take(req.q("size")?.toIntOrNull() ?: 20)
            val (earned, km) = today(d, req.offset())
            ok(near.map { store.bookingView(it.second) }, "Success", "payload" to earned, "distance" to km,
                "showPricing" to 1, "doNotIgnore" to store.tenant.bool("doNotIgnore"))
        }

        route("GET", "pendingBookingsCordinates") { req ->
            val d = req.me()
            val lat = req.q("latitude")?.toDoubleOrNull() ?: fail(400, "latitude is required")
            val lng = req.q("longitude")?.toDoubleOrNull() ?: fail(400, "longitude is required")
            val range = req.q("distance")?.toDoubleOrNull() ?: 50.0
            ok(pendingNear(d, lat, lng, range).map { (_, b) ->
                obj("_id" to b.str("_id"), "addresses" to store.bookingView(b).arr("addresses"))
            })
        }

        route("GET", "booking") { req ->
            val d = req.me()
            val id = d.str("_id")!!
            val date = req.q("date")
            val status = req.q("status")?.toIntOrNull() ?: -2
            val list = if (status == 9) {
                // upcoming: scheduled bookings of mine, or open ones around the given place
                val lat = req.q("latitude")?.toDoubleOrNull()
                val lng = req.q("longitude")?.toDoubleOrNull()
                val range = store.tenant.num("dispatchRadiusKm") ?: 30.0
                store.bookings.filter { store.status(it) == 9 }.filter { b ->
                    b.str("driver") == id || (b.str("driver") == null && id !in b.arr("ignoredBy").strs() &&
                        (lat == null || lng == null || distanceTo(b, lat, lng) <= range))
                }
            } else {
                store.bookingsOf(id).filter { store.status(it) in setOf(8, 10, 13) }
            }.filter { date == null || store.localDate(it.long("at"), req.offset()) == date }
                .sortedByDescending { it.long("at") }
            ok(list.map { store.bookingView(it) })
        }

        route("GET", "booking/{id}") { req ->
            val d = req.me()
            val b = store.booking(req.params["id"]) ?: fail(404, "Booking not found")
            val open = b.str("driver") == null && store.status(b) in setOf(1, 9)
            if (b.str("driver") != d.str("_id") && !open) fail(404, "Booking not found")
            ok(store.bookingView(b))
        }

        route("PUT", "acceptBooking/{id}") { req ->
            val d = req.me()
            val id = d.str("_id")!!
            val b = store.booking(req.params["id"]) ?: fail(404, "Booking not found")
            val st = store.status(b)
            if (b.str("driver") != null || st !in setOf(1, 9)) return@route Reply(204, null)
            if (!d.bool("isApproved")) fail(403, "Your account is awaiting approval")
            if (st == 1 && !store.settings.bool("multiBookingAccpet") &&
                store.bookingsOf(id).any { store.status(it) in store.ongoing })
                fail(400, "Finish your current booking first")
            b.addProperty("driver", id)
            if (st == 1) b.addProperty("status", 2)
            for (other in b.arr("offeredTo").strs().filter { it != id })
                push.toDriver(other, "bookingCancelAlert", store.bookingView(b))
            push.toDriver(id, "bookingStatusChange", store.bookingView(b))
            ok(null, "Booking accepted")
        }

        route("POST", "ignoreBooking/{id}") { req ->
            val d = req.me()
            val id = d.str("_id")!!
            val b = store.booking(req.params["id"]) ?: fail(404, "Booking not found")
            val st = store.status(b)
            when {
                b.str("driver") == id && st in setOf(2, 9) -> {
                    // handed back before it started
                    b.remove("driver")
                    if (st == 2) b.addProperty("status", 1)
                }
                b.str("driver") == null && st in setOf(1, 9) -> {}
                else -> fail(400, "This booking can't be rejected now")
            }
            b.arr("ignoredBy").add(id)
            req.field("reason")?.let { b.addProperty("rejectReason", it) }
            ok(null, "Booking rejected")
        }

        route("POST", "bookingRoute/{id}") { req ->
            val b = myBooking(req, req.params["id"])
            val order = req.body.arr("addresses").objs().mapNotNull { it.str("_id") }
            val all = store.addresses(b)
            if (order.toSet() != all.mapNotNull { it.str("_id") }.toSet()) fail(400, "The route must list every stop of the booking")
            val pickups = all.filter { it.bool("isPickup") }
            val drops = order.mapNotNull { o -> all.find { it.str("_id") == o && !it.bool("isPickup") } }
            if (all.filter { !it.bool("isPickup") }.any { (it.num("status") ?: 2.0).toInt() != 2 })
                fail(400, "The route can't change after a drop has started")
            (pickups + drops).forEachIndexed { i, a -> a.addProperty("index", i) }
            ok(store.bookingView(b), "Route updated")
        }

        route("PUT", "bookingStartRound/{id}") { req ->
            val b = myBooking(req, req.params["id"])
            val trips = (b.num("noOfTrip") ?: 1.0).toInt()
            val done = (b.num("round") ?: 0.0).toInt() + 1
            if (done >= trips) fail(400, "All trips of this booking are done")
            val stop = store.addresses(b).find { it.str("_id") == req.s("addressId") } ?: store.addresses(b).last { !it.bool("isPickup") }
            if ((stop.num("status") ?: 0.0).toInt() != 11) fail(400, "Arrive at the drop first")
            checkProofs(b, stop, req.body)
            b.addProperty("round", done)
            stop.addProperty("status", 8)
            // the next trip goes over the first trip's pickup and drop again, after the stops done
            val all = store.addresses(b)
            for ((i, a) in listOf(all.first { it.bool("isPickup") }, all.first { !it.bool("isPickup") }).withIndex()) {
                b.arr("addresses").add(a.deepCopy().apply {
                    addProperty("_id", store.newId()); addProperty("status", 2); addProperty("index", all.size + i)
                    remove("proofOfDelivery"); remove("digitalSign")
                })
            }
            b.addProperty("status", 2)
            ok(store.bookingView(b), "Trip ${done + 1} of $trips started")
        }

        route("POST", "completeBookingCalculations") { req ->
            val b = myBooking(req, req.field("id"))
            val minutes = ((store.now() - (b.get("startedAt")?.asLong ?: store.now())) / 60_000.0)
            // a corporate cash booking is closed by its fare, once every pickup is done and one drop is left
            val open = store.addresses(b).filter { (it.num("status") ?: 0.0).toInt() !in setOf(5, 8) }
            if (b.bool("isMultiDriverAssignment") && b.bool("collectPayment") && (b.num("paymentMode") ?: 0.0).toInt() == 1 &&
                open.size == 1 && !open[0].bool("isPickup")) {
                open[0].addProperty("status", 8)
                complete(b)
                push.toDriver(req.me().str("_id")!!, "bookingStatusChange", store.bookingView(b))
            }
            ok(obj("price" to (b.num("orderAmount") ?: b.num("price") ?: 0.0), "time" to Math.round(minutes).toDouble()))
        }

        route("POST", "completeBooking") { req ->
            val b = myBooking(req, req.s("id"))
            val drops = store.addresses(b).filter { !it.bool("isPickup") }
            val open = drops.filter { (it.num("status") ?: 0.0).toInt() != 8 }
            val stop = open.find { it.str("_id") == req.s("addressId") } ?: open.lastOrNull() ?: fail(400, "This booking is already complete")
            if (open.size != 1 || (stop.num("status") ?: 0.0).toInt() != 11) fail(400, "Arrive at the last drop first")
            checkProofs(b, stop, req.body)
            stop.addProperty("status", 8)
            complete(b)
            push.toDriver(req.me().str("_id")!!, "bookingStatusChange", store.bookingView(b))
            ok(null, "Booking completed")
        }

        route("POST", "requestOtp") { req ->
            val b = myBooking(req, req.s("bookingId"))
            val stop = store.addresses(b).find { it.str("_id") == req.s("addressId") } ?: fail(400, "Unknown stop")
            b.arr("otpSentFor").add(stop.str("_id"))
            // The delivery OTP is only printed here, so no message reaches the customer. The code
            // is the booking's stored otp, and marking the stop in otpSentFor is what lets
            // checkProofs accept an OTP for that stop.
            println("[backend] delivery OTP of booking ${b.str("jobId")} sent to the customer: ${b.str("otp")}")
            ok(null, "OTP sent to the customer")
        }

        route("POST", "sosRequest") { req ->
            val d = req.me()
            val lat = req.body.num("latitude") ?: fail(400, "latitude is required")
            val lng = req.body.num("longitude") ?: fail(400, "longitude is required")
            val id = store.newId()
            val at = store.iso(store.now())
            val sos = obj("__v" to 0, "_id" to id, "address" to (req.s("address") ?: ""), "appId" to store.settings.str("appId"),
                "cordinates" to listOf(lng, lat), "createdAt" to at, "id" to id, "isDeleted" to false,
                "latitude" to lat, "longitude" to lng, "updatedAt" to at, "userId" to d.str("_id"))
            store.sosRequests += sos
            Reply(200, obj("data" to sos, "distance" to 0, "message" to "Success", "payload" to obj(), "statusCode" to 200))
        }

        route("POST", "numberMasking") { req ->
            val b = myBooking(req, req.field("bookingId"))
            store.maskedCalls += obj("bookingId" to b.str("_id"), "phone" to req.field("phone"), "countryCode" to req.field("countryCode"), "at" to store.now())
            ok(null, "Your call is being connected")
        }

        route("GET", "chatHistory/{bookingId}") { req ->
            val b = myBooking(req, req.params["bookingId"])
            ok(store.messages.filter { it.str("bookingId") == b.str("_id") }.sortedBy { it.long("at") }.map { chatView(it) })
        }

        route("POST", "reviewToCustomer") { req ->
            val b = myBooking(req, req.s("bookingId"))
            if (store.status(b) != 8) fail(400, "Only completed bookings can be rated")
            if (b.has("customerRating")) fail(400, "You have already rated this customer")
            val rating = req.body.num("customerRating") ?: fail(400, "customerRating is required")
            if (rating < 1 || rating > 5) fail(400, "The rating must be from 1 to 5")
            b.addProperty("customerRating", rating)
            b.addProperty("customerReview", req.s("customerReview") ?: "")
            ok(null, "Thanks for your rating")
        }

        // ------------------------------------------------------------ ratings and earnings

        route("GET", "review") { req ->
            val d = req.me()
            val rated = store.bookingsOf(d.str("_id")!!).filter { it.has("driverRating") }.sortedByDescending { it.long("at") }
            val stars = rated.groupingBy { Math.round(it.num("driverRating") ?: 0.0).toInt() }.eachCount()
            val view = store.loginView(d)
            val (page, headers) = paged(rated.map { b ->
                obj("jobId" to b.num("jobId")?.toInt(), "_id" to b.str("_id"), "driverReview" to (b.str("driverReview") ?: ""),
                    "driverRating" to b.num("driverRating"), "bookingLocalDate" to store.iso(b.long("at")),
                    "reviewedAt" to store.iso(store.closedAt(b)), "userId" to store.userView(store.customer(b.str("customer"))),
                    "metaData" to b.obj("metaData"), "driverId" to view)
            }, req.q("page")?.toIntOrNull() ?: 1)
            ok(obj("detail" to page, "summary" to obj(
                "avgRating" to view.num("avgRating"), "totalRatedBooking" to rated.size,
                "fiveStar" to (stars[5] ?: 0), "fourStar" to (stars[4] ?: 0), "threeStar" to (stars[3] ?: 0),
                "twoStar" to (stars[2] ?: 0), "oneStar" to (stars[1] ?: 0))), headers = headers)
        }

        route("GET", "paymentHistory") { req ->
            val d = req.me()
            val type = req.q("type") ?: fail(400, "type is required")
            val offset = req.offset()
            val buckets = buckets(type, offset)
            val mine = store.bookingsOf(d.str("_id")!!)
            fun bucketOf(b: JsonObject) = buckets.indexOfFirst { store.closedAt(b) in it.second }
            val inRange = mine.filter { bucketOf(it) >= 0 }
            val done = inRange.filter { store.status(it) == 8 }
            ok(obj(
                "acceptedBookings" to inRange.size, "cancelBookings" to inRange.count { store.status(it) == 10 },
                "completedBookings" to done.size, "totalBookings" to inRange.size,
                "totalAmount" to done.sumOf { store.earning(it) },
                "collectedCash" to done.filter { (it.num("paymentMode") ?: 0.0).toInt() == 1 }.sumOf { it.num("totalAmount") ?: 0.0 },
                "data" to buckets.mapIndexed { i, (name, _) ->
                    obj("name" to name, "totalAmount" to done.filter { bucketOf(it) == i }.sumOf { store.earning(it) })
                }))
        }

        route("GET", "paymentHistoryList") { req ->
            val d = req.me()
            val type = req.q("type")
            val ranges = if (type == null) null else buckets(type, req.offset()).map { it.second }
            val list = store.bookingsOf(d.str("_id")!!)
                .filter { store.status(it) == 8 || (store.status(it) == 10 && (it.num("cancelAmount") ?: 0.0) > 0) }
                .filter { b -> ranges == null || ranges.any { store.closedAt(b) in it } }
                .sortedByDescending { store.closedAt(it) }
            val (page, headers) = paged(list.map { earningView(it) }, req.q("page")?.toIntOrNull() ?: 1)
            ok(page, headers = headers)
        }

        // ------------------------------------------------------------ wallet, payments, payouts

        route("GET", "getWallet") { req ->
            val d = req.me()
            val mine = store.transactions.filter { it.str("driver") == d.str("_id") }.sortedByDescending { it.long("at") }
            Reply(200, obj("data" to obj(
                "walletAmount" to balance(d).toString(),
                "creditAmount" to mine.filter { it.bool("credit") }.sumOf { it.num("amount") ?: 0.0 }.toString(),
                "transactions" to mine.map { transactionView(it) })))
        }

        route("POST", "requestPayout") { req ->
            val d = req.me()
            val amount = req.field("amount")?.toDoubleOrNull() ?: fail(400, "amount is required")
            if (amount <= 0) fail(400, "Enter an amount above zero")
            val free = balance(d) - store.settings.num("driverWalletLimit").let { it ?: 0.0 }
            if (amount > free) fail(400, "You can withdraw at most %.2f".format(Locale.ENGLISH, free.coerceAtLeast(0.0)))
            val payout = obj("_id" to store.newId(), "driver" to d.str("_id"), "transactionId" to "po_" + store.newId().take(10),
                "amount" to amount, "credit" to false, "isPayoutRequested" to true, "payoutStatus" to 0, "at" to store.now())
            store.transactions += payout
            ok(transactionView(payout), "Payout requested")
        }

        route("GET", "getAllPayout") { req ->
            val d = req.me()
            val type = req.q("type")?.toIntOrNull() ?: 0
            val payouts = store.transactions.filter { it.str("driver") == d.str("_id") && it.bool("isPayoutRequested") }
                .filter { t -> val st = (t.num("payoutStatus") ?: 0.0).toInt(); if (type == 1) st == 2 else st == 0 || st == 1 }
            val months = payouts.groupBy { Instant.ofEpochMilli(it.long("at")).atOffset(ZoneOffset.UTC).let { t -> t.year to t.monthValue } }
            Reply(200, obj("data" to obj("history" to months.entries.sortedByDescending { it.key.first * 100 + it.key.second }.map { (ym, list) ->
                obj("month" to ym.second, "year" to ym.first, "totalPay" to list.sumOf { it.num("amount") ?: 0.0 },
                    "title" to if (type == 1) "Released" else "On hold")
            }), "message" to "Success"))
        }

        route("POST", "payment/addPaymentCard") { req ->
            val d = req.me()
            val number = req.field("cardNumber")?.filter { it.isDigit() } ?: fail(400, "cardNumber is required")
            if (number.length !in 12..19 || !luhn(number)) fail(400, "The card number is invalid")
            val month = req.field("exp_month")?.toIntOrNull() ?: fail(400, "exp_month is required")
            val year = req.field("exp_year")?.toIntOrNull()?.let { if (it < 100) it + 2000 else it } ?: fail(400, "exp_year is required")
            val today = LocalDate.now(ZoneOffset.UTC)
            if (month !in 1..12 || year * 12 + month < today.year * 12 + today.monthValue) fail(400, "The card has expired")
            if (req.field("cvc")?.let { it.length in 3..4 && it.all(Char::isDigit) } != true) fail(400, "The CVC is invalid")
            val brand = when { number.startsWith("4") -> "Visa"; number.startsWith("5") -> "MasterCard"; number.startsWith("3") -> "American Express"; else -> "Card" }
            if (store.cards.any { it.str("driver") == d.str("_id") && it.str("fingerprint") == fingerprint(number) })
                fail(400, "This card is already saved")
            // The saved card gets fixed values whatever was entered: cvc_check is always "pass"
            // and country is always "US". Its customer id is just "cus_" plus the driver id.
            val card = obj("id" to "card_" + store.newId().take(14), "driver" to d.str("_id"), "customer" to "cus_" + d.str("_id"),
                "brand" to brand, "last4" to number.takeLast(4), "expMonth" to month, "expYear" to year,
                "fingerprint" to fingerprint(number), "cvc_check" to "pass", "country" to "US",
                "name" to listOfNotNull(d.str("firstName"), d.str("lastName")).joinToString(" "), "at" to store.now())
            store.cards += card
            ok(card.without(listOf("driver", "at")), "Card saved")
        }

        route("GET", "payment/getPaymentCard") { req ->
            val d = req.me()
            if (req.q("id") != d.str("_id")) fail(403, "These cards belong to another account")
            Reply(200, obj("data" to obj("data" to store.cards.filter { it.str("driver") == d.str("_id") }.map { it.without(listOf("driver", "at")) }),
                "message" to "Success"))
        }

        route("GET", "payment/deleteCard") { req ->
            val d = req.me()
            val card = store.cards.find { it.str("driver") == d.str("_id") && it.str("id") == req.q("cardId") } ?: fail(404, "Card not found")
            store.cards.remove(card)
            Reply(200, obj("data" to obj("id" to card.str("id"), "deleted" to true), "message" to "Card removed"))
        }

        route("POST", "payment/makePayment") { req ->
            val d = req.me()
            val amount = req.body.num("amount") ?: fail(400, "amount is required")
            if (amount <= 0) fail(400, "Enter an amount above zero")
            val purpose = purposeOf(req.body)
            val sourceId = req.s("sourceId")
            if (sourceId != null) {
                // a saved card is charged
                store.cards.find { it.str("driver") == d.str("_id") && it.str("id") == sourceId } ?: fail(400, "Unknown card")
                // In this stub the saved card is never charged. Whether the payment succeeds rests
                // only on store.paymentsApproved, whatever the card, the amount or the purpose.
                if (!store.paymentsApproved) fail(402, "Your card was declined")
                applyPayment(d, amount, purpose)
                ok(obj(), "Payment successful")
            } else {
                // the gateway page takes the payment
                val id = store.newId()
                store.gatewayPayments[id] = obj("driver" to d.str("_id"), "amount" to amount, "purpose" to purpose)
                val base = origin()
                // No money moves in this branch. The order waits in store.gatewayPayments under
                // order_id, and every URL points back at this same server, with merchant_key fixed
                // to "local".
                ok(obj("paymentUrl" to base + "gateway/pay", "payload" to obj(
                    "merchant_id" to store.settings.str("appId"), "merchant_key" to "local",
                    "amount" to "%.2f".format(Locale.ENGLISH, amount), "currency" to (req.s("currency") ?: store.settings.str("currency")),
                    "item_name" to if (purpose.has("membershipId")) "Membership" else "Wallet top-up",
                    "name_first" to d.str("firstName"), "name_last" to d.str("lastName"), "email_address" to d.str("email"),
                    "email" to d.str("email"), "phone" to d.str("phone"), "order_id" to id, "description" to (req.s("description") ?: ""),
                    "return_url" to base + "gateway/return", "return_url_failure" to base + "gateway/failure",
                    "cancel_url" to base + "gateway/cancel")), "Continue on the payment page")
            }
        }

        route("GET", "subscription") { req ->
            val d = req.me()
            val active = activePlan(d)
            ok(store.plans.filter { !it.bool("isDeleted") }.map { p ->
                p.without(Store.PRIVATE).also { v ->
                    v.addProperty("isPurchased", p.str("_id") == active); v.addProperty("isSubscribed", p.str("_id") == active)
                }
            })
        }

        route("POST", "purchaseSubscription") { req ->
            val d = req.me()
            val plan = store.plan(req.field("subscriptionId")) ?: fail(404, "Plan not found")
            // As with saved cards, approval here comes only from store.paymentsApproved. The
            // plan's price is then recorded through applyPayment, with no payment details read
            // from the request.
            if (!store.paymentsApproved) fail(402, "The payment was declined")
            applyPayment(d, plan.num("price") ?: 0.0, obj("membershipId" to plan.str("_id")))
            Reply(200, obj("message" to "Membership purchased", "code" to 200))
        }

        route("POST", "payment/createConnection") { req ->
            val d = req.me()
            val link = store.newId()
            store.onboardingLinks[link] = d.str("_id")!!
            val base = origin()
            // The onboarding URL leads to this same server's connect/onboard path, keyed by a
            // fresh id that maps back to the driver. onboardingStatus simply mirrors the driver's
            // isPayoutEnabled flag.
            Reply(200, obj("data" to obj("onboardingStatus" to d.bool("isPayoutEnabled"), "url" to obj("url" to base + "connect/onboard/" + link)),
                "distance" to 0, "message" to "Continue on the onboarding page", "payload" to obj(), "statusCode" to 200))
        }

        // ------------------------------------------------------------ settings, support, notifications

        route("PUT", "updateLang") { req ->
            val d = req.me()
            val lang = req.need("lang")
            if (store.settings.arr("supportedLanguages").objs().none { it.str("locale") == lang }) fail(400, "This language is not supported")
            d.addProperty("lang", lang)
            ok(obj("lang" to lang), "Language updated")
        }

        route("POST", "support") { req ->
            val d = req.me()
            val message = req.need("message")
            store.supportRequests += obj("driver" to d.str("_id"), "email" to req.s("email"), "phone" to req.s("phone"),
                "countryCode" to req.s("countryCode"), "message" to message, "at" to store.now())
            ok(null, "Thanks, our team will contact you soon")
        }

        route("GET", "notification") { req ->
            val d = req.me()
            val mine = store.notifications.filter { it.str("driver") == d.str("_id") }.sortedByDescending { it.long("at") }
            val (page, headers) = paged(mine, req.header("page")?.toIntOrNull() ?: 1)
            val views = page.map { n ->
                n.without(Store.PRIVATE + "at").also { v ->
                    v.addProperty("createdAt", store.iso(n.long("at")))
                    v.add("userId", store.userView(d))
                    if (!v.has("bookingId")) v.addProperty("bookingId", "")
                }
            }
            page.forEach { it.addProperty("isRead", true) }
            ok(views, headers = headers)
        }
    }

    // ---------------------------------------------------------------- records and views

    fun newDriver(id: String, countryCode: String, phone: String, email: String?, password: String): JsonObject = obj(
        "__v" to 0, "_id" to id, "address" to "", "blockUntil" to "", "countryCode" to countryCode, "deviceType" to "ANDROID",
        "distanceDuration" to obj(), "driverNo" to 1000 + store.drivers.size + 1, "email" to email, "enabledZone" to listOf<Any>(),
        "expire" to 0, "firstName" to "", "lastName" to "", "friendReferralCode" to "", "image" to "", "isApproved" to false,
        "isPayoutEnabled" to false, "isBlocked" to false, "isBusy" to false, "isDeleted" to false, "isEmailVerify" to false,
        "isOnline" to false, "isPhoneVerify" to true, "isProfileComplete" to false, "isSocialLogin" to false, "jti" to "",
        "latitude" to 0.0, "locationUpdateTime" to "", "longitude" to 0.0, "myReferralCode" to "DRV" + id.takeLast(5).uppercase(),
        "name" to "", "phone" to phone, "profileCompleteAt" to 0, "showPricing" to 1, "refreshToken" to "", "role" to "driver",
        "type" to "driver", "userRegions" to listOf<Any>(), "verificationType" to 1, "countryISOCode" to "", "isStripeEnabled" to false,
        "emergencyNumber" to "", "documents" to listOf<Any>(), "bankData" to listOf<Any>(), "allQues" to listOf<Any>(),
        "password" to password, "otp" to store.tenant.str("otp"), "at" to store.now()
    )

    private fun documentRecord(g: JsonObject): JsonObject = obj(
        "__v" to 0, "_id" to store.newId(), "documentId" to g.str("documentId"), "certificateNumber" to g.str("certificateNumber"),
        "image" to g.str("image"), "backImage" to g.str("backImage"),
        "issueDate" to g.str("issueDate")?.let { "${it}T00:00:00.000Z" }, "expiryDate" to g.str("expiryDate")?.let { "${it}T00:00:00.000Z" },
        "isVerify" to false, "createdAt" to store.iso(store.now()), "updatedAt" to store.iso(store.now())
    )

    private fun vehicleRecord(req: Req, into: JsonObject): JsonObject {
        val category = store.category(req.s("vehicleId")) ?: fail(400, "Choose a vehicle type")
        val reg = req.need("vehicleRegistrationNo")
        if (store.vehicles.any { it !== into && it.str("vehicleRegistrationNo").equals(reg, true) })
            fail(400, "This registration number is already registered")
        into.addProperty("vehicleId", category.str("_id"))
        into.addProperty("vehicleRegistrationNo", reg)
        into.addProperty("make", req.need("make"))
        into.addProperty("model", req.need("model"))
        into.addProperty("color", req.need("color"))
        into.addProperty("driverVehicleImage", req.s("driverVehicleImage") ?: into.str("driverVehicleImage") ?: "")
        into.addProperty("passengerCapacity", req.s("passengerCapacity") ?: into.str("passengerCapacity") ?: "")
        if (req.body.has("vehicleDocuments")) into.add("vehicleDocuments", json(req.body.arr("vehicleDocuments").objs().map { g ->
            store.requiredDocument(g.str("documentId")) ?: fail(400, "Unknown document")
            if (g.str("certificateNumber").isNullOrBlank()) fail(400, "Every vehicle document needs its number")
            documentRecord(g)
        }))
        return into
    }

    private fun vehicleView(v: JsonObject): JsonObject = v.without(Store.PRIVATE + "at").also { out ->
        out.add("vehicleId", store.category(v.str("vehicleId")))
        out.addProperty("createdAt", store.iso(v.long("at")))
        for (k in listOf("color", "vehicleRegistrationNo", "passengerCapacity", "driverVehicleImage", "make", "vehicleActiveLimits"))
            if (!out.has(k)) out.addProperty(k, "")
        for (k in listOf("isBlocked", "isDeleted", "isCurrent", "isVerify", "isRejected")) if (!out.has(k)) out.addProperty(k, false)
        out.add("vehicleDocuments", json(v.arr("vehicleDocuments").objs().map { doc ->
            doc.copy().also { it.add("documentId", store.requiredDocument(doc.str("documentId"))) }
        }))
    }

    fun chatView(m: JsonObject): JsonObject {
        fun person(id: String?) = store.userView(store.driver(id) ?: store.customer(id))
        return obj("_id" to m.str("_id"), "sender" to person(m.str("from")), "reciever" to person(m.str("to")),
            "text" to m.str("text"), "createdAt" to store.iso(m.long("at")), "type" to (m.str("type") ?: "TEXT"))
    }

    private fun earningView(b: JsonObject): JsonObject = obj(
        "_id" to b.str("_id"), "driverFare" to (b.num("driverFare") ?: 0.0), "cancelAmount" to (b.num("cancelAmount") ?: 0.0),
        "bookingDate" to store.iso(b.long("at")), "jobId" to b.num("jobId")?.toInt(), "status" to store.status(b),
        "bookingId" to b.str("_id"), "tip" to (b.num("tip") ?: 0.0), "isTiped" to ((b.num("tip") ?: 0.0) > 0),
        "paymentMode" to paymentModeName(b), "driverReview" to b.str("driverReview"),
        "paymentStatus" to (b.num("paymentStatus")?.toInt() ?: 1), "totalAmount" to (b.num("totalAmount") ?: 0.0),
        "userId" to store.userView(store.customer(b.str("customer"))), "metaData" to b.obj("metaData")
    )

    private fun paymentModeName(b: JsonObject) = when ((b.num("paymentMode") ?: 0.0).toInt()) {
        1 -> "COD"; 2 -> "CARD"; 3 -> "WALLET"; else -> "ONLINE"
    }

    private fun transactionView(t: JsonObject): JsonObject = t.without(Store.PRIVATE + "at").also { v ->
        v.addProperty("createdAt", store.iso(t.long("at")))
        v.addProperty("userId", t.str("driver"))
        if (!v.has("transactionId")) v.addProperty("transactionId", t.str("_id"))
        val b = store.booking(t.str("bookingId"))
        if (b == null) v.remove("bookingId") else v.add("bookingId", obj(
            "_id" to b.str("_id"), "jobId" to b.num("jobId")?.toInt()?.toString(), "notes" to b.str("notes"),
            "bookingDate" to store.iso(b.long("at")), "price" to b.num("price"), "discountAmount" to b.num("discountAmount"),
            "paymentMode" to b.num("paymentMode")?.toInt(), "status" to store.status(b).toString(),
            "totalAmount" to b.num("totalAmount"), "cancelAmount" to b.num("cancelAmount"), "totalKm" to b.str("totalKm")))
    }

    // ---------------------------------------------------------------- rules

    /** Wallet balance: credits less debits; a rejected payout (status 3) gives its money back. */
    fun balance(d: JsonObject): Double = store.transactions.filter { it.str("driver") == d.str("_id") }
        .filter { !(it.bool("isPayoutRequested") && (it.num("payoutStatus") ?: 0.0).toInt() == 3) }
        .sumOf { if (it.bool("credit")) it.num("amount") ?: 0.0 else -(it.num("amount") ?: 0.0) }

    private fun activePlan(d: JsonObject): String? = store.memberships.filter { it.str("driver") == d.str("_id") }
        .filter { m -> val days = store.plan(m.str("planId"))?.num("validity") ?: 0.0; m.long("at") + (days * 86_400_000).toLong() > store.now() }
        .maxByOrNull { it.long("at") }?.str("planId")

    private fun purposeOf(body: JsonObject): JsonObject = when {
        body.bool("isPurchaseMembership") -> obj("membershipId" to (body.str("membershipId")
            ?.takeIf { store.plan(it) != null } ?: fail(400, "Unknown membership plan")))
        body.bool("isAddWallet") -> obj("isAddWallet" to true)
        else -> fail(400, "Say what the payment is for")
    }

    /** A payment the billing service accepted: a wallet top-up or a membership. */
    fun applyPayment(d: JsonObject, amount: Double, purpose: JsonObject) {
        val plan = purpose.str("membershipId")
        if (plan != null) {
            store.memberships += obj("driver" to d.str("_id"), "planId" to plan, "at" to store.now())
            store.plan(plan)?.num("walletAmount")?.takeIf { it > 0 }?.let { bonus ->
                store.transactions += obj("_id" to store.newId(), "driver" to d.str("_id"), "amount" to bonus, "credit" to true, "at" to store.now())
            }
        } else {
            store.transactions += obj("_id" to store.newId(), "driver" to d.str("_id"), "transactionId" to "ch_" + store.newId().take(10),
                "amount" to amount, "credit" to true, "at" to store.now())
        }
    }

    private fun fingerprint(number: String): String =
        java.security.MessageDigest.getInstance("SHA-256").digest(number.toByteArray()).take(8).joinToString("") { "%02x".format(it) }

    private fun luhn(number: String): Boolean = number.reversed().mapIndexed { i, c ->
        val n = c - '0'
        if (i % 2 == 1) (n * 2).let { if (it > 9) it - 9 else it } else n
    }.sum() % 10 == 0

    fun distanceTo(b: JsonObject, lat: Double, lng: Double): Double {
        val p = store.addresses(b).firstOrNull { it.bool("isPickup") } ?: return Double.MAX_VALUE
        return store.km(lat, lng, p.num("latitude") ?: 0.0, p.num("longitude") ?: 0.0)
    }

    /** Open requests (status 1) within range km of the place, nearest first, that the driver hasn't rejected. */
    fun pendingNear(d: JsonObject, lat: Double, lng: Double, range: Double): List<Pair<Double, JsonObject>> =
        store.bookings.filter { store.status(it) == 1 && it.str("driver") == null && d.str("_id") !in it.arr("ignoredBy").strs() }
            .map { distanceTo(it, lat, lng) to it }.filter { it.first <= range }.sortedBy { it.first }

    /** Today's (driver's local date) earnings and kilometres of completed bookings. */
    private fun today(d: JsonObject, offset: Int): Pair<Double, Double> {
        val day = store.localDate(store.now(), offset)
        val done = store.bookingsOf(d.str("_id")!!).filter { store.status(it) == 8 && store.localDate(store.closedAt(it), offset) == day }
        return done.sumOf { store.earning(it) } to done.sumOf { it.str("totalKm")?.filter { c -> c.isDigit() || c == '.' }?.toDoubleOrNull() ?: 0.0 }
    }

    /** The chart's bars: weekly the last 7 days, monthly the months of this year, yearly the last 5 years. */
    private fun buckets(type: String, offset: Int): List<Pair<String, LongRange>> {
        val zone = ZoneOffset.ofTotalSeconds(offset * 60)
        val today = Instant.ofEpochMilli(store.now()).atOffset(zone).toLocalDate()
        fun range(from: LocalDate, to: LocalDate) = from.atStartOfDay().toInstant(zone).toEpochMilli() until to.atStartOfDay().toInstant(zone).toEpochMilli()
        return when (type) {
            "weekly" -> (6 downTo 0).map { today.minusDays(it.toLong()) }
                .map { it.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) to range(it, it.plusDays(1)) }
            "monthly" -> (1..12).map { LocalDate.of(today.year, it, 1) }
                .map { it.month.getDisplayName(TextStyle.SHORT, Locale.ENGLISH) to range(it, it.plusMonths(1)) }
            "yearly" -> (4 downTo 0).map { LocalDate.of(today.year - it, 1, 1) }.map { it.year.toString() to range(it, it.plusYears(1)) }
            else -> fail(400, "type must be weekly, monthly or yearly")
        }
    }

    /** Checks the proofs the settings ask for at a stop, then keeps them on the stop. */
    fun checkProofs(b: JsonObject, stop: JsonObject, given: JsonObject) {
        val proofs = store.proofsFor(b, stop)
        val pictures = given.get("proofOfDelivery")?.takeIf { it.isJsonArray }?.asJsonArray?.strs()?.filter { it.isNotBlank() } ?: emptyList()
        val sign = given.str("digitalSign")
        val otp = given.str("otp")
        if (proofs["PICTURE"] == true && pictures.isEmpty()) fail(400, "A photo proof is required")
        if (proofs["SIGNATURE"] == true && sign.isNullOrBlank()) fail(400, "The customer's signature is required")
        if ((proofs["OTP"] == true || !otp.isNullOrBlank()) && "OTP" in proofs) {
            if (otp.isNullOrBlank() || stop.str("_id") !in b.arr("otpSentFor").strs() || otp != b.str("otp"))
                fail(400, "Otp does not matched")
        }
        if (pictures.isNotEmpty()) stop.add("proofOfDelivery", json(pictures))
        if (!sign.isNullOrBlank()) stop.addProperty("digitalSign", sign)
    }

    /** The last drop is delivered: the booking completes and the driver's wallet moves. */
    fun complete(b: JsonObject) {
        b.addProperty("status", 8)
        b.addProperty("paymentStatus", 2)
        b.addProperty("closedAt", store.now())
        val driverId = b.str("driver") ?: return
        val cod = (b.num("paymentMode") ?: 0.0).toInt() == 1
        val amount = if (cod) (b.num("totalAmount") ?: 0.0) - store.earning(b) else store.earning(b)
        if (amount > 0) store.transactions += obj("_id" to store.newId(), "driver" to driverId, "bookingId" to b.str("_id"),
            "transactionId" to "bk_" + store.newId().take(10), "amount" to amount, "credit" to !cod, "at" to store.now())
        store.driver(driverId)?.addProperty("isBusy", false)
    }
}
