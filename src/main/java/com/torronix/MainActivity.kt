/*
 * Hosts the app's navigation graph inside a drawer layout and serves as the NavigationListener
 * that other code reaches through AppController. onCreate inflates the binding, hands the nav
 * controller to MainVM, registers this activity in AppController, shows or hides drawer items from
 * the global settings, and routes the launching intent's notification extras. onNewIntent routes
 * later intents the same way. The stored language key is read in attachBaseContext and again in
 * onResume. onDestroy clears the listener, disconnects the socket, stops LocationService and
 * unregisters the connectivity receiver.
 */
package com.torronix

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.isVisible
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.findNavController
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.gson.Gson
import com.torronix.backgroundservice.LocationService
import com.torronix.databinding.ActivityMainBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.interfaces.NavigationListener
import com.torronix.models.logindata.LoginData
import com.torronix.receivers.NetworkChangeReceiver
import com.torronix.sockethelper.SocketHelper
import com.torronix.utils.AppController
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.showConfirmDialog
import com.torronix.utils.showOkAlert
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.showRequestAlert
import com.torronix.utils.startServiceInternal
import com.torronix.utils.stopServiceInternal
import com.torronix.utils.updateLocale
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainActivity @Inject constructor() : Hilt_MainActivity(), NavigationListener {

	/**
	 * Activity-scoped view model, shared with listener users through mainVm and bound to the
	 * layout as vm.
	 */
	private val mainVM: MainVM by viewModels()
	lateinit var binding: ActivityMainBinding
	@Inject
	lateinit var dataStore: DataStoreUtil
	@Inject
	lateinit var gson: Gson

	override val mainVm: MainVM
		get() = mainVM


	override val mainActivity: MainActivity
		get() = this

	/**
	 * Reads languageKey, defaulting to "en", and wraps the base context with that locale before it
	 * is attached, so resources load in the chosen language.
	 */
	override fun attachBaseContext(newBase: Context) {
		val preferences = newBase.getSharedPreferences("TorroNix", MODE_PRIVATE)
		if (preferences != null) {
			AppController.selectedLanguage = preferences.getString("languageKey", "en") ?: "en"
			super.attachBaseContext(newBase.updateLocale(preferences.getString("languageKey", "en") ?: "en"))
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
		if ("demo".contains("release")) checkUpdate()
		registerNetworkBroadcast()
		binding = ActivityMainBinding.inflate(LayoutInflater.from(this))
		setContentView(binding.root)
		// SocketHelper is disconnected here, on confirmed exit, and in onDestroy.
		SocketHelper.disconnectSocket()
		binding.drawerLayout.setScrimColor(ContextCompat.getColor(this@MainActivity, R.color.drawer_scrim))
		// Must follow setContentView, because the controller is found through the fragmentMain
		// view in the inflated layout.
		mainVM.navController = findNavController(R.id.fragmentMain)
		binding.vm = mainVM
		// Lets code holding AppController.navListener reach setNavHost and the drawer methods;
		// onDestroy sets it back to null.
		AppController.navListener = this
		setListeners()
		// When globalSettings is null, every drawer item keeps its layout default.
		AppController.globalSettings?.let {
			// A null primaryColor falls back to the fixed colour; parseColor throws on a string it
			// cannot parse.
			binding.llHeader.setBackgroundColor(Color.parseColor(it.primaryColor ?: "#FFC2185B"))
			if (!it.modules?.booking.isNullOrBlank()) {
				binding.tvBookings2.text = it.modules?.booking
			}
			binding.tvWallet.isVisible = it.isWallet
			binding.tvPayout.isVisible = it.isConnectEnabled
			binding.llVehicles.isVisible = it.isVehicles
			binding.llBankDetails.isVisible = it.isBankDetailRequired
			// A null showEarning or showRating counts as shown.
			binding.tvEarning.isVisible = it.showEarning ?: true
			binding.tvRating.isVisible = it.showRating ?: true
			binding.tvSubscription.isVisible = it.customerMembershipPlan
		}
		handleNotification(intent)
		handleBackPress()
		if ("com.torronix".contains("com.sampledriver", true)) {
			AppController.galleVoApi()
		}
	}

    /**
     * Delivers intents that reach an already running activity; a null intent is ignored.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let { handleNotification(it) }
    }


	override fun onResume() {
		super.onResume()
		val preferences = getSharedPreferences("TorroNix", MODE_PRIVATE)
		if (preferences != null) {
			AppController.selectedLanguage = preferences.getString("languageKey", "en") ?: "en"
			// With "ar" the decor view becomes RTL; any other code, including the "en" default,
			// gives LTR.
			resources.configuration.setLayoutDirection(Locale(AppController.selectedLanguage))
			window.decorView.layoutDirection =
				if (AppController.selectedLanguage == "ar") View.LAYOUT_DIRECTION_RTL else View.LAYOUT_DIRECTION_LTR
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		AppController.navListener = null
		SocketHelper.disconnectSocket()
		stopServiceInternal(LocationService::class.java)
		unregisterNetworkChanges()
	}

	private fun checkUpdate() {
		val appUpdateManager = AppUpdateManagerFactory.create(this)
		val appUpdateInfoTask = appUpdateManager.appUpdateInfo

		// Starts the immediate flow only when an update is available and that type is allowed;
		// request code 1234 is checked in onActivityResult, where any result but RESULT_OK
		// finishes the activity.
		appUpdateInfoTask.addOnSuccessListener { appUpdateInfo ->
			if (appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE
				&& appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)
			) {
				appUpdateManager.startUpdateFlowForResult(
					appUpdateInfo,
					AppUpdateType.IMMEDIATE,
					this,
					1234
				)
			}
		}.addOnFailureListener { e ->
			val message = e.message ?: ""
			if (isLoggingEnabled()) Log.e(javaClass.simpleName, message)
			e.printStackTrace()
		}
	}

	override fun isLockDrawer(isLock: Boolean) {
		// LOCK_MODE_LOCKED_CLOSED keeps the drawer shut against swipes until it is unlocked again.
		if (isLock) binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
		else binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
	}

	override fun openDrawer() {
		try {
			// Toggles the drawer: it closes if open, otherwise it opens.
			if (binding.drawerLayout.isDrawerOpen(GravityCompat.START))
				binding.drawerLayout.closeDrawer(GravityCompat.START)
			else binding.drawerLayout.openDrawer(GravityCompat.START)
		} catch (e: Exception) {
			e.printStackTrace()
		}
	}

	override fun updateProfileData(loginData: LoginData) {
		mainVM.userImage.set(loginData.image)
	}

	/**
	 * Looks the controller up again on each call and stores it in mainVM before returning it.
	 */
	override fun setNavHost(): NavController {
		mainVM.navController = findNavController(R.id.fragmentMain)
		return mainVM.navController
	}

	private fun setListeners() {
		binding.drawerLayout.addDrawerListener(object : ActionBarDrawerToggle(
			this,
			binding.drawerLayout,
			R.string.nav_app_bar_open_drawer_description,
			R.string.nav_app_bar_navigate_up_description,
		) {
			override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
				super.onDrawerSlide(drawerView, slideOffset)
				// Runs on every slide offset change, so a single drag calls setData many times.
				mainVM.setData()
			}
		})
	}

	private fun showExit() {
		val message = getString(R.string.exit_message)
		// Only a positive answer disconnects and calls finishAffinity; a negative one leaves the
		// screen as it was.
		showConfirmDialog(this, message) { isExit ->
			if (isExit) {
				SocketHelper.disconnectSocket()
				finishAffinity()
			}
		}
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		// Result for request 101 is passed on as a boolean, true only for RESULT_OK, if a GPS
		// listener is set.
		if (requestCode == 101) {
			AppController.gpsResponseListener?.getGPSResult(resultCode == RESULT_OK)
		}
		if (requestCode == 1234) {
			if (resultCode != RESULT_OK) {
				finish()
			}

		}
	}

	private fun handleBackPress() {
		onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
			override fun handleOnBackPressed() {
				// When the entry under the current one has the label "Home", back pops up to and
				// including product_driver, then opens home2. Otherwise it asks to exit on home2
				// and pops one entry anywhere else.
				if (mainVM.navController.previousBackStackEntry?.destination?.label == "Home") {
					mainVM.navController.popBackStack(R.id.product_driver, true)
					mainVM.navController.navigate(R.id.home2)
				} else {
					if (mainVM.navController.currentDestination?.id == R.id.home2)
						showExit()
					else mainVM.navController.popBackStack()
				}
			}
		})
	}

	private fun handleNotification(intentIs: Intent) {
		if (isLoggingEnabled()) Log.e(javaClass.simpleName, "handleNotification: qwertyuiop")
		// True only when a bookingId extra exists and pushType is "1"; pushTypes "12" and "13"
		// leave it false.
		AppController.fromNotification = intentIs.hasExtra("bookingId") && intentIs.getStringExtra(
			"pushType"
		) == "1"
		getNotificationData(intentIs)
	}

	private fun getNotificationData(intentIs: Intent?) {
		intentIs?.apply {
			// A friendReferral extra takes precedence over any booking extras in the same intent.
			if (intentIs.hasExtra("friendReferral")) {
				lifecycleScope.launch {
					// Runs in lifecycleScope, so the navigation is cancelled if the activity is
					// destroyed within the 2000 ms wait.
					delay(2000)
					mainVM.navController.popBackStack(R.id.product_driver, true)
					val bundle = Bundle()

					bundle.putString("friendReferral", intentIs.getStringExtra("friendReferral"))

					mainVM.navController.navigate(
						R.id.signUp, bundle
					)
				}
			} else if (intentIs.hasExtra("bookingId") && intentIs.hasExtra("pushType")
				&& (intentIs.getStringExtra("pushType") == "1" ||
						intentIs.getStringExtra("pushType") == "13" ||
						intentIs.getStringExtra("pushType") == "12")
			) {
				// Only pushTypes "1", "12" and "13" get here, and the booking is fetched only when
				// stored login data is non-null.
				dataStore.readObject(LOGIN_DATA, LoginData::class.java) { loginData ->
					loginData?.let { _ ->
						this@MainActivity.mainVM.getBooking(
							intentIs.getStringExtra("bookingId") ?: ""
						) {
							// A "13" push shows the cancelled alert with the jobId and goes to
							// home2 once it is dismissed.
							if (intentIs.getStringExtra("pushType") == "13") {//booking cancelled notification
								showOkAlert(
									this@MainActivity,
									getString(R.string.booking_cancelled, it.jobId.toString())
								) {
									AppController.navListener?.setNavHost()?.navigate(R.id.home2)
								}


							} else if (intentIs.getStringExtra("pushType") == "12") {
								// A "12" push starts LocationService and opens chat with the
								// booking id, jobId and metaData as JSON.
								startServiceInternal(LocationService::class.java)
								AppController.navListener?.setNavHost()?.let { navController ->
									val bundle = Bundle()
									bundle.putString("bookingId", it._id)
									bundle.putInt("jobId", it.jobId)
									bundle.putString("userDetails", gson.toJson(it.metaData))
									navController.navigate(R.id.chat, bundle)
								}
							} else if (it.status == 1) {
								// Other pushes branch on the booking: status 1 shows the request
								// alert.
								showRequestAlert(it)
							} else if (loginData._id == it.driverId?._id)
								// The booking opens on home2 as JSON when its driver id equals the
								// logged-in user's _id.
								AppController.navListener?.setNavHost()?.let { navController ->
									val bundle = Bundle()
									bundle.putString("booking", gson.toJson(it))
									navController.navigate(R.id.home2, bundle)
								}
							else AppController.context.get()?.let {
								// Otherwise the alerter uses the context held in AppController,
								// and is skipped if that reference is empty.
								val message = it.getString(R.string.booking_already_taken)
								it.showPositiveAlerter(message)
							}

						}
					}
					// Runs inside the readObject callback whether or not login data exists, so
					// later handling of this same Intent object no longer matches the booking
					// branch.
					intentIs.removeExtra("bookingId")
				}
			}
		}

	}

	/**
	 * Kept in a field so unregisterNetworkChanges removes the same instance that
	 * registerNetworkBroadcast added.
	 */
	private val mNetworkReceiver: BroadcastReceiver = NetworkChangeReceiver()

	private fun registerNetworkBroadcast() {
		val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
		registerReceiver(mNetworkReceiver, intentFilter)
	}

	protected fun unregisterNetworkChanges() {
		// unregisterReceiver throws IllegalArgumentException for a receiver that is not
		// registered; it is caught and printed.
		try {
			unregisterReceiver(mNetworkReceiver)
		} catch (e: IllegalArgumentException) {
			e.printStackTrace()
		}
	}

}
