package com.torronix

import com.torronix.utils.AppController
import org.junit.Assert.assertTrue
import stubs.backend.Backend
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** The seed's tenant and driver. */
const val APP_CODE = "TORRONIX"
const val DRIVER_EMAIL = "asha@torronix.test"
const val DRIVER_PASSWORD = "Asha@1234"

/** Starts the backend stand-in, points the app at it, and runs block on a fresh app run. */
fun withApp(grantPermissions: Boolean = true, block: AppRun.(Backend) -> Unit) {
    val backend = Backend().start()
    System.setProperty("torronix.backend", "http://127.0.0.1:${backend.port}")
    try {
        AppRun(grantPermissions).also { it.backend = backend }.use { it.block(backend) }
    } finally {
        backend.stop()
    }
}

/** From the first start to the sign-in screen: the tenant's code, then past the walkthrough. */
fun AppRun.toSignIn(): AppRun = start().type("etAppId", APP_CODE).click("btYes").click("tvSkip")

fun AppRun.signIn(email: String = DRIVER_EMAIL, password: String = DRIVER_PASSWORD): AppRun =
    click("tvLoginWith").type("etEmail", email).type("etPassword", password)
        .click("ivCheckBox").click("btnLogIn")

/** The stored settings of the tenant the app was started for. */
fun tenant() = AppController.globalSettings

fun AppRun.shows(text: String) = assertTrue("$text not in ${texts()}", texts().any { text in it })

/** The photo the camera takes. */
fun photo(): File = File.createTempFile("photo", ".png").also {
    ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "png", it)
    it.deleteOnExit()
}
