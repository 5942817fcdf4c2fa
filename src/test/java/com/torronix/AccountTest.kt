package com.torronix

import android.content.Context
import android.content.Intent
import android.webkit.WebView
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import com.torronix.backgroundservice.LocationService
import com.torronix.backgroundservice.SocketService
import com.torronix.pref.preferenceName
import com.torronix.sockethelper.SocketHelper
import com.torronix.views.scanqr.QrScanner
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import stubs.backend.str
import java.io.File

/** Account, support, chat, notifications and QR scanning, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class AccountTest {

    /**
     * Ends on Home, with toggleButton shown, so every step string after it starts from there.
     */
    private fun AppRun.home() = apply { toSignIn().signIn().waitFor("toggleButton") }

    /**
     * The signed-in driver's stored record; !! turns a missing record into a test failure.
     */
    private fun Backend.driver() = store.driverByPhone("+91", "9876543210")!!

    /**
     * The text of the latest toast, as Robolectric recorded it.
     */
    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The frames the scanner's camera sees. */
    private fun camera(image: File) = System.setProperty("torronix.camera.image", image.path)

    /**
     * AppRun reads this property when it is built, so clearing it keeps the camera image out of
     * later tests.
     */
    @After
    fun noCamera() {
        System.clearProperty("torronix.camera.image")
    }

    /**
     * etCountry opens the place search: edit= types the address and button1, found through the
     * platform's ids, confirms it.
     */
    @Test
    fun theProfileIsEditedWithAnAddressFromPlaces() = withApp { backend ->
        home().steps("navBar,llHeader,btnEditProfile,etFirstName=Asha Rani,etCountry,edit=Brigade Road Bengaluru,button1")
        // texts() shows an EditText's content in brackets, so this is the filled address field.
        shows("[Brigade Road Bengaluru]")
        click("btnEditProfile")
        assertEquals("Profile updated", toast())
        assertEquals("Asha Rani", backend.driver().str("firstName"))
    }

    @Test
    fun aChangedEmailIsVerifiedByOtp() = withApp { backend ->
        home().steps("navBar,llHeader,btnEditProfile,etEmail=asha.v@torronix.test,emailVerified,otp=1234,btnContinue")
        shows("Verified")
        click("btnEditProfile")
        assertEquals("asha.v@torronix.test", backend.driver().str("email"))
        // The stored flag is a JSON boolean, read with asBoolean.
        assertEquals(true, backend.driver().get("isEmailVerify").asBoolean)
    }

    @Test
    fun thePasswordIsChanged() = withApp { backend ->
        home().steps("navBar,tvSettings,tvChangePassword,etOldPassword=$DRIVER_PASSWORD,etNewPassword=Fresh@5678,etConfirmPassword=Fresh@5678,btnUpdate")
        assertEquals("Password changed", toast())
        assertEquals("Fresh@5678", backend.driver().str("password"))
    }

    @Test
    fun aMismatchedNewPasswordIsRefused() = withApp { backend ->
        home().steps("navBar,tvSettings,tvChangePassword,etOldPassword=$DRIVER_PASSWORD,etNewPassword=Fresh@5678,etConfirmPassword=Fresh@5679,btnUpdate")
        assertEquals("The passwords do not match", toast())
        assertEquals(DRIVER_PASSWORD, backend.driver().str("password"))
        // The form is still open after the refusal.
        waitFor("btnUpdate")
    }

    @Test
    fun theReferralLinkIsShared() = withApp {
        home().steps("navBar,tvSettings,tvRefer")
        // No app activity takes the chooser, so AppRun records it in sentOut, and the shared
        // intent sits inside it as EXTRA_INTENT.
        val chooser = sentOut.last { it.action == Intent.ACTION_CHOOSER }
        val share = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://links.example?ReferId=DRV1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    /**
     * Keyed by class name, as AppRun's running set is.
     */
    private val services = listOf(LocationService::class.java.name, SocketService::class.java.name)

    @Test
    fun logoutStopsTheServicesAndClosesTheSocket() = withApp { backend ->
        home()
        val token = RuntimeEnvironment.getApplication().getSharedPreferences(preferenceName, Context.MODE_PRIVATE)
            .getString("auth", null)!!
        assertTrue(token in backend.store.sessions)
        assertTrue(SocketHelper.isConnected())
        assertTrue(running.containsAll(services))
        steps("navBar,tvLogout,btYes").waitFor("btnLogIn")
        assertFalse(SocketHelper.isConnected())
        // AppRun destroys each service the app stops, so none is left running.
        assertTrue(running.none { it in services })
        assertFalse(token in backend.store.sessions)
    }

    @Test
    fun leavingTheAppLeavesTheSocketClosed() = withApp {
        // settled first: Home's sync, 2 s after its resume, would open a socket of its own
        home().settle()
        assertTrue(SocketHelper.isConnected())
        (activity as ComponentActivity).onBackPressedDispatcher.onBackPressed()
        steps("btYes")
        assertFalse(SocketHelper.isConnected())
    }

    @Test
    fun aSheetOpenWhenTheDeviceTurnsCloses() = withApp {
        home().steps("navBar,tvLogout").waitFor("btYes")
        rotate()
        // The recreated activity doesn't bring the sheet back, so the button is gone.
        assertNull(find("btYes"))
        steps("navBar,llHeader,btnEditProfile,ivCamera").waitFor("tvImage")
        rotate()
        assertNull(find("tvImage"))
    }

    @Test
    fun documentsAndVehiclesFromTheDrawer() = withApp { backend ->
        image = File("src/main/res/drawable/ic_apple.png")
        home().steps("navBar,tvSettings,tvDocuments")
        shows("Driving licence")
        steps("ivBack,ivBack,navBar,llVehicles,tvAdd")
        // #2 picks the second view with that id, the fields of the second document on the form.
        steps(
            "ivVehicleImage,tvImage,spVehicleType=Bike,etVehicleBrand=Honda,etVehicleModel=Shine,etColor=Blue," +
                "etRegNo=KA05XY7788,ivFront,tvImage,etNumber=RC11223344,etIssueDate=10-02-2022,etExpiryDate=09-02-2032," +
                "ivFront#2,tvImage,etNumber#2=INS7766,etExpiryDate#2=01-03-2027,btNext"
        )
        // Reads the stored record again on each call, so the checks below see the latest edit;
        // single also fails on a duplicate.
        fun shine() = backend.store.vehicles.single { it.str("vehicleRegistrationNo") == "KA05XY7788" }
        steps("tvEdit,etColor=Black,btNext")
        assertEquals("Black", shine().str("color"))
        steps("tvDefault,btYes")
        assertEquals(true, shine().get("isCurrent").asBoolean)
        steps("tvAdd,ivVehicleImage,tvImage,spVehicleType=Bike,etVehicleBrand=Bajaj,etVehicleModel=Pulsar,etColor=Red," +
            "etRegNo=KA09PQ1111,ivFront,tvImage,etNumber=RC99,etIssueDate=10-02-2022,etExpiryDate=09-02-2032," +
            "ivFront#2,tvImage,etNumber#2=INS99,etExpiryDate#2=01-03-2027,btNext,tvDelete,btYes")
        // The second vehicle was added and deleted in one step string, and no record of it
        // remains.
        assertTrue(backend.store.vehicles.none { it.str("vehicleRegistrationNo") == "KA09PQ1111" })
    }

    @Test
    fun contactUsSendsTheMessage() = withApp { backend ->
        home().steps("navBar,tvSettings,tvContactUs,etEmail=$DRIVER_EMAIL,etPhone=9876543210,etMessage=The app shows an old payout,btnSubmit")
        // single also proves that exactly one request was sent.
        assertEquals("The app shows an old payout", backend.store.supportRequests.single().str("message"))
    }

    @Test
    fun anEmptyContactMessageIsRefused() = withApp { backend ->
        home().steps("navBar,tvSettings,tvContactUs,etEmail=$DRIVER_EMAIL,etPhone=9876543210,btnSubmit")
        assertEquals("Please enter a message", toast())
        assertTrue(backend.store.supportRequests.isEmpty())
        waitFor("btnSubmit")
    }

    @Test
    fun aCmsPageOpensFromTheDrawer() = withApp {
        // #2 picks the second view with that id in the drawer.
        home().steps("navBar,tvLink#2")
        shows("privacy")
        // The WebView shadow records the last URL loaded.
        assertTrue(shadowOf(waitFor("webView") as WebView).lastLoadedUrl.contains("privacy"))
    }

    @Test
    fun notificationsArePaged() = withApp { backend ->
        val mine = backend.store.notifications.first()
        // Twelve copies n0 to n11, dated 3 to 14 days back, so Note 0 is the newest and Note 11
        // the oldest.
        repeat(12) { n ->
            backend.store.notifications += mine.deepCopy().also {
                it.addProperty("_id", "n$n"); it.addProperty("title", "Note $n")
                it.addProperty("at", System.currentTimeMillis() - 86_400_000L * (n + 3))
            }
        }
        home().steps("navBar,tvNotifications")
        // The first page ends before Note 8.
        shows("Note 7")
        assertFalse(texts().any { "Note 8" in it })
        (waitFor("nestedScroll") as NestedScrollView).fullScroll(NestedScrollView.FOCUS_DOWN)
        settle()
        shows("Note 11")
    }

    @Test
    fun ratingsReceivedAreShown() = withApp {
        home().steps("navBar,tvRating")
        assertEquals("4.0", (waitFor("tvRating") as TextView).text.toString())
        shows("Very quick, thank you")
    }

    @Test
    fun theDriverChatsWithTheCustomer() = withApp { backend ->
        val booking = "64b100000000000000000002"
        // The customer's message is stored before sign-in, so it must be in the chat when it
        // opens.
        backend.customerMessage(booking, "Ring the bell please")
        // wait=Offline waits for that shown text, since no id has that name.
        home().steps("wait=Offline,toggleButton,tvAccept,ivBack,tvGotoLocation,llChatWithCustomer")
        shows("Ring the bell please")
        steps("etMessage=On my way,ivSend")
        assertEquals("On my way", backend.store.messages.last().str("text"))
        backend.customerMessage(booking, "Thanks")
        // A message arriving while the chat is open shows without reopening it.
        settle()
        shows("Thanks")
        click("ivBack").waitFor("tvGotoLocation")
    }

    @Test
    fun theAppIdIsScannedFromAQrCode() = withApp {
        // The scanner's camera sees this QR image, and reading it sets the tenant's app code.
        camera(File("src/test/resources/app-id-qr.png"))
        start().click("btScanQrCode").click("tvSkip").waitFor("btnLogIn")
        assertEquals(APP_CODE, tenant()?.appCode)
    }

    @Test
    fun anImageWithNoCodeKeepsTheScannerOpen() = withApp {
        // An image with no code keeps QrScanner on top until ivCross closes it, back to the app id
        // field.
        camera(File("src/main/res/drawable/ic_apple.png"))
        start().click("btScanQrCode")
        assertTrue(activity is QrScanner)
        click("ivCross").waitFor("etAppId")
    }
}
