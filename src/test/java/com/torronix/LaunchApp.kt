/*
 * Runs the app once for Launcher. withApp starts the backend, the steps come from the app.steps
 * property, and the run prints the activity's name, the visible texts, the last toast and the last
 * intent sent to another app. With native graphics it then draws each window onto one bitmap the
 * size of the decor view and saves it as a PNG.
 */
package com.torronix

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.WindowManager
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.FileOutputStream

/**
 * Not a test (surefire's includes don't match its name): Launcher runs it. It starts the backend
 * stand-in and the app, runs the steps, prints what the screen shows and saves a screenshot where
 * native graphics load.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class LaunchApp {

    @Test
    fun run() {
        withApp { _ ->
            start().steps(System.getProperty("app.steps", ""))
            println("== ${activity.javaClass.simpleName}")
            texts().forEach { println("  $it") }
            ShadowToast.getTextOfLatestToast()?.let { println("last toast: $it") }
            // A chooser intent carries the shared intent in EXTRA_INTENT, so that one is read when
            // present. It prints EXTRA_TEXT, or else the data URI, or else nothing.
            sentOut.lastOrNull()?.let {
                val shared = it.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java) ?: it
                println("last sent to another app: ${it.action} ${shared.getStringExtra(Intent.EXTRA_TEXT) ?: it.dataString ?: ""}")
            }
            // Without native graphics the windows cannot be drawn, so the run ends after the
            // texts.
            if (System.getProperty("robolectric.graphicsMode") != "NATIVE") {
                println("no screenshot: native graphics don't load on this platform")
                return@withApp
            }
            val root = activity.window.decorView
            // Windows are drawn in the order windows() gives them onto this one bitmap, so a later
            // window, such as a dialog, covers earlier ones.
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            for (window in windows()) {
                val params = window.layoutParams as WindowManager.LayoutParams
                if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) {
                    // The dim is drawn over what is already painted. For example, a dimAmount of
                    // 0.6 gives alpha 153 black.
                    canvas.drawColor(Color.argb((params.dimAmount * 255).toInt(), 0, 0, 0))
                }
                // a dialog's window sits where its gravity puts it (centred by default)
                val frame = Rect()
                // For example, a 300x200 window centred in a 360x640 root gets a frame at left 30,
                // top 220.
                Gravity.apply(params.gravity, window.width, window.height, Rect(0, 0, root.width, root.height), frame)
                canvas.save()
                canvas.translate(frame.left.toFloat(), frame.top.toFloat())
                window.draw(canvas)
                canvas.restore()
            }
            // Defaults to target/screen.png when Launcher gave no path.
            val out = System.getProperty("app.screenshot", "target/screen.png")
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("screenshot: $out")
        }
    }
}
