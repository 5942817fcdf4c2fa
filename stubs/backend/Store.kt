package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.security.SecureRandom
import java.time.Instant
import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * The backend's state: one tenant and everything its drivers see, held in memory as Gson trees
 * and seeded from one JSON file (seed.json beside this file). Records use the app's own JSON field
 * names; the few fields only the backend reads are:
 * - "minutesAgo" on timed records: the time is that many minutes before the backend started
 *   (negative: in the future). It becomes the record's "at" (epoch ms).
 * - drivers: "password", "otp" (the code texted to the driver), "lang", "deviceToken".
 * - tenant: "otp" (the code texted to a number or address with no driver yet),
 *   "dispatchRadiusKm" (how far a booking request reaches).
 * - bookings: "customer", "driver" (ids), "otp" (the customer's delivery code), "ignoredBy" and
 *   "offeredTo" (driver ids), customerRating/customerReview (the driver's review of the customer),
 *   driverRating/driverReview (the customer's of the driver), "round" (trips done).
 * - vehicles, cards, transactions, notifications, memberships: "driver"; messages: "from", "to".
 * Views (login data, bookings, ...) are built from these records at each request.
 */
class Store(seed: JsonObject, private val startedAt: Long = System.currentTimeMillis()) {

    class Fail(val status: Int, message: String) : Exception(message)

    class Session(val token: String, val driverId: String, val scope: String)

    val tenant: JsonObject = seed.obj("tenant") ?: throw IllegalArgumentException("seed has no tenant")
    val settings: JsonObject = tenant.obj("settings") ?: throw IllegalArgumentException("tenant has no settings")
    val customers = list(seed, "customers")
    val drivers = list(seed, "drivers")
    val questions = list(seed, "questions")
    val bankFields = list(seed, "bankFields")
    val requiredDocuments = list(seed, "documents")
    val vehicleCategories = list(seed, "vehicleCategories")
    val vehicleMakes = list(seed, "vehicleMakes")
    val vehicles = list(seed, "vehicles")
    val bookings = list(seed, "bookings")
    val transactions = list(seed, "transactions")
    val cards = list(seed, "cards")
    val plans = list(seed, "plans")
    val memberships = list(seed, "memberships")
    val notifications = list(seed, "notifications")
    val messages = list(seed, "messages")
    val sosRequests = mutableListOf<JsonObject>()
    val supportRequests = mutableListOf<JsonObject>()
    val maskedCalls = mutableListOf<JsonObject>()

    val sessions = LinkedHashMap<String, Session>()
    /** Codes sent and not yet used, by email or by country code + phone. */
    val otps = HashMap<String, String>()
    val uploads = HashMap<String, ByteArray>()
    /** Payments waiting on the gateway page, by id. */
    val gatewayPayments = HashMap<String, JsonObject>()
    /** Payout onboarding links handed out: link id to driver id. */
    val onboardingLinks = HashMap<String, String>()

    // Billing services: they decline until a test's own call says otherwise.
    var paymentsApproved = false
    var onboardingApproved = false
    var maintenance = false

    private fun list(seed: JsonObject, key: String): MutableList<JsonObject> =
        (seed.get(key)?.asJsonArray ?: JsonArray()).objs().map { it.deepCopy() }.onEach { r ->
            r.remove("minutesAgo")?.let { r.addProperty("at", startedAt - (it.asDouble * 60_000).toLong()) }
        }.toMutableList()

    // ---------------------------------------------------------------- ids, time, places

    fun newId(): String = ByteArray(12).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun newToken(): String = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }

    fun now(): Long = System.currentTimeMillis()

    fun iso(at: Long): String = ISO.format(Instant.ofEpochMilli(at))

    /** The local date (yyyy-MM-dd) of a time for a driver whose clock is offset minutes from UTC. */
    fun localDate(at: Long, offsetMinutes: Int): String =
        Instant.ofEpochMilli(at).atOffset(ZoneOffset.ofTotalSeconds(offsetMinutes * 60)).toLocalDate().toString()

    fun km(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
        fun rad(d: Double) = Math.toRadians(d)
        val h = sin(rad(lat2 - lat1) / 2).pow(2) + cos(rad(lat1)) * cos(rad(lat2)) * sin(rad(lng2 - lng1) / 2).pow(2)
        return 2 * 6371.0 * asin(sqrt(h))
    }

    // ---------------------------------------------------------------- lookups

    fun driver(id: String?): JsonObject? = drivers.find { it.str("_id") == id }
    fun customer(id: String?): JsonObject? = customers.find { it.str("_id") == id }
    fun booking(id: String?): JsonObject? = bookings.find { it.str("_id") == id }
    fun question(id: String?): JsonObject? = questions.find { it.str("_id") == id }
    fun bankField(id: String?): JsonObject? = bankFields.find { it.str("_id") == id }
    fun requiredDocument(id: String?): JsonObject? = requiredDocuments.find { it.str("_id") == id }
    fun category(id: String?): JsonObject? = vehicleCategories.find { it.str("_id") == id }
    fun plan(id: String?): JsonObject? = plans.find { it.str("_id") == id }

    fun driverByEmail(email: String?): JsonObject? =
        if (email.isNullOrBlank()) null else drivers.find { it.str("email").equals(email.trim(), true) }

    fun driverByPhone(countryCode: String?, phone: String?): JsonObject? =
        if (phone.isNullOrBlank()) null
        else drivers.find { it.str("phone") == phone.trim() && plusCode(it.str("countryCode")) == plusCode(countryCode) }

    fun plusCode(code: String?): String = "+" + (code ?: "").trim().removePrefix("+")

    fun phoneKey(countryCode: String?, phone: String?) = plusCode(countryCode) + (phone ?: "").trim()

    /** The driver's session tokens of a scope. */
    fun tokensOf(driverId: String, scope: String = "app") =
        sessions.values.filter { it.driverId == driverId && it.scope == scope }.map { it.token }

    fun bookingsOf(driverId: String) = bookings.filter { it.str("driver") == driverId }

    fun vehiclesOf(driverId: String) = vehicles.filter { it.str("driver") == driverId }

    fun offsetOf(meta: JsonObject): Int = meta.str("timezone")?.toIntOrNull() ?: 0

    // ---------------------------------------------------------------- booking rules

    /** Statuses of a booking the driver is carrying. */
    val ongoing = setOf(2, 3, 4, 5, 6, 7, 11)

    fun status(b: JsonObject) = b.num("status")?.toInt() ?: 0

    fun addresses(b: JsonObject) = b.arr("addresses").objs().sortedBy { it.num("index") ?: 0.0 }

    /**
     * Which proofs a stop needs, from the settings' deliveryTypeProof: requiredOn 1 every stop,
     * 2 the first or the last, 3 the last, 4 the first. Returns option to mandatory.
     */
    fun proofsFor(b: JsonObject, address: JsonObject): Map<String, Boolean> {
        val all = addresses(b)
        val i = all.indexOfFirst { it.str("_id") == address.str("_id") }
        val first = i == 0
        val last = i == all.size - 1
        val out = LinkedHashMap<String, Boolean>()
        for (p in settings.arr("deliveryTypeProof").objs()) {
            val on = when (p.num("requiredOn")?.toInt() ?: 0) {
                1 -> true
                2 -> first || last
                3 -> last
                4 -> first
                else -> false
            }
            val option = p.str("option") ?: continue
            if (on) out[option] = (out[option] ?: false) || !p.has("isMandate") || p.bool("isMandate")
        }
        return out
    }

    fun earning(b: JsonObject): Double = (b.num("driverFare") ?: 0.0) + (b.num("tip") ?: 0.0)

    /** When a booking was completed or cancelled, else when it was booked. */
    fun closedAt(b: JsonObject): Long = b.get("closedAt")?.asLong ?: b.long("at")

    // ---------------------------------------------------------------- views (the app's models)

    fun userView(c: JsonObject?): JsonObject = obj(
        "_id" to (c?.str("_id") ?: ""), "firstName" to (c?.str("firstName") ?: ""),
        "lastName" to (c?.str("lastName") ?: ""), "phone" to (c?.str("phone") ?: ""),
        "image" to (c?.str("image") ?: "")
    )

    fun documentView(d: JsonObject): JsonObject =
        d.copy().also { v -> requiredDocument(d.str("documentId"))?.let { v.add("requiredDocument", it.without(PRIVATE)) } }

    /** LoginData. token is the caller's own token, or absent when others see the driver. */
    fun loginView(d: JsonObject, token: String? = null): JsonObject {
        val id = d.str("_id") ?: ""
        val v = d.without(PRIVATE + "at")
        v.addProperty("createdAt", iso(d.long("at")))
        v.addProperty("updatedAt", iso(now()))
        if (token != null) v.addProperty("token", token) else v.remove("token")
        v.add("documents", json(d.arr("documents").objs().map { documentView(it.copy().also { x -> x.addProperty("userId", id) }) }))
        v.add("bankData", json(d.arr("bankData").objs().map { bd ->
            obj("bankFieldId" to bankField(bd.str("bankFieldId"))?.without(PRIVATE), "output" to (bd.str("output") ?: ""),
                "checked" to bd.bool("checked"))
        }))
        v.add("allQues", json(d.arr("allQues").objs().map { qa ->
            obj("_id" to (qa.str("_id") ?: qa.str("questionId")), "answers" to qa.arr("answers"),
                "questionId" to question(qa.str("questionId")))
        }))
        v.add("vehicleDetails", json(vehiclesOf(id).map { car ->
            obj("bedSize" to "", "color" to (car.str("color") ?: ""), "make" to (car.str("make") ?: ""),
                "model" to (car.str("model") ?: ""), "passengerCapacity" to (car.str("passengerCapacity")?.toIntOrNull() ?: 0))
        }))
        v.addProperty("isDocumentUploaded", documentsDone(d))
        val rated = bookingsOf(id).filter { it.has("driverRating") }
        val total = rated.sumOf { it.num("driverRating") ?: 0.0 }
        v.addProperty("avgRating", if (rated.isEmpty()) 0.0 else Math.round(total / rated.size * 10) / 10.0)
        v.addProperty("totalRatedBooking", rated.size.toDouble())
        v.addProperty("totalRating", total)
        v.addProperty("reviewTotal", rated.count { !it.str("driverReview").isNullOrBlank() })
        val lat = d.num("latitude") ?: 0.0
        val lng = d.num("longitude") ?: 0.0
        v.add("userLocation", obj("coordinates" to listOf(lng, lat), "type" to "Point"))
        return v
    }

    /** Every required driver document (type 0) is uploaded. */
    fun documentsDone(d: JsonObject): Boolean {
        val have = d.arr("documents").objs().mapNotNull { it.str("documentId") }.toSet()
        return requiredDocuments.filter { (it.num("type") ?: 0.0) == 0.0 && it.bool("require") }
            .all { it.str("_id") in have }
    }

    fun addressView(b: JsonObject, a: JsonObject): JsonObject {
        val v = a.copy()
        val lat = a.num("latitude") ?: 0.0
        val lng = a.num("longitude") ?: 0.0
        v.add("location", obj("coordinates" to listOf(lng, lat), "type" to "Point"))
        for (k in listOf("address", "area", "block", "building", "floorNumber", "jaddah", "phone", "street", "government"))
            if (!v.has(k)) v.addProperty(k, "")
        v.add("proofOfDelivery", a.arr("proofOfDelivery"))
        v.add("content", a.arr("content"))
        if (!v.has("status")) v.addProperty("status", 2)
        val proofs = proofsFor(b, a)
        v.addProperty("isDeliveryProofRequired", "PICTURE" in proofs)
        v.addProperty("isESignRequired", "SIGNATURE" in proofs)
        v.addProperty("isOtpRequired", "OTP" in proofs)
        v.addProperty("isBarCodeRequired", "BARCODE" in proofs)
        return v
    }

    /** BookingModel as the driver sees it. */
    fun bookingView(b: JsonObject): JsonObject {
        val v = b.without(PRIVATE + listOf("at", "closedAt", "startedAt"))
        val list = addresses(b).map { addressView(b, it) }
        v.add("addresses", json(list))
        v.add("pickup", list.firstOrNull { it.bool("isPickup") } ?: list.firstOrNull())
        v.add("delivery", list.lastOrNull { !it.bool("isPickup") } ?: list.lastOrNull())
        val at = b.long("at")
        v.addProperty("bookingDate", iso(at))
        v.addProperty("createdAt", iso(at))
        v.addProperty("updatedAt", iso(closedAt(b)))
        v.addProperty("bookingLocalDate", iso(at))
        v.add("userId", userView(customer(b.str("customer"))))
        v.add("driverId", driver(b.str("driver"))?.let { loginView(it) })
        v.addProperty("isCustomerRated", b.has("customerRating"))
        v.addProperty("isDriverRated", b.has("driverRating"))
        v.addProperty("isDriverReviewed", !b.str("driverReview").isNullOrBlank())
        v.addProperty("isBookingReviewed", b.has("customerRating"))
        for (k in listOf("discountAmount", "eta", "price", "totalAmount", "orderAmount", "cancelAmount", "driverFare", "tip"))
            if (!v.has(k)) v.addProperty(k, 0.0)
        for (k in listOf("extraHelper", "paymentMode", "paymentStatus", "showPricing")) if (!v.has(k)) v.addProperty(k, 0)
        for (k in listOf("isAgendaCalled", "isTaxi", "isScheduledBooking", "isReScheduledBooking", "isBulkOrder"))
            if (!v.has(k)) v.addProperty(k, false)
        for (k in listOf("notes", "reScheduleDate", "moduleKey", "serviceId", "vehicleCategoryId", "totalKm"))
            if (!v.has(k)) v.addProperty(k, "")
        if (!v.has("noOfTrip")) v.addProperty("noOfTrip", 1)
        v.add("items", b.arr("items"))
        v.add("images", b.arr("images"))
        return v
    }

    companion object {
        /** Fields that only the backend reads. */
        val PRIVATE = listOf("password", "otp", "lang", "deviceToken", "customer", "driver", "ignoredBy", "offeredTo", "otpSentFor", "round", "from", "to")

        private val ISO: DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZone(ZoneOffset.UTC)
        private val random = SecureRandom()

        fun load(file: File): Store = Store(JsonParser.parseString(file.readText()).asJsonObject)
    }
}
