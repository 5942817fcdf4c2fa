package com.torronix

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.location.Location
import android.location.LocationManager
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import com.torronix.charting.charts.BarChart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.backend.Backend
import stubs.backend.str

/** Wallet, earnings, payouts, cards and membership, from the start. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp-mdpi")
class MoneyTest {

    /** Signed in with a GPS fix (card payments are sent with one). */
    private fun AppRun.signedIn(): AppRun {
        // The fix is simulated on the LocationManager before sign-in, so the app has one by the
        // time it sends a card payment.
        val fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 12.9716; longitude = 77.5946; accuracy = 5f; time = System.currentTimeMillis() }
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(fix)
        return toSignIn().signIn()
    }

    /** Signed in, past the membership offer. */
    private fun AppRun.home(): AppRun = signedIn().click("ivClose")

    /**
     * Credits add and other transactions subtract; payout requests with payoutStatus 3 are left
     * out. For example, a credit of 500 and a debit of 120 give 380.0. The sum is taken under the
     * store's lock.
     */
    private fun Backend.balance(): Double = synchronized(store) {
        store.transactions.filter { it.str("driver") == DRIVER_ID }
            .filter { !(it.get("isPayoutRequested")?.asBoolean == true && it.get("payoutStatus")?.asInt == 3) }
            .sumOf { (if (it.get("credit")?.asBoolean == true) 1 else -1) * it.get("amount").asDouble }
    }

    /** The payment page takes the top-up (the tenant's HTML_TYPE gateway). */
    private fun Backend.webPayments() = synchronized(store) {
        // Sets HTML_TYPE to 1 in the tenant's paymentModes, under the store's lock.
        store.settings.getAsJsonObject("paymentModes").addProperty("HTML_TYPE", 1)
    }

    /**
     * Polls the screen for up to 20 s, settling between checks. check() throws with the texts
     * shown if the text never appears.
     */
    private fun AppRun.awaitText(text: String) {
        val end = System.currentTimeMillis() + 20_000
        while (texts().none { text in it }) {
            check(System.currentTimeMillis() < end) { "$text not in ${texts()}" }
            settle(500, 1_000)
        }
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    @Test
    fun walletShowsTheBalanceAndTransactions() = withApp { backend ->
        home().steps("navBar,tvWallet")
        // The expected text is built from the store's sum, for example 380.0 becomes "₹ 380.00".
        shows("₹ %.2f".format(backend.balance()))
        shows("Money added to wallet for booking #995")
        shows("Payout requested")
    }

    @Test
    fun topUpByCardChargesTheSavedCard() = withApp { backend ->
        backend.approvePayments()
        val before = backend.balance()
        home().steps("navBar,tvWallet,btnTopUp,etAmount=250,btn,ck_card,btDone")
        // The wallet in the store grows by exactly the 250 typed, and the new balance is then
        // shown.
        assertEquals(before + 250, backend.balance(), 0.001)
        waitFor("btnTopUp")
        shows("₹ %.2f".format(before + 250))
    }

    @Test
    fun topUpThroughThePaymentPage() = withApp { backend ->
        backend.approvePayments()
        backend.webPayments()
        val before = backend.balance()
        home().steps("navBar,tvWallet,btnTopUp,etAmount=300,btn")
        assertEquals(before + 300, backend.balance(), 0.001)
        // With the payment page approved, the top-up is stored and the success string is toasted.
        assertEquals(activity.getString(R.string.payment_success), toast())
        waitFor("btnTopUp")
    }

    @Test
    fun payoutRequestTakesFromTheWallet() = withApp { backend ->
        // the payout account is set up (onboarding done)
        synchronized(backend.store) { backend.store.driver(DRIVER_ID)!!.addProperty("isPayoutEnabled", true) }
        val before = backend.balance()
        home().steps("navBar,tvWallet,btnPayout,etAmount=120,btn")
        // The payout is taken from the wallet at once, and the lower balance is shown.
        assertEquals(before - 120, backend.balance(), 0.001)
        shows("₹ %.2f".format(before - 120))
    }

    @Test
    fun earningsDrawTheChartAndPageTheList() = withApp { backend ->
        // eleven more bookings done today: fourteen this week, two pages of ten
        synchronized(backend.store) {
            // Copies one of the driver's bookings with status 8 eleven times, each with a new id
            // and jobIds 2000 to 2010.
            val done = backend.store.bookings.first { it.str("driver") == DRIVER_ID && it.get("status").asInt == 8 }
            repeat(11) { i -> backend.store.bookings += done.deepCopy().apply { addProperty("_id", backend.store.newId()); addProperty("jobId", 2000 + i) } }
        }
        home().steps("navBar,tvEarning")
        val chart = waitFor("barChart") as BarChart
        val entries = chart.data.dataSets.single().entries
        // Seven entries in the chart's single data set.
        assertEquals(7, entries.size)
        // the bars drawn: one per entry, the tallest for the best day
        val bars = ArrayList<RectF>()
        // This Canvas only records rectangles painted in the data set's colour, which are the
        // bars.
        chart.draw(object : Canvas() {
            override fun drawRect(rect: RectF, paint: Paint) {
                if (paint.color == chart.data.dataSets.single().color) bars += RectF(rect)
            }
        })
        assertEquals(entries.size, bars.size)
        // The tallest bar must sit at the same index as the entry with the largest y.
        assertEquals(entries.indexOfFirst { it.y == entries.maxOf { e -> e.y } }, bars.indexOfFirst { it.height() == bars.maxOf { b -> b.height() } })
        val list = (find("ivEarning") as RecyclerView).adapter!!
        // The first page holds ten items.
        assertEquals(10, list.itemCount)
        val scroll = find("nsvEarnings") as NestedScrollView
        // Scrolling to the bottom of the content loads the next page. settle() lets it arrive
        // before the count is checked.
        scroll.scrollTo(0, scroll.getChildAt(0).height)
        settle()
        // the fourteen and the booking cancelled with a fee
        assertEquals(15, list.itemCount)
    }

    @Test
    fun payoutsShowTheStateAndHistory() = withApp { _ ->
        home().steps("navBar,tvPayout")
        // Before btnRelease the screen shows 150.00 in processing; after it, 300.00 and Completed.
        shows(activity.getString(R.string.please_connect_your_stripe_for_payout_transactions))
        shows("₹ 150.00")
        shows("In processing")
        click("btnRelease")
        shows("₹ 300.00")
        shows("Completed")
    }

    @Test
    fun payoutOnboardingEnablesPayouts() = withApp { backend ->
        backend.approveOnboarding()
        home().steps("navBar,tvPayout,btnStripeConnect")
        awaitText(activity.getString(R.string.your_stripe_is_connected_go_with_your_smooth_payouts))
        // Finishing onboarding sets isPayoutEnabled on the driver in the store.
        assertEquals(true, backend.store.driver(DRIVER_ID)!!.get("isPayoutEnabled").asBoolean)
    }

    @Test
    fun cardsAreAddedListedAndDeleted() = withApp { backend ->
        home().steps(
            "navBar,tvWallet,btnTopUp,etAmount=50,btn,llAddnew,etCardHolder=Asha Verma,etCardNumber=5555555555554444," +
                "etExpiry=12/30,etCvv=123,btn"
        )
        // Waits for the new MasterCard, since the saved Visa is already listed. The store then
        // holds two cards for the driver.
        awaitText("MasterCard 12/2030")
        shows("Visa 12/2030")
        assertEquals(2, backend.store.cards.count { it.str("driver") == DRIVER_ID })
        click("iv_delete#1")
        // After deleting through iv_delete#1, only the new card's last four digits, "4444", remain
        // in the store, and no Visa is shown.
        assertEquals(listOf("5555555555554444".takeLast(4)), backend.store.cards.filter { it.str("driver") == DRIVER_ID }.map { it.str("last4") })
        assertTrue(texts().none { "Visa" in it })
    }

    @Test
    fun membershipOfferShowsOnce() = withApp { _ ->
        toSignIn().signIn()
        shows("Gold")
        shows("₹ 1299.0 /Quarterly")
        // After the offer is closed, the restarted app reaches the home screen with no btnBuyNow,
        // so the offer is not shown again.
        click("ivClose").restart().waitFor("navBar")
        assertEquals(null, find("btnBuyNow"))
    }

    @Test
    fun membershipIsBoughtWithASavedCard() = withApp { backend ->
        backend.approvePayments()
        signedIn().click("btnBuyNow")
        shows("Silver")
        // Buys the plan behind the second "Buy now" with the saved card. One membership is stored,
        // with that plan's id.
        steps("Buy now#2,ck_card,btDone")
        assertEquals("64f100000000000000000002", backend.store.memberships.single().str("planId"))
        awaitText(activity.getString(R.string.purchased))
    }

    @Test
    fun emptyAmountIsRefused() = withApp { _ ->
        home().steps("navBar,tvWallet,btnTopUp,btn")
        // An empty amount is refused with a toast before anything is sent.
        assertEquals(activity.getString(R.string.enter_amount), toast())
    }

    @Test
    fun cardChargeIsDeclinedByDefault() = withApp { backend ->
        val before = backend.balance()
        home().steps("navBar,tvWallet,btnTopUp,etAmount=250,btn,ck_card,btDone")
        // Without approvePayments() the charge is declined and the balance is unchanged.
        assertEquals("Your card was declined", toast())
        assertEquals(before, backend.balance(), 0.001)
    }

    @Test
    fun webPaymentIsCancelledByDefault() = withApp { backend ->
        backend.webPayments()
        val before = backend.balance()
        home().steps("navBar,tvWallet,btnTopUp,etAmount=300,btn")
        // Without approvePayments() the payment page ends cancelled, the failure string is
        // toasted, and the balance is unchanged.
        assertEquals(activity.getString(R.string.payment_failed_or_cancelled), toast())
        assertEquals(before, backend.balance(), 0.001)
        waitFor("btnTopUp")
    }

    companion object {
        const val DRIVER_ID = "64d000000000000000000001"
    }
}
