/*
 * Sign-in screen that binds the sign_in layout to SignInVM, checks location permissions and loads
 * the last known location into the shared currentLocationIs and bearingIs values. On view creation
 * it shows the logo from AppController.globalSettings, shows a promotional dialog when the
 * arguments carry "body", and installs a GPS-status listener on AppController; onDestroyView
 * removes that listener only if it is still the installed one. The login button runs validation,
 * then the Firebase messaging token, then viewModel.doLogin and viewModel.checkSteps. If
 * checkSteps calls back, the login response goes to a Stripe Connect web view, and the result
 * comes back through resultLauncherStripe.
 */
package com.torronix.views.signin

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torronix.R
import com.torronix.backgroundservice.bearingIs
import com.torronix.backgroundservice.currentLocationIs
import com.torronix.backgroundservice.getLastLocation
import com.torronix.databinding.AlertPromotionalBinding
import com.torronix.databinding.SignInBinding
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.Repository
import com.torronix.pushnotification.subscribeTopics
import com.torronix.utils.AppController
import com.torronix.utils.checkPermissions
import com.torronix.utils.getFirebaseMessagingToken
import com.torronix.utils.isGPSEnabled
import com.torronix.utils.showAlertWrap
import com.torronix.utils.showEnableLocationPopup
import com.torronix.views.home.HomeInterface
import com.torronix.views.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignIn : Hilt_SignIn(R.layout.sign_in) {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var gson: Gson

    private lateinit var binding: SignInBinding

    /**
     * Keeps the listener this instance installed so that onDestroyView can compare it by identity
     * before clearing the global one.
     */
    private var gpsListener: HomeInterface? = null

    val viewModel: SignInVM by viewModels()

    /**
     * Registered as a field because AndroidX requires registerForActivityResult before the
     * fragment is started; on RESULT_OK it reads the "args" bundle and parses its "loginResponse"
     * JSON with Gson into LoginData.
     */
    val resultLauncherStripe =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.getBundleExtra("args")?.let {
                    val loginRes =
                        gson.fromJson(it.getString("loginResponse"), LoginData::class.java)
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SignInBinding.bind(view)
        binding.viewModel = viewModel
        checkPermission()
        AppController.globalSettings?.apply {
            // The logo view is hidden when the login placeholder image URL is null or blank.
            binding.ivLogo.isVisible = !loginPlaceHolderImage.isNullOrBlank()
            Glide.with(requireActivity()).load(loginPlaceHolderImage ?: "").placeholder(R.drawable.loading_anim)
                .into(binding.ivLogo)
        }
        if (arguments != null) {
            // The dialog appears only when the arguments contain "body"; its title and body text
            // both come from the same arguments bundle.
            if (requireArguments().containsKey("body")) {
                requireContext().showAlertWrap(
                    R.layout.alert_promotional
                ) { view, dialog ->
                    val binding = AlertPromotionalBinding.bind(view)
                    binding.tvTitle.setText(requireArguments().getString("title"))
                    binding.tvTerms.setText(requireArguments().getString("body"))
                    binding.btnConfirm.setOnClickListener {
                        dialog.dismiss()
                    }
                }
            }
        }
        // Replaced on each view creation and cleared when this fragment's view is destroyed.
        AppController.gpsResponseListener = object : HomeInterface {
            override fun getGPSResult(status: Boolean) {
                // A true status waits 2000 ms on the main looper before reading the last location;
                // a false status shows the enable-location popup instead.
                if (status) {
                    Handler(Looper.getMainLooper()).postDelayed({
                        getLatestLocation()
                    }, 2000)

                } else {
                    showEnableLocationPopup()
                }
            }
        }.also { gpsListener = it }
        handleClicks()
    }

    private fun handleClicks() {
        binding.btnLogIn.setOnClickListener { view ->
            if (viewModel.isDataValid()) {
                // Each step runs inside the previous step's callback, so a failed validation means
                // no token is fetched. Stripe Connect opens only if checkSteps invokes its
                // callback, with the JSON login response and sc.data.url.url packed under "args".
                getFirebaseMessagingToken(viewModel.dataStore) { token ->

                    viewModel.doLogin(view, token) { loginRes ->
                        viewModel.checkSteps(loginRes, view) { sc ->
                            resultLauncherStripe.launch(
                                Intent(requireContext(), WebViewActivity::class.java)
                                    .putExtra("args", Bundle().apply {
                                        putString("FROM", "STRIPE_CONNECT")
                                        putString("title", "Stripe Connect")
                                        putString("loginResponse", gson.toJson(loginRes))
                                        putString("url", sc.data.url.url)
                                    })
                            )
                        }
                    }
                }

            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the topic subscription, drawer lock and CMS load repeat each
        // time the screen returns to the foreground.
        subscribeTopics("unRegisteredDriver")
        AppController.navListener?.isLockDrawer(true)
        viewModel.addCms()
    }

    override fun onDestroyView() {
        // Uses reference equality so that a listener installed later by another screen is left in
        // place.
        if (AppController.gpsResponseListener === gpsListener) {
            AppController.gpsResponseListener = null
        }
        gpsListener = null
        super.onDestroyView()
    }

    private fun checkPermission() {
        checkPermissions(
            requireActivity(),
            arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            // Permission granted with GPS on fetches the location; GPS off or permission denied
            // both show the popup. On Android 13 and later, notification permission is then
            // requested and its result is ignored.
            if (it) {
                if (requireContext().isGPSEnabled) {
                    getLatestLocation()
                } else {
                    showEnableLocationPopup()
                }
            } else {
                showEnableLocationPopup()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                checkPermissions(requireActivity(), arrayOf(Manifest.permission.POST_NOTIFICATIONS)) {
                }
            }
        }
    }

    private fun getLatestLocation() {
        // Exceptions from getLastLocation are caught and printed, so a failure leaves the shared
        // location and bearing unchanged.
        try {
            requireContext().getLastLocation { location, bearing ->
                currentLocationIs = location
                bearingIs = bearing
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
