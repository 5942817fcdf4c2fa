/*
 * A stand-in for the app's backend: the dispatcher REST API and its Socket.IO server, which the
 * app reaches at https://backend.example/dispatcher/api/ and https://dispatcher.example/ and which
 * can't be had here. This is a small working replacement on loopback, for tests and local runs;
 * it is not part of the app. Both the REST endpoints (under /dispatcher/api/) and Socket.IO share
 * one port, so the one setting -Dtorronix.backend=http://127.0.0.1:PORT points the app's
 * NetworkModule and SocketHelper at it. It also serves the SDK's servers (SdkServer), which
 * -Dgallevo.sdk.api=http://127.0.0.1:PORT points the SDK at. It speaks the app's sek/hash encryption
 * (com.torronix.AESUtil) both ways and keeps its state in memory, seeded from seed.json.
 *
 * Run alone: mvn -q test-compile exec:java@backend [-Dbackend.port=PORT]
 */
package stubs.backend

import com.corundumstudio.socketio.Configuration
import com.corundumstudio.socketio.SocketIOChannelInitializer
import com.corundumstudio.socketio.SocketIOServer
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import io.netty.buffer.Unpooled
import io.netty.channel.ChannelFutureListener
import io.netty.channel.ChannelHandlerContext
import io.netty.channel.ChannelPipeline
import io.netty.channel.SimpleChannelInboundHandler
import io.netty.handler.codec.http.DefaultFullHttpResponse
import io.netty.handler.codec.http.FullHttpRequest
import io.netty.handler.codec.http.HttpHeaderNames
import io.netty.handler.codec.http.HttpHeaderValues
import io.netty.handler.codec.http.HttpResponseStatus
import io.netty.handler.codec.http.HttpUtil
import io.netty.handler.codec.http.HttpVersion
import io.netty.handler.codec.http.QueryStringDecoder
import io.netty.handler.codec.http.multipart.Attribute
import io.netty.handler.codec.http.multipart.DefaultHttpDataFactory
import io.netty.handler.codec.http.multipart.FileUpload
import io.netty.handler.codec.http.multipart.HttpPostRequestDecoder
import java.io.File
import java.net.ServerSocket
import java.nio.charset.StandardCharsets
import com.torronix.AESUtil
import org.json.JSONObject
import stubs.backend.Store.Fail

class Backend(seed: File = File("stubs/backend/seed.json"), port: Int = 0) {

    val store: Store = Store.load(seed)
    /**
     * Port 0 takes a free port by opening and closing a throwaway socket before the server binds
     * it.
     */
    val port: Int = if (port != 0) port else ServerSocket(0).use { it.localPort }
    /** What -Dtorronix.backend takes. */
    val url = "http://127.0.0.1:${this.port}"
    private val sockets = Sockets(store)
    private val api = Api(store, sockets) { "$url/" }
    /** The driving-detection SDK's servers (-Dgallevo.sdk.api=url). */
    val sdk = SdkServer()
    private var server: SocketIOServer? = null

    init {
        sockets.api = api
    }

    fun start(): Backend {
        val config = Configuration()
        config.setHostname("127.0.0.1")
        config.setPort(port)
        // requests outside /socket.io/ go on to the REST handler
        config.setAllowCustomRequests(true)
        config.setMaxHttpContentLength(16 * 1024 * 1024)
        val s = SocketIOServer(config)
        s.setPipelineFactory(object : SocketIOChannelInitializer() {
            override fun addSocketioHandlers(pipeline: ChannelPipeline) {
                super.addSocketioHandlers(pipeline)
                pipeline.addBefore(WRONG_URL_HANDLER, "rest", Http())
            }
        })
        sockets.install(s)
        s.start()
        server = s
        return this
    }

    fun stop() {
        server?.stop()
        server = null
    }

    // ---------------------------------------------------------------- what tests may do

    /** The billing services accept card charges and gateway payments from now on. */
    fun approvePayments() = synchronized(store) { store.paymentsApproved = true }

    /** The payout onboarding page completes from now on. */
    fun approveOnboarding() = synchronized(store) { store.onboardingApproved = true }

    /** While on, every REST call answers 503. */
    fun setMaintenance(on: Boolean) = synchronized(store) { store.maintenance = on }

    /** A customer places one of the seed's drafts (status 0): it is offered to online drivers nearby. */
    fun placeBooking(id: String) = synchronized(store) {
        val b = store.booking(id) ?: throw IllegalArgumentException("no booking $id")
        check(store.status(b) == 0) { "booking $id is already placed" }
        b.addProperty("status", 1)
        b.addProperty("at", store.now())
        sockets.offer(b)
    }

    /** The customer cancels: drivers offered the request hear of it, and so does the driver carrying it. */
    fun cancelBooking(id: String) = synchronized(store) {
        val b = store.booking(id) ?: throw IllegalArgumentException("no booking $id")
        check(store.status(b) !in setOf(8, 10)) { "booking $id is closed" }
        b.addProperty("status", 10)
        b.addProperty("closedAt", store.now())
        val view = store.bookingView(b)
        val driver = b.str("driver")
        if (driver != null) sockets.toDriver(driver, "bookingStatusChange", view)
        b.arr("offeredTo").strs().filter { it != driver }.forEach { sockets.toDriver(it, "bookingCancelAlert", view) }
    }

    /** The customer writes in a booking's chat. */
    fun customerMessage(bookingId: String, text: String) = synchronized(store) {
        val b = store.booking(bookingId) ?: throw IllegalArgumentException("no booking $bookingId")
        sockets.message(b, b.str("customer")!!, b.str("driver"), text)
    }

    // ---------------------------------------------------------------- HTTP

    private class Out(val status: Int, val body: ByteArray = ByteArray(0), val type: String = "application/json",
                      val headers: Map<String, String> = emptyMap())

    private inner class Http : SimpleChannelInboundHandler<FullHttpRequest>() {
        override fun channelRead0(ctx: ChannelHandlerContext, req: FullHttpRequest) {
            val out = try {
                synchronized(store) { serve(req) }
            } catch (e: Exception) {
                e.printStackTrace()
                plain(500, e.toString())
            }
            val res = DefaultFullHttpResponse(HttpVersion.HTTP_1_1, HttpResponseStatus.valueOf(out.status), Unpooled.wrappedBuffer(out.body))
            if (out.status != 204) {
                res.headers().set(HttpHeaderNames.CONTENT_TYPE, out.type)
                res.headers().set(HttpHeaderNames.CONTENT_LENGTH, out.body.size)
            }
            out.headers.forEach { (k, v) -> res.headers().set(k, v) }
            val keepAlive = HttpUtil.isKeepAlive(req)
            if (keepAlive) res.headers().set(HttpHeaderNames.CONNECTION, HttpHeaderValues.KEEP_ALIVE)
            val f = ctx.writeAndFlush(res)
            if (!keepAlive) f.addListener(ChannelFutureListener.CLOSE)
        }
    }

    private fun plain(status: Int, message: String?) =
        Out(status, obj("message" to (message ?: "")).toString().toByteArray(StandardCharsets.UTF_8))

    private fun html(text: String) = Out(200, "<html><body><p>$text</p></body></html>".toByteArray(StandardCharsets.UTF_8), "text/html")

    private fun redirect(to: String) = Out(302, headers = mapOf("Location" to to))

    private fun serve(req: FullHttpRequest): Out {
        val decoder = QueryStringDecoder(req.uri())
        val path = decoder.path()
        val method = req.method().name()
        return when {
            path.startsWith("/dispatcher/api/") -> try {
                api(req, method, path.removePrefix("/dispatcher/api/"), decoder.parameters().mapValues { it.value.firstOrNull() ?: "" })
            } catch (e: Fail) {
                plain(e.status, e.message)
            }
            sdk.handles(path) -> {
                val (status, body) = sdk.serve(method, path, decoder.parameters().mapValues { it.value.firstOrNull() ?: "" },
                    req.content().toString(StandardCharsets.UTF_8))
                Out(status, body.toByteArray(StandardCharsets.UTF_8))
            }
            path.startsWith("/uploads/") ->
                store.uploads[path.removePrefix("/uploads/")]?.let { Out(200, it, "image/jpeg") } ?: plain(404, "Not found")
            path == "/gateway/pay" && method == "POST" -> {
                val form = form(req)
                // Payments stay declined until a test calls approvePayments. The order is removed
                // before that check, so a declined order can't be paid later.
                val pay = store.gatewayPayments.remove(form["order_id"]) ?: return plain(404, "Unknown payment")
                if (!store.paymentsApproved) return redirect("$url/gateway/cancel")
                api.applyPayment(store.driver(pay.str("driver"))!!, pay.num("amount") ?: 0.0, pay.obj("purpose")!!)
                redirect("$url/gateway/return")
            }
            path == "/gateway/return" -> html("Payment received")
            path == "/gateway/cancel" -> html("Payment declined")
            path.startsWith("/connect/onboard/") -> {
                // Onboarding links finish only after approveOnboarding. Before that, the page says
                // so and the driver's payout flags stay as they are.
                val d = store.driver(store.onboardingLinks[path.removePrefix("/connect/onboard/")]) ?: return plain(404, "Unknown link")
                if (!store.onboardingApproved) return html("Onboarding is not complete")
                d.addProperty("isPayoutEnabled", true)
                d.addProperty("isStripeEnabled", true)
                redirect("$url/connect/onboardSuccess")
            }
            path == "/connect/onboardSuccess" -> html("Payouts are enabled")
            else -> plain(404, "Not found")
        }
    }

    private fun api(req: FullHttpRequest, method: String, rawPath: String, query: Map<String, String>): Out {
        // While setMaintenance is on, every call under /dispatcher/api/ fails with 503 before any
        // header is read.
        if (store.maintenance) throw Fail(503, "We are down for maintenance. Please try again later")
        val prefix = store.settings.str("dispatcherApiPrefix")?.ifBlank { null } ?: "v1"
        val path = rawPath.removePrefix("$prefix/")
        val (handler, params) = api.find(method, path) ?: throw Fail(404, "No such endpoint: $method $path")
        val header = { name: String -> req.headers().get(name) }
        // the four headers come packed and encrypted as sek/hash
        val sek = header("sek") ?: throw Fail(400, "The request has no sek/hash headers")
        val meta = decrypt(JSONObject().put("sek", sek).put("hash", header("hash") ?: ""))
        meta.str("appid")?.takeIf { it.isNotBlank() && path != "globalSettings" }?.let {
            if (it != store.settings.str("appId")) throw Fail(400, "Unknown App ID")
        }
        var body = JsonObject()
        var file: ByteArray? = null
        if (method == "POST" || method == "PUT") {
            val type = req.headers().get(HttpHeaderNames.CONTENT_TYPE) ?: ""
            if (type.startsWith("multipart/", true)) {
                // multipart passes unencrypted
                val parts = HttpPostRequestDecoder(DefaultHttpDataFactory(false), req)
                try {
                    // Only the part named "file" is kept; any other multipart field is dropped.
                    file = (parts.getBodyHttpData("file") as? FileUpload)?.get()
                } finally {
                    parts.destroy()
                }
            } else {
                val text = req.content().toString(StandardCharsets.UTF_8)
                if (text.isNotBlank()) {
                    val sealed = try { JSONObject(text) } catch (e: Exception) { throw Fail(400, "The body is not JSON") }
                    if (!sealed.has("hash")) throw Fail(400, "The body must be encrypted")
                    body = decrypt(sealed)
                }
            }
        }
        val reply = handler(Api.Req(params, query, header, meta, body, file))
        // A 204 goes out with no body, so it is neither encrypted nor given a content type.
        if (reply.status == 204) return Out(204, headers = reply.headers)
        val sealed = AESUtil().secKeyEncryptWithAppKey(reply.body.toString()) ?: throw Fail(500, "Encryption failed")
        return Out(reply.status, sealed.toString().toByteArray(StandardCharsets.UTF_8), headers = reply.headers)
    }

    private fun decrypt(sealed: JSONObject): JsonObject {
        val text = AESUtil().secKeyDecryptedWithSek(sealed) ?: throw Fail(400, "The request could not be decrypted")
        return try { JsonParser.parseString(text).asJsonObject } catch (e: Exception) { throw Fail(400, "The request is not a JSON object") }
    }

    private fun form(req: FullHttpRequest): Map<String, String> {
        val parts = HttpPostRequestDecoder(DefaultHttpDataFactory(false), req)
        try {
            return parts.bodyHttpDatas.filterIsInstance<Attribute>().associate { it.name to it.value }
        } finally {
            parts.destroy()
        }
    }
}

/** Starts the backend on 127.0.0.1: arguments [port (default 8090)] [seed file]. */
fun main(args: Array<String>) {
    val port = args.getOrNull(0)?.toInt() ?: 8090
    val seed = File(args.getOrNull(1) ?: "stubs/backend/seed.json")
    val backend = Backend(seed, port).start()
    println("Backend stand-in on ${backend.url} (app: -Dtorronix.backend=${backend.url}). Ctrl-C stops it.")
    Runtime.getRuntime().addShutdownHook(Thread { backend.stop() })
    Thread.currentThread().join()
}
