package com.torronix

import android.app.Activity
import android.app.ActivityManager
import android.app.NotificationManager
import android.app.Service
import android.content.ComponentName
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.AdapterView
import android.widget.EditText
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputLayout
import com.ncorti.slidetoact.SlideToActView
import com.torronix.sockethelper.SocketHelper
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowMediaPlayer
import stubs.backend.Backend
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration

/**
 * Runs the app under Robolectric as the host would: starts Splash, launches each activity the app
 * starts, hands results back to the caller when one finishes, and lets a run type into and click
 * views by their id name, in whichever window shows them (dialogs included). Services the app
 * starts are created and given each start, and destroyed when stopped. Permission requests are
 * answered as the user would: all granted, or all denied. A single-task activity started again
 * gets the new intent.
 */
class AppRun(var grantPermissions: Boolean = true) : Closeable {

    private val answered = HashSet<Any>()

    /**
     * The image the camera app takes and the photo picker picks: the one the run names for the
     * camera (torronix.camera.image, as the CameraX stand-in's frames).
     */
    var image: File? = System.getProperty("torronix.camera.image")?.let(::File)

    /** The backend stand-in the app talks to, where a run's customer places bookings. */
    var backend: Backend? = null

    private val stack = ArrayList<Pair<ActivityController<out Activity>, Activity?>>()

    private val stopped = HashSet<Activity>()

    private val services = HashMap<String, ServiceController<out Service>>()

    /** The class names of the app's services the host is running. */
    val running: Set<String> get() = services.keys

    /** The intents handed to other apps (share sheet, dialer, browser), oldest first. */
    val sentOut = ArrayList<Intent>()

    val activity: Activity get() = stack.last().first.get()

    init {
        // FileProvider keeps each authority's roots in a static map, which outlives a test's
        // device: this run's app has directories of its own
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }
            .let { (it.get(null) as MutableMap<*, *>).clear() }
        // a socket built by an earlier run's late work (Home's token fetch, 2 s after its resume)
        // points at that run's backend, and the app would wait on it instead of connecting
        SocketHelper.disconnectSocket()
        // the process starts with the manifest's content providers created, as Android does
        val app = RuntimeEnvironment.getApplication()
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        info.providers?.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
        // the device plays any sound the app gives its media player
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1_000, 0) }
    }

    fun start(intent: Intent? = null): AppRun {
        launch(Robolectric.buildActivity(Splash::class.java, intent), null)
        return settle()
    }

    /**
     * Runs the main looper, letting the app's clock run, and waits for background work (network,
     * DataStore) until no activity has been started or closed for quietMs of the app's time,
     * launching and closing activities on the way.
     */
    fun settle(quietMs: Long = 5_000, maxMs: Long = 30_000): AppRun {
        val end = System.currentTimeMillis() + maxMs
        var quiet = 0L
        while (System.currentTimeMillis() < end && quiet < quietMs) {
            tick()
            quiet = if (hostStep()) 0 else quiet + TICK
            Thread.sleep(20)
        }
        return this
    }

    /** Waits until a view with this id name shows, in any window. */
    fun waitFor(id: String, maxMs: Long = 20_000): View {
        val end = System.currentTimeMillis() + maxMs
        while (true) {
            find(id)?.let { return it }
            check(System.currentTimeMillis() < end) { "no view $id on ${activity.javaClass.simpleName}: ${texts()}" }
            tick()
            hostStep()
            Thread.sleep(50)
        }
    }

    /**
     * Lets 100 ms of the app's clock pass on the main looper (delayed posts run in order), then
     * does a frame's part that moves slides and scrolls on (a drawer opening): no surface draws here.
     */
    private fun tick() {
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK))
        windows().forEach { root -> tree(root).forEach { it.computeScroll() } }
    }

    /**
     * Taps the view: a view that takes no clicks passes the tap to the nearest parent that does. A
     * slide control is slid to its end.
     */
    fun click(id: String): AppRun {
        var view = waitFor(id)
        if (view is SlideToActView) {
            view.completeSlider()
            return settle()
        }
        while (!view.isClickable && view.parent is View) view = view.parent as View
        view.performClick()
        return settle()
    }

    /** A finger's stroke across the view, from its left to its right edge (a signature). */
    fun draw(id: String): AppRun {
        val view = waitFor(id)
        val y = view.height / 2f
        val time = android.os.SystemClock.uptimeMillis()
        val points = (0..10).map { view.width * it / 10f }
        points.forEachIndexed { i, x ->
            val action = when (i) {
                0 -> MotionEvent.ACTION_DOWN
                points.size - 1 -> MotionEvent.ACTION_UP
                else -> MotionEvent.ACTION_MOVE
            }
            MotionEvent.obtain(time, time + i * 16L, action, x, y + (i % 3) * 4f, 0).also {
                view.dispatchTouchEvent(it)
                it.recycle()
            }
        }
        return settle()
    }

    /**
     * A row of the list (from 1) held and dragged onto another: the list's ItemTouchHelper gets
     * the move a finger's drag ends in (Robolectric's touch events don't drive its drags).
     */
    fun drag(list: String, from: Int, to: Int): AppRun {
        val rows = waitFor(list) as RecyclerView
        val helper = (0 until rows.itemDecorationCount).map { rows.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().first()
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onMove(rows, rows.findViewHolderForAdapterPosition(from - 1)!!, rows.findViewHolderForAdapterPosition(to - 1)!!)
        return settle()
    }

    /**
     * Types into the view, or into the field of a TextInputLayout, picks a drop-down's entry, or
     * gives a rating bar that many stars.
     */
    fun type(id: String, text: String): AppRun {
        when (val view = waitFor(id)) {
            is TextInputLayout -> view.editText!!.setText(text)
            is RatingBar -> view.rating = text.toFloat()
            is AdapterView<*> -> view.setSelection((0 until view.adapter.count).first {
                text in tree(view.adapter.getView(it, null, view)).mapNotNull { v -> (v as? TextView)?.text?.toString() }
            })
            else -> (view as TextView).text = text
        }
        return settle()
    }

    /** The device's GPS gets a fix here, as the location services hand it to the app. */
    fun locate(latitude: Double, longitude: Double): AppRun {
        val app = RuntimeEnvironment.getApplication()
        val fix = Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            accuracy = 5f
            time = System.currentTimeMillis()
            elapsedRealtimeNanos = android.os.SystemClock.elapsedRealtimeNanos()
        }
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(fix)
        return settle()
    }

    /** Play services hands the app a push of this type about the booking, as FCM delivers one. */
    fun push(type: String, bookingId: String): AppRun {
        val app = RuntimeEnvironment.getApplication()
        app.startService(Intent("com.google.firebase.MESSAGING_EVENT")
            .setClassName(app, "com.torronix.pushnotification.PushNotifications")
            .putExtra("title", "Booking").putExtra("message", "About booking $bookingId")
            .putExtra("pushType", type).putExtra("bookingId", bookingId))
        return settle()
    }

    /** The user taps the latest notification. */
    fun tapNotification(): AppRun {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last().contentIntent.send()
        return settle()
    }

    /**
     * A run's steps: "id" clicks that view, "id=text" types text into it (or picks that entry of a
     * drop-down); "id#n" is the n-th view with that id (a name that is no id is a text shown).
     * "restart" closes the app and starts it again with its stored data; "allow" and "deny" set the
     * answer to permission requests.
     * "location=LAT:LNG" is a GPS fix; "place=ID" has the customer place the backend's booking ID;
     * "id~" draws a stroke across the view; "list:2>1" drags the list's row 2 onto row 1;
     * "wait=id" waits for that view (or text) to show; "push=TYPE:ID" is a push about booking ID,
     * and "notification" taps the latest notification.
     */
    fun steps(steps: String): AppRun {
        steps.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            val eq = it.indexOf('=')
            when {
                it == "restart" -> restart()
                it == "allow" || it == "deny" -> grantPermissions = it == "allow"
                it.startsWith("location=") -> it.substring(9).split(":").let { (lat, lng) -> locate(lat.toDouble(), lng.toDouble()) }
                it.startsWith("place=") -> backend!!.placeBooking(it.substring(6)).also { settle() }
                it.startsWith("wait=") -> waitFor(it.substring(5)).also { settle() }
                it.startsWith("push=") -> it.substring(5).split(":").let { (type, id) -> push(type, id) }
                it == "notification" -> tapNotification()
                it.endsWith("~") -> draw(it.dropLast(1))
                it.contains('>') -> it.split(':', '>').let { (list, from, to) -> drag(list, from.toInt(), to.toInt()) }
                eq < 0 -> click(it)
                else -> type(it.substring(0, eq), it.substring(eq + 1))
            }
        }
        return this
    }

    /** The device turns: the top activity is made again from its saved state. */
    fun rotate(): AppRun {
        stack.last().first.recreate()
        return settle()
    }

    /** The user closes the app and starts it again: its stored data stays. */
    fun restart(): AppRun {
        close()
        return start()
    }

    /**
     * The shown view with this id name, top window first; "id#n" is the n-th of them (from 1), as
     * for the rows of a list. A name that is no id is a text the view shows (a tab's label).
     */
    fun find(id: String): View? {
        val app = RuntimeEnvironment.getApplication()
        val name = id.substringBefore('#')
        // the app's ids, else the platform's (the views of stand-ins built in code)
        val viewId = app.resources.getIdentifier(name, "id", app.packageName)
            .takeIf { it != 0 } ?: app.resources.getIdentifier(name, "id", "android")
        val match: (View) -> Boolean =
            if (viewId != 0) { v -> v.id == viewId } else { v -> v is TextView && v.text.toString() == name }
        val shown = windows().asReversed().flatMap { root -> tree(root).filter { match(it) && it.isShown } }
        return shown.getOrNull((id.substringAfter('#', "1").toInt()) - 1)
    }

    /** Every shown text, top window last. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    private fun texts(root: View): List<String> = tree(root).filter { it.isShown && it is TextView && it.text.isNotBlank() }
        .map { if (it is EditText) "[${it.text}]" else (it as TextView).text.toString() }

    /** The view and all views inside it, in drawing order. */
    private fun tree(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { tree(v.getChildAt(it)) } else emptyList()

    /**
     * The top activity's shown windows, bottom first: its own window lies under its dialogs, and
     * those under their pop-ups. None once the app has closed all of them.
     */
    fun windows(): List<View> {
        if (stack.isEmpty()) return emptyList()
        val global = WindowManagerGlobal.getInstance()
        val shown = global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
        val tokens = hashSetOf(activity.window.attributes.token)
        val mine = ArrayList<View>()
        while (true) {
            val more = shown.filter { it !in mine && (it.layoutParams as WindowManager.LayoutParams).token in tokens }
            if (more.isEmpty()) break
            mine += more
            more.forEach { tokens += it.windowToken }
        }
        return mine.sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
    }

    /** The host's part: starts what the app started, closes what it finished. Tells whether it did anything. */
    private fun hostStep(): Boolean {
        var acted = false
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            val name = intent.component?.className
            if (name == null) {
                answer(intent)
                acted = true
                continue
            }
            val cls = Class.forName(name)
            if (!Activity::class.java.isAssignableFrom(cls)) continue
            // a single-task activity already running gets the intent, and what covers it closes
            val mode = RuntimeEnvironment.getApplication().packageManager.getActivityInfo(intent.component!!, 0).launchMode
            val running = stack.lastOrNull { it.first.get().javaClass == cls && !it.first.get().isFinishing }
            if (running != null && mode == ActivityInfo.LAUNCH_SINGLE_TASK) {
                stack.takeLastWhile { it !== running }.forEach { it.first.get().finish() }
                running.first.newIntent(intent)
                acted = true
                continue
            }
            @Suppress("UNCHECKED_CAST")
            launch(Robolectric.buildActivity(cls as Class<Activity>, intent), stack.lastOrNull()?.first?.get())
            acted = true
        }
        while (true) {
            val intent = app.nextStartedService ?: break
            val name = intent.component?.className ?: continue
            @Suppress("UNCHECKED_CAST")
            val service = services.getOrPut(name) {
                Robolectric.buildService(Class.forName(name) as Class<Service>, intent).create()
            }
            service.withIntent(intent).startCommand(0, services.size)
            acted = true
        }
        while (true) {
            val intent = app.nextStoppedService ?: break
            services.remove(intent.component?.className)?.destroy()
            acted = true
        }
        if (acted) tellRunningServices()
        for (entry in stack.toList()) {
            val a = entry.first.get()
            val request = shadowOf(a).lastRequestedPermission ?: continue
            if (!answered.add(request)) continue
            val perms = request.requestedPermissions
            if (grantPermissions) app.grantPermissions(*perms) else app.denyPermissions(*perms)
            val result = if (grantPermissions) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
            a.onRequestPermissionsResult(request.requestCode, perms, IntArray(perms.size) { result })
            acted = true
        }
        for (entry in stack.toList()) {
            val a = entry.first.get()
            if (!a.isFinishing) tree(a.window.decorView).filterIsInstance<WebView>().forEach { if (browse(a, it)) acted = true }
        }
        for (entry in stack.toList().asReversed()) {
            val a = entry.first.get()
            if (!a.isFinishing) continue
            stack.remove(entry)
            entry.first.pause()
            // the activity below comes to the front: started again, given the result, resumed
            val below = stack.lastOrNull()?.first?.takeIf { !it.get().isFinishing }
            if (below != null && stopped.remove(below.get())) below.restart()
            val caller = entry.second
            val shadow = shadowOf(a)
            if (caller != null && !caller.isFinishing) {
                shadowOf(caller).receiveResult(a.intent, shadow.resultCode, shadow.resultIntent)
            }
            below?.resume()
            entry.first.stop().destroy()
            acted = true
        }
        return acted
    }

    /**
     * The host's answer to an intent that no app activity takes: the camera and the photo picker
     * hand over the run's image, or come back cancelled, as when the user backs out. Other apps
     * (dialer, browser, settings) give nothing back.
     */
    private fun answer(intent: Intent) {
        val caller = stack.lastOrNull()?.first?.get() ?: return
        val file = image
        val result = when (intent.action) {
            MediaStore.ACTION_IMAGE_CAPTURE -> file?.let {
                // the photo goes where the caller asked, or back as a thumbnail
                val out = intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)
                    ?: return@let Intent().putExtra("data", BitmapFactory.decodeFile(it.path))
                caller.contentResolver.openOutputStream(out)!!.use { o -> it.inputStream().use { i -> i.copyTo(o) } }
                Intent()
            }
            MediaStore.ACTION_PICK_IMAGES, Intent.ACTION_OPEN_DOCUMENT, Intent.ACTION_GET_CONTENT ->
                file?.let { Intent().setData(Uri.fromFile(it)) }
            else -> {
                // permission requests are answered below, by the host itself
                if (intent.action != "android.content.pm.action.REQUEST_PERMISSIONS") sentOut += intent
                return
            }
        }
        shadowOf(caller).receiveResult(intent, if (result != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, result)
    }

    /**
     * The browser's part for a WebView (HostWebView keeps what it was asked to load): fetches the
     * page, asks the app's WebViewClient before following each redirect, and tells it when the
     * page starts and finishes, as a browser does. Tells whether there was a page to load.
     */
    private fun browse(a: Activity, view: WebView): Boolean {
        val shadow = Shadow.extract<HostWebView>(view)
        var (url, body) = shadow.pending ?: return false
        shadow.pending = null
        val client = shadow.webViewClient ?: return true
        repeat(10) {
            val conn = URL(url).openConnection() as HttpURLConnection
            val next = try {
                conn.instanceFollowRedirects = false
                body?.let { form ->
                    conn.requestMethod = "POST"
                    conn.doOutput = true
                    conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
                    conn.outputStream.use { it.write(form) }
                }
                val code = conn.responseCode
                conn.getHeaderField("Location")?.takeIf { code in 300..399 }?.let { URL(URL(url), it).toString() }
            } catch (e: IOException) {
                return true
            } finally {
                conn.disconnect()
            }
            if (next == null) {
                client.onPageStarted(view, url, null)
                if (!a.isFinishing) client.onPageFinished(view, url)
                return true
            }
            if (client.shouldOverrideUrlLoading(view, redirect(next)) || a.isFinishing) return true
            url = next
            body = null
        }
        return true
    }

    private fun redirect(url: String) = object : WebResourceRequest {
        override fun getUrl(): Uri = Uri.parse(url)
        override fun isForMainFrame() = true
        override fun isRedirect() = true
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    private fun launch(controller: ActivityController<out Activity>, caller: Activity?) {
        val below = stack.lastOrNull()?.first?.takeIf { !it.get().isFinishing }
        below?.pause()
        stack.add(controller to caller)
        controller.setup().visible()
        // an opaque activity stops the one it covers; a translucent one (a permission request's) doesn't
        val style = controller.get().obtainStyledAttributes(intArrayOf(android.R.attr.windowIsTranslucent))
        val opaque = !style.getBoolean(0, false) && !controller.get().window.isFloating
        style.recycle()
        if (below != null && opaque) {
            below.stop()
            stopped += below.get()
        }
    }

    companion object {
        private const val TICK = 100L
    }

    override fun close() {
        stack.asReversed().forEach { runCatching { it.first.pause().stop().destroy() } }
        stack.clear()
        stopped.clear()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (app.nextStartedActivity != null) continue
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
        tellRunningServices()
    }

    /** The system's list of running services (ActivityManager.getRunningServices) is the host's. */
    private fun tellRunningServices() {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(services.keys.map {
            ActivityManager.RunningServiceInfo().apply { service = ComponentName(app, it) }
        })
    }
}
