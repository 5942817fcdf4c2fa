/*
 * Backs the side drawer of the driver app. It fills a list of sidebar CMS pages from the global
 * settings, sends drawer taps to navigation destinations, shows the signed-in driver's name, image
 * and number, and runs logout and single-booking requests through the repository. navController is
 * lateinit, so it must be assigned before any tap or logout response uses it. The "auth" value in
 * preferenceFile is read for both network calls and blanked when the logout response arrives.
 */
package com.torronix

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.navigation.NavController
import com.torronix.backgroundservice.LocationService
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.CMS
import com.torronix.models.bookingmodel.BookingModel
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.showConfirmDialog
import com.torronix.utils.stopServiceInternal
import javax.inject.Inject
import retrofit2.Response

class MainVM @Inject constructor(
    val repository: Repository,
    val dataStore: DataStoreUtil,
    val preferenceFile: PreferenceFile,
    val retrofitApi: RetrofitApi
) : ViewModel() {
    /**
     * Time of the last accepted drawer tap, in elapsedRealtime milliseconds, used by onClick to
     * drop quick repeat taps.
     */
    private var mLastClickTime = 0L
    lateinit var navController: NavController

    var userName = ObservableField("")
    var userImage = ObservableField("")
    var driverId = ObservableField("")

    //Cms
    val recyclerAdapter: RecyclerAdapter<CMS> = RecyclerAdapter(R.layout.item_cms)

    init {

        // The handler reacts only to taps on the tvLink view inside a row; taps anywhere else in a
        // CMS row do nothing.
        recyclerAdapter.setOnItemClick { view, position, _ ->
            val item = recyclerAdapter.getItemAt(position)
            if (view.id == R.id.tvLink) {
                AppController.navListener?.openDrawer()
                val bundle = Bundle()
                // The URL is the configured cmsUrl, or a fixed base when that value is null or
                // blank, followed by the item's cmsTitle, a slash, and the app id.
                bundle.putString(
                    "url", "${
                        (AppController.globalSettings?.cmsUrl ?: "").ifBlank { "https://app.example/web/cms/" }
                    }${item.cmsTitle}/${AppController.appId}"
                )
                bundle.putString(
                    "title",
                    item.cmsTitle
                )
                navController.navigate(R.id.webView2, bundle)
            }
        }
        // Only CMS entries whose showType contains "SIDEBAR" are listed. A null showType fails the
        // == true check, and missing global settings give an empty list.
        val cmsList = AppController.globalSettings?.cms?.filter {
            it.showType?.contains("SIDEBAR") == true
        } ?: emptyList()
        // Sets showCheckBox to false on each listed item before the items are added to the
        // adapter; the list that map returns is not used.
        cmsList.map {
            it.showCheckBox = false
        }
        recyclerAdapter.addItems(cmsList)
    }

    fun onClick(view: View) {
        // Ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        // The time is stored only for taps that pass the check. For example, a tap at 5000 ms
        // after one accepted at 4500 ms is ignored, and the stored time stays at 4500.
        mLastClickTime = SystemClock.elapsedRealtime()
        // openDrawer is called for every accepted tap, before the destination is chosen, including
        // taps whose id matches no branch.
        AppController.navListener?.openDrawer()
        when (view.id) {
            R.id.ivHome, R.id.tvHome, R.id.tvHome2 -> {
                // Home is skipped when it is already the current destination, so repeated Home
                // taps do not stack copies of it.
                if (navController.currentDestination?.id != R.id.home2) navController.navigate(R.id.home2)
            }

            R.id.ivBookings, R.id.tvBookings, R.id.tvBookings2 -> {
                navController.navigate(R.id.myOrders)
            }

            R.id.ivWallet, R.id.tvWallet, R.id.tvWallet2 -> {
                navController.navigate(R.id.wallet)
            }

            R.id.ivEarning, R.id.tvEarning, R.id.tvEarning2 -> {
                navController.navigate(R.id.earning)
            }

            R.id.ivSubscription, R.id.tvSubscription, R.id.tvSubscriptions -> {
                navController.navigate(R.id.subscriptionPlans)
            }


            R.id.ivPayout, R.id.tvPayout, R.id.tvPayout2 -> {
                navController.navigate(R.id.payout)
            }

            R.id.ivNotifications, R.id.tvNotifications, R.id.tvNotifications2 -> {
                navController.navigate(R.id.notification)
            }

            R.id.ivRating, R.id.tvRating, R.id.tvRating2 -> {
                navController.navigate(R.id.rating)
            }

            R.id.ivSettings, R.id.tvSettings, R.id.tvSettings2 -> {
                navController.navigate(R.id.settings)
            }

            R.id.ivLogout, R.id.tvLogout, R.id.tvLogout2 -> {
                showLogout(view)

            }

            R.id.llHeader -> {
                navController.navigate(R.id.profile)
            }

            R.id.ivBankDetails, R.id.llBankDetails, R.id.tvBankDetails -> {
                val bundle = Bundle()
                bundle.putString("Auth", AppController.authToken)
                bundle.putString("from", "sideMenu")
                navController.navigate(R.id.bankDetails, bundle)
            }

            R.id.ivVehicles, R.id.llVehicles, R.id.tvVehicles -> {
                navController.navigate(R.id.vehicles)
            }
        }
    }

    /**
     * Asks for confirmation first. On "yes" the logout call is made only if an "auth" value is
     * stored; with no value nothing happens.
     */
    private fun showLogout(view: View) {
        showConfirmDialog(
            view.context,
            view.context.getString(R.string.are_your_sure_want_to_logout)
        ) { isYes ->
            if (isYes) {

                preferenceFile.retrieveKey("auth")?.let {
                    hitLogoutApi(it)
                }
            }
        }
    }

    private fun hitLogoutApi(auth: String) {
        repository.makeCall(true, object :
            ApiProcessor<Response<BaseResponse<Any, Any>>> {
            override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                return retrofitApi.hitLogout(auth)
            }

            // res is not checked, so the local sign-out below runs for any response that reaches
            // this method.
            override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                preferenceFile.storeKey("auth", "")
                // The service stop, socket disconnect and navigation run only when the data store
                // reports the key as removed.
                dataStore.removeKey(LOGIN_DATA) {
                    if (it) {
                        stopServiceInternal(LocationService::class.java)
                        SocketHelper.disconnectSocket()
                        // Pops product_driver and everything above it off the back stack before
                        // opening signIn, so Back cannot return to the signed-in screens.
                        navController.popBackStack(R.id.product_driver, true)
                        navController.navigate(R.id.signIn)
                    }
                }
            }

        })

    }

    fun setData() {
        // Uppercases the first letter of each name part. "john" and "doe" give "John Doe"; if both
        // are missing the result is a single space.
        dataStore.readObject(LOGIN_DATA, LoginData::class.java) { data: LoginData? ->
            userName.set(
                "${data?.firstName?.replaceFirstChar { it.uppercase() } ?: ""} ${
                    data?.lastName?.replaceFirstChar {
                        it.uppercase()
                    } ?: ""
                }"
            )
            userImage.set("${data?.image}")
            // A missing driverNo is shown as "#0".
            driverId.set("#${data?.driverNo ?: 0}")


        }
    }

    /**
     * The booking callback runs only when the response body carries data. If there is no auth
     * value, or no data, it is never called.
     */
    fun getBooking(bookingId: String, booking: (BookingModel) -> Unit) {
        try {

            // The false flag passed to makeCall differs from the true used for logout; its effect
            // lives in Repository.
            preferenceFile.retrieveKey("auth")?.let { auth ->
                repository.makeCall(false, object :
                    ApiProcessor<Response<BaseResponse<BookingModel, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<BookingModel, Any>> {
                        return retrofitApi.getBookingById(auth, bookingId)
                    }

                    override fun onResponse(res: Response<BaseResponse<BookingModel, Any>>) {
                        res.body()?.data?.let { booking(it) }


                    }
                })
            }
        } catch (e: Exception) {
            // The try only covers setting up the call. Exceptions thrown later inside the suspend
            // request are not caught here.
            e.printStackTrace()
        }
    }
}
