package com.torronix

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.WindowManagerGlobal
import android.widget.EditText
import android.widget.TextView
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import java.io.Closeable
import java.time.Duration

/**
 * Runs the app under Robolectric as the host would: starts Splash, launches each activity the app
 * starts, hands results back to the caller when one finishes, and lets a run type into and click
 * views by their id name, in whichever window shows them (dialogs included). Services the app
 * starts are created and given each start, and destroyed when stopped. Permission requests are
 * answered as the user would: all granted, or all denied.
 */
class AppRun(private val grantPermissions: Boolean = true) : Closeable {

    private val answered = HashSet<Any>()

    private val stack = ArrayList<Pair<ActivityController<out Activity>, Activity?>>()

    private val services = HashMap<String, ServiceController<out Service>>()

    val activity: Activity get() = stack.last().first.get()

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

    /** Lets 100 ms of the app's clock pass on the main looper (delayed posts run in order). */
    private fun tick() = shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(TICK))

    fun click(id: String): AppRun {
        waitFor(id).performClick()
        return settle()
    }

    fun type(id: String, text: String): AppRun {
        (waitFor(id) as TextView).text = text
        return settle()
    }

    /** A run's steps: "id" clicks that view, "id=text" types text into it. */
    fun steps(steps: String): AppRun {
        steps.split(",").map { it.trim() }.filter { it.isNotEmpty() }.forEach {
            val eq = it.indexOf('=')
            if (eq < 0) click(it) else type(it.substring(0, eq), it.substring(eq + 1))
        }
        return this
    }

    fun find(id: String): View? {
        val res = RuntimeEnvironment.getApplication().resources
        val viewId = res.getIdentifier(id, "id", RuntimeEnvironment.getApplication().packageName)
        if (viewId == 0) return null
        return windows().asReversed().firstNotNullOfOrNull { root ->
            root.findViewById<View>(viewId)?.takeIf { it.isShown }
        }
    }

    /** Every shown text, top window last. */
    fun texts(): List<String> = windows().flatMap { texts(it) }

    private fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        v is TextView && v.text.isNotBlank() -> listOf(if (v is EditText) "[${v.text}]" else v.text.toString())
        else -> emptyList()
    }

    /** The shown windows, bottom first: an activity's own window lies under its dialogs. */
    fun windows(): List<View> {
        val global = WindowManagerGlobal.getInstance()
        return global.viewRootNames.mapNotNull { global.getRootView(it) }.filter { it.isShown }
            .sortedBy { (it.layoutParams as WindowManager.LayoutParams).type }
    }

    /** The host's part: starts what the app started, closes what it finished. Tells whether it did anything. */
    private fun hostStep(): Boolean {
        var acted = false
        val app = shadowOf(RuntimeEnvironment.getApplication())
        while (true) {
            val intent = app.nextStartedActivity ?: break
            val name = intent.component?.className ?: continue
            val cls = Class.forName(name)
            if (!Activity::class.java.isAssignableFrom(cls)) continue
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
        for (entry in stack.toList().asReversed()) {
            val a = entry.first.get()
            if (!a.isFinishing) continue
            stack.remove(entry)
            val caller = entry.second
            val shadow = shadowOf(a)
            if (caller != null && !caller.isFinishing) {
                shadowOf(caller).receiveResult(a.intent, shadow.resultCode, shadow.resultIntent)
            }
            entry.first.pause().stop().destroy()
            stack.lastOrNull()?.first?.let { if (!it.get().isFinishing) it.resume() }
            acted = true
        }
        return acted
    }

    private fun launch(controller: ActivityController<out Activity>, caller: Activity?) {
        stack.lastOrNull()?.first?.let { if (!it.get().isFinishing) it.pause() }
        stack.add(controller to caller)
        controller.setup().visible()
    }

    companion object {
        private const val TICK = 100L
    }

    override fun close() {
        stack.asReversed().forEach { runCatching { it.first.pause().stop().destroy() } }
        stack.clear()
        services.values.forEach { runCatching { it.destroy() } }
        services.clear()
    }
}
