package com.torronix

import android.content.Intent
import android.net.ConnectivityManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torronix.sockethelper.SocketHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import stubs.backend.str

/** Home and bookings: going online, requests, carrying a booking to its end, from the start. */
@RunWith(RobolectricTestRunner::class)
class HomeBookingsTest {

    /**
     * Ids of seeded bookings. The homeService one is listed as booking 1001 on screen. The draft
     * one is put on screen with the place= step.
     */
    private val requested = "64b100000000000000000002"
    private val homeService = "64b100000000000000000001"
    private val draft = "64b100000000000000000003"

    /** Signed in, at the seed's spot, online; the request already offered (1002) pops up. */
    private fun AppRun.online() = toSignIn().signIn()
        .steps("ivClose,location=12.9716:77.5946,wait=Offline,toggleButton,wait=tvAccept")

    /**
     * The !! fails the test at once if the id is not in the store.
     */
    private fun Backend.booking(id: String): JsonObject = store.booking(id)!!

    /**
     * The status of each of the booking's addresses, in the order store.addresses gives them. For
     * example, listOf(5, 2) is expected after the first slides.
     */
    private fun Backend.stops(id: String) = store.addresses(booking(id)).map { it.get("status").asInt }

    /** Online, with the camera's photo; accepted from the pushed request, carried to the last drop's proofs. */
    private fun AppRun.toProofs(backend: Backend) {
        // Set before the run, so whenever the app takes a photo it gets this 64x48 PNG.
        image = photo()
        online()
        // Rejects the request that popped up, opens the draft booking and accepts it. The store
        // must then name this driver on the booking.
        steps("tvReject,place=$draft,tvAccept")
        assertEquals(DRIVER_ID, backend.booking(draft).str("driver"))
        // After these slides the stop statuses are 5 and 2. After two more they are 5 and 11.
        steps("btnAccept,slideView,slideView,slideView,OK")
        assertEquals(listOf(5, 2), backend.stops(draft))
        steps("slideView,slideView")
        assertEquals(listOf(5, 11), backend.stops(draft))
        steps("slideView,OK")
    }

    @Test
    fun pushedBookingIsCarriedFromPickupToDropToComplete() = withApp { backend ->
        toProofs(backend)
        // The driver record in the store shows the online toggle and the latitude of the location
        // step.
        val driver = backend.store.driver(DRIVER_ID)!!
        assertTrue(driver.get("isOnline").asBoolean)
        assertEquals(12.9716, driver.get("latitude").asDouble, 1e-6) // updateLocation from the fix
        // Delivery proof and an e-signature are given here, then the booking is completed.
        steps("llDeliveryProof,llESign,eSignature~,btSubmit,btnContinue,Complete booking")
        val done = backend.booking(draft)
        // After "Complete booking" the booking's status in the store is 8.
        assertEquals(8, done.get("status").asInt)
        val drop = backend.store.addresses(done).last()
        // Both the proof photo and the signature are stored as paths under /uploads/, so they were
        // uploaded rather than kept on the device.
        assertTrue(drop.getAsJsonArray("proofOfDelivery")[0].asString.contains("/uploads/"))
        assertTrue(drop.str("digitalSign")!!.contains("/uploads/"))
        waitFor("btnRateNow")
    }

    @Test
    fun missingProofBlocksCompletion() = withApp { backend ->
        toProofs(backend)
        steps("llESign,eSignature~,btSubmit,btnContinue")
        // Skipping llDeliveryProof leaves the proof missing. The toast appears, the stop statuses
        // stay at 5 and 11, and the screen stays on btnContinue.
        assertEquals("Delivery proof is required", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(5, 11), backend.stops(draft))
        waitFor("btnContinue")
    }

    @Test
    fun aScannedBarcodeProvesTheDrop() = withApp { backend ->
        synchronized(backend.store) {
            // A mandatory BARCODE proof is added before toProofs starts the app, so the settings
            // the app loads already include it.
            backend.store.settings.getAsJsonArray("deliveryTypeProof")
                .add(JsonParser.parseString("""{"option": "BARCODE", "isMandate": true, "requiredOn": 3}"""))
        }
        toProofs(backend)
        // The property is cleared in finally, so a failing scan does not leave later runs using
        // this image.
        System.setProperty("torronix.camera.image", "src/test/resources/app-id-qr.png") // the scanner's frames
        try {
            steps("llDeliveryProof,llESign,eSignature~,btSubmit,btnScan").shows(APP_CODE)
        } finally {
            System.clearProperty("torronix.camera.image")
        }
        // With the barcode given, completion goes through, to status 8.
        steps("btnContinue,Complete booking")
        assertEquals(8, backend.booking(draft).get("status").asInt)
    }

    @Test
    fun nextTripStartsAnotherRound() = withApp { backend ->
        toProofs(backend)
        // OK here, instead of "Complete booking", starts another round. Two new stops appear with
        // status 2, and the screen shows "Round 2".
        steps("llDeliveryProof,llESign,eSignature~,btSubmit,btnContinue,OK")
        assertEquals(listOf(5, 8, 2, 2), backend.stops(draft))
        shows("Round 2")
        // the first drop's proof photo, from its stop in the booking's details
        steps("Back,Booking ID: 1003,ivDeliveryProof")
        // The first drop's single proof photo is listed in its stop's details.
        assertEquals(1, (waitFor("tvProofs") as RecyclerView).adapter?.itemCount)
    }

    @Test
    fun corporateCashBookingIsClosedByItsFareCalculation() = withApp { backend ->
        online()
        // its pickup's checklist asks for every item before each step
        steps("tvReject,Requests,tvAccept,tvGotoLocation" + ",cbContent#1,cbContent#2,slideView".repeat(3) + ",OK")
        assertEquals(listOf(5, 2), backend.stops(homeService))
        steps("slideView")
        // One more slide closes the booking at status 8, with the completion toast naming #1001.
        assertEquals(8, backend.booking(homeService).get("status").asInt)
        assertEquals("Booking #1001 has been completed", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun rejectingRequestsSendsTheReasonAHomeServiceAsksFor() = withApp { backend ->
        online()
        // The first reject with no reason shows the toast. The second sends the reason typed into
        // tvTerms.
        steps("tvReject,Requests,tvReject,btIgnore")
        assertEquals("Please add a reason for rejecting", ShadowToast.getTextOfLatestToast())
        steps("tvTerms=Too far for my vehicle,btIgnore")
        // The requested booking records the driver in ignoredBy. The home service booking stores
        // the reason text.
        assertTrue(DRIVER_ID in backend.booking(requested).getAsJsonArray("ignoredBy").map { it.asString })
        assertEquals("Too far for my vehicle", backend.booking(homeService).str("rejectReason"))
        shows("Nothing to show yet")
    }

    @Test
    fun acceptingABookingAlreadyTakenTellsTheDriver() = withApp { backend ->
        online()
        // Another driver is put on the booking in the store before the tap, so accepting finds it
        // taken and the store keeps that driver.
        synchronized(backend.store) { backend.booking(requested).addProperty("driver", "64d000000000000000000002") }
        steps("tvAccept")
        assertEquals("This booking has already been taken by another driver", ShadowToast.getTextOfLatestToast())
        assertEquals("64d000000000000000000002", backend.booking(requested).str("driver"))
    }

    @Test
    fun routePlanReordersTheDrops() = withApp { backend ->
        online()
        // Skips the first address and takes the ids of the next two, the drops, in stored order.
        val (first, second) = backend.store.addresses(backend.booking(requested)).drop(1).map { it.str("_id") }
        // The rvStops:2>1 step is expected to swap the two drops, which the store's order then
        // shows.
        steps("tvAccept,btnRoutePlan,rvStops:2>1,btnContinue")
        assertEquals(listOf(second, first), backend.store.addresses(backend.booking(requested)).drop(1).map { it.str("_id") })
    }

    @Test
    fun sosAndAMaskedCallReachTheBackend() = withApp { backend ->
        online()
        // The location step that follows fab sets the position the SOS request carries, as checked
        // against the latitude below.
        steps("tvReject,fab,location=12.9720:77.5950")
        assertEquals("Sos Request sent successfully", ShadowToast.getTextOfLatestToast())
        assertEquals(12.972, backend.store.sosRequests.single().get("latitude").asDouble, 1e-6)
        steps("place=$draft,tvAccept,btnAccept,llDetails,tvSenderData")
        // Opening the sender's details places one masked call, carrying the number 9000000003.
        assertEquals("9000000003", backend.store.maskedCalls.single().str("phone"))
    }

    @Test
    fun pushesOpenTheRequestTheChatOrTheCancellation() = withApp { _ ->
        online()
        // Each push= step is followed by tapping the notification. Codes 1, 13 and 12 here lead to
        // the request, the cancellation and the chat, in that order.
        steps("tvReject,push=1:$homeService,notification")
        shows("Booking ID: 1001")
        steps("tvReject,push=13:64b100000000000000000009,notification")
        shows("Booking #987 has been cancelled")
        steps("OK,push=12:64b100000000000000000005,notification")
        waitFor("rvChat")
    }

    @Test
    fun historyByDateOpensAPastBookingToRateTheCustomer() = withApp { backend ->
        toSignIn().signIn().steps("ivClose,navBar,tvBookings,rbPast,Booking ID: 995,btnRateNow,rbRating=4,btnSubmit")
        val rated = backend.booking("64b100000000000000000005")
        assertEquals(4.0, rated.get("customerRating").asDouble, 0.0)
    }

    @Test
    fun upcomingAndAllBookingsListTheirBookings() = withApp { _ ->
        online()
        steps("tvReject,Upcoming")
        shows("Booking ID: 1005")
        steps("All bookings")
        shows("Booking ID: 1001")
    }

    @Test
    fun networkChangeReconnectsTheSocketAndOfflineGoesBack() = withApp { backend ->
        online()
        // The socket is dropped and a connectivity broadcast is sent, as on a network change.
        SocketHelper.disconnectSocket()
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(ConnectivityManager.CONNECTIVITY_ACTION))
        // connected again, with SocketService's listeners on the new socket
        val end = System.currentTimeMillis() + 20_000
        // Polls for up to 20 s, settling until 500 ms are quiet between checks. It waits until the
        // socket is connected and has "syncData" listeners again; assertTrue fails the test at the
        // deadline.
        while (!SocketHelper.isConnected() || SocketHelper.socket?.hasListeners("syncData") != true) {
            assertTrue(System.currentTimeMillis() < end)
            settle(quietMs = 500)
        }
        // Toggling again takes the driver offline, both on screen and in the store.
        steps("tvReject,toggleButton,wait=Offline")
        assertFalse(backend.store.driver(DRIVER_ID)!!.get("isOnline").asBoolean)
    }

    companion object {
        /**
         * The seeded driver's id, the same one MoneyTest uses.
         */
        const val DRIVER_ID = "64d000000000000000000001"
    }
}
