package com.torronix

import org.junit.runner.JUnitCore
import kotlin.system.exitProcess

/**
 * Starts the app the way a user would, under Robolectric (the host here), against the backend
 * stand-in on loopback: `mvn -q test-compile exec:exec@run -Dapp.steps=...`. Arguments: the
 * screenshot's path, the steps (see AppRun.steps) and the image the camera takes.
 */
object Launcher {
    @JvmStatic
    fun main(args: Array<String>) {
        System.setProperty("robolectric.usePreinstrumentedJars", "false")
        if (System.getProperty("robolectric.graphicsMode") == null) {
            // Robolectric's native graphics have no Linux Arm build: there only texts are printed
            val arm = System.getProperty("os.name").lowercase().contains("linux") &&
                System.getProperty("os.arch") in setOf("aarch64", "arm64")
            System.setProperty("robolectric.graphicsMode", if (arm) "LEGACY" else "NATIVE")
        }
        args.getOrNull(0)?.let { System.setProperty("app.screenshot", it) }
        args.getOrNull(1)?.let { System.setProperty("app.steps", it) }
        args.getOrNull(2)?.takeIf { it.isNotBlank() }?.let { System.setProperty("torronix.camera.image", it) }
        val result = JUnitCore().run(LaunchApp::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}
