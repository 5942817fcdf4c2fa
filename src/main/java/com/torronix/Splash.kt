/*
 * Acts as the launcher screen: it works out which app code to use, loads the global settings for
 * that code, and then either applies the returned theme colours or moves on to MainActivity. The
 * code can come from a deep link, from stored preferences or environment config, from the entry
 * popup, or from a scanned QR code. Each of these paths ends in callGlobalSettings, whose callback
 * decides whether to theme, continue, show the maintenance screen or ask for the code again. While
 * it waits, setSplash shows cached branding if settings are already held.
 */
package com.torronix

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import com.torronix.databinding.AppIdPopupBinding
import com.torronix.databinding.SplashBinding
import com.torronix.datastore.LOGIN_DATA
import com.torronix.utils.AppController
import com.torronix.utils.FirebaseUtils
import com.torronix.utils.appIdForSelectedEnvironment
import com.torronix.utils.checkPermissions
import com.torronix.utils.getGlobalSettings
import com.torronix.utils.showAlertFullScreen
import com.torronix.utils.showAlertWrap
import com.torronix.utils.showConfirmDialog
import com.torronix.utils.showNegativeAlerter
import com.torronix.validations.ValidatorUtils
import com.torronix.views.scanqr.QrScanner
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Splash : Hilt_Splash() {
    /**
     * Holds the app-code popup while it is open, so that callGlobalSettings and the QR result can
     * close it; it is reset to null on every dismiss so that a closed dialog is not dismissed
     * again.
     */
    var appIdDialog: Dialog? = null
    private lateinit var binding: SplashBinding
    private val mainVM: MainVM by viewModels()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SplashBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        // handleDeepLinks only registers a callback, so setSplash below runs first and draws the
        // splash from whatever settings AppController already holds.
        handleDeepLinks()
        setSplash()
    }

    private fun checkUpdate() {
        val appUpdateManager = AppUpdateManagerFactory.create(this)
        val appUpdateInfoTask = appUpdateManager.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener {
            if (it.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && it.isUpdateTypeAllowed(
                    AppUpdateType.IMMEDIATE
                )
            ) {
                appUpdateManager.startUpdateFlowForResult(
                    it,
                    AppUpdateType.IMMEDIATE,
                    this,
                    1234
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1234 && resultCode != RESULT_OK) {
            finish()
        }
    }

    /**
     * With cached settings, a blank splashImage falls back to the logo, so splashImage "" and logo
     * "x.png" loads "x.png". The API version prefix is set the same way: dispatcherApiPrefix
     * "api2" gives "api2/", and a null or empty prefix gives "v1/".
     */
    private fun setSplash() {
        val globalSettings = AppController.globalSettings
        if (globalSettings != null) {
            var splashImage = globalSettings.splashImage ?: ""
            if (splashImage.isBlank()) {
                splashImage = globalSettings.logo ?: ""
            }
            Glide.with(this).load(splashImage).placeholder(R.drawable.loading_anim)
                .into(binding.appCompatImageView)
            if (!globalSettings.dispatcherApiPrefix.isNullOrEmpty()) {
                AppController.version = AppController.globalSettings?.dispatcherApiPrefix + "/"
            } else {
                AppController.version = "v1/"
            }
        }
        // The animation and the image are exclusive: the animation shows only when no settings are
        // cached, and the image only when they are.
        binding.lottieView.visibility =
            if (AppController.globalSettings != null) View.GONE else View.VISIBLE
        binding.appCompatImageView.visibility =
            if (AppController.globalSettings == null) View.GONE else View.VISIBLE
    }

    /**
     * Reads pending deep-link data and picks one of four routes: a referral, no code anywhere, a
     * code that conflicts with the stored one, or the plain case.
     */
    private fun handleDeepLinks() {
        try {
            FirebaseUtils.getPendingLinkData(this, intent, null) {
                // A ReferId wins over appCode, so a referral link opens MainActivity directly,
                // without loading settings and without finishing this screen.
                val friendReferral = it?.link?.getQueryParameter("ReferId")
                val appId = it?.link?.getQueryParameter("appCode")
                if (!friendReferral.isNullOrEmpty()) {
                    val intent = Intent(this, MainActivity::class.java)
                    intent.putExtra("friendReferral", friendReferral)
                    startActivity(intent)
                } else if ((appId.isNullOrBlank() && mainVM.preferenceFile.retrieveKey("appId")
                        .isNullOrBlank())
                ) {
                    mainVM.preferenceFile.clearPreference()
                    mainVM.dataStore.clearDataStore {
                    }
                    if (appIdForSelectedEnvironment().isNotBlank()) callGlobalSettings()
                    else showEnterAppId(false)
                } else if (!appId.isNullOrBlank() && !mainVM.preferenceFile.retrieveKey("appCode")
                        .isNullOrBlank() && appId != mainVM.preferenceFile.retrieveKey("appCode")
                ) {
                    showConfirmDialog(this, getString(R.string.app_id_exist)) {
                        if (it) {
                            mainVM.preferenceFile.clearPreference()
                            mainVM.dataStore.clearDataStore {
                            }
                            callGlobalSettings(appId)
                        } else {
                            callGlobalSettings()
                        }
                    }
                } else {
                    if (!appId.isNullOrBlank()) {
                        callGlobalSettings(appId)
                    } else {
                        callGlobalSettings()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("CheckResult")
    fun callGlobalSettings(appCode: String? = null) {
        appIdDialog?.dismiss()
        appIdDialog = null
        getGlobalSettings(
            mainVM.repository,
            appCode,
            mainVM.preferenceFile
        ) { settings, isSuccessFull, isServerDown ->
            settings?.let {
                try {
                    if (isSuccessFull) {
                        // Blank colours default to opaque black, so a primaryColor of "" gives
                        // "#FF000000". A malformed value makes Color.parseColor throw, which the
                        // catch below turns into goNext.
                        val primaryColor = if (it.primaryColor.isNullOrBlank())
                            "#FF000000"
                        else it.primaryColor
                        val secondaryColor = if (it.secondaryColor.isNullOrBlank())
                            "#FF000000"
                        else it.secondaryColor
                        // If AppController.context holds nothing, the !! here throws; that is also
                        // caught and falls through to goNext.
                        getCyanea()
                            .edit()
                            .primary(Color.parseColor(primaryColor))
                            .accent(Color.parseColor(secondaryColor))
                            .backgroundResource(R.color.white)
                            .background(
                                ContextCompat.getColor(
                                    AppController.context.get()!!,
                                    R.color.white
                                )
                            )
                            .apply().recreate(AppController.context.get() as Activity, 2000, false) {
                            }
                    } else goNext()
                } catch (e: Exception) {
                    e.printStackTrace()
                    goNext()
                }
            } ?: showEnterAppId(isServerDown)
        }
    }

    private fun goNext() {
        val intent = Intent(this@Splash, MainActivity::class.java)
        // Push extras are forwarded only when the launch intent carries "pushType", and
        // "bookingId" only when it is present as well.
        if (this.intent.hasExtra("pushType")) {
            intent.putExtra("pushType", this.intent.getStringExtra("pushType"))
            intent.putExtra("body", this.intent.getStringExtra("body"))
            intent.putExtra("title", this.intent.getStringExtra("title"))
            intent.putExtra("isNonRegistered", this.intent.getStringExtra("isNonRegistered"))
            if (this.intent.hasExtra("bookingId")) {
                intent.putExtra("bookingId", this.intent.getStringExtra("bookingId"))
            }
        }
        startActivity(intent)
        overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
        // finishAffinity clears this task's activities below MainActivity, so Back cannot return
        // to the splash.
        finishAffinity()
    }

    @SuppressLint("InflateParams")
    private fun showEnterAppId(isServerDown: Boolean) {
        try {
            // When the server is down, the non-cancelable maintenance screen is shown, and
            // dismissing it closes the app's activities.
            if (isServerDown) {
                showAlertFullScreen(
                    this@Splash,
                    R.layout.down_for_maintainance,
                    false
                ) { _, dialog ->
                    dialog.setOnDismissListener { dialogInterface ->
                        dialogInterface.dismiss()
                        finishAffinity()
                    }
                }
            } else {
                // Before asking for a code, stored preferences and login data are cleared and
                // "auth" is set to an empty string, so no session from another code survives.
                mainVM.preferenceFile.clearPreference()
                mainVM.dataStore.removeKey(LOGIN_DATA) {}
                mainVM.preferenceFile.storeKey("auth", "")
                showAlertWrap(this, R.layout.app_id_popup, false, false) { view, dialog ->
                    appIdDialog = dialog
                    val binding = AppIdPopupBinding.bind(view)
                    binding.btYes.setOnClickListener {
                        // The blank check uses the untrimmed text but the trimmed text is
                        // submitted, so "  " is rejected while " ABC " is sent as "ABC".
                        if (binding.etAppId.text.toString().isBlank()) {
                            showNegativeAlerter(
                                this@Splash, getString(R.string.enter_app_id)
                            )
                        } else {
                            dialog.dismiss()
                            appIdDialog = null
                            ValidatorUtils.hideSoftKeyboard(this@Splash)
                            callGlobalSettings(binding.etAppId.text.toString().trim())
                        }
                    }
                    binding.btScanQrCode.setOnClickListener {
                        // When camera permission is refused and
                        // shouldShowRequestPermissionRationale returns false, the system settings
                        // page for this app is opened instead.
                        checkPermissions(this, arrayOf(Manifest.permission.CAMERA)) {
                            if (it) {
                                resultLauncher.launch(Intent(this, QrScanner::class.java))
                                // The popup is closed after the scanner starts; the scan result
                                // comes back through resultLauncher, which may show a fresh popup.
                                dialog.dismiss()
                                appIdDialog = null
                            } else if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                                navigateToAppSettings()
                            }
                        }
                    }
                }
            }
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }

    fun navigateToAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            // A "package" URI with this app's package name opens this app's details page in system
            // settings.
            data = Uri.fromParts("package", packageName, null)
        }
        startActivity(intent)
    }

    /**
     * Handles the QR scanner's result. A plain scan such as "ABC" is used as the code directly. A
     * dynamic link is opened twice: first its "link" parameter is read, then the inner URI's
     * appCode. A cancelled scan or missing data reopens the popup.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                try {
                    val data = it.data
                    if (data != null) {
                        var appId = data.getStringExtra("qrResult") ?: ""
                        if (appId.startsWith("https://quickdeliveries.page.link") && appId.contains("appCode")) {
                            appIdDialog?.dismiss()
                            appIdDialog = null
                            // Parse the scanned dynamic link URL
                            val linkValue = Uri.parse(data.getStringExtra("qrResult"))
                            // Parse the 'link' parameter
                            val parsedUri = linkValue.getQueryParameter("link")?.let { Uri.parse(it) }
                            // If the nested link or its appCode is missing, appId becomes blank and
                            // the entry popup is shown again.
                            appId = parsedUri?.getQueryParameter("appCode") ?: ""
                        }
                        // A blank code, such as a link with no nested appCode, shows the popup
                        // again. A code that differs from the stored one asks before wiping
                        // storage, exactly as in handleDeepLinks; any other code is loaded
                        // directly.
                        if (appId.isBlank()) {
                            showEnterAppId(false)
                        } else if (!appId.isNullOrBlank() && !mainVM.preferenceFile.retrieveKey("appCode")
                                .isNullOrBlank() && appId != mainVM.preferenceFile.retrieveKey("appCode")
                        ) {
                            showConfirmDialog(this, getString(R.string.app_id_exist)) {
                                if (it) {
                                    mainVM.preferenceFile.clearPreference()
                                    mainVM.dataStore.clearDataStore {
                                    }
                                    callGlobalSettings(appId)
                                } else {
                                    callGlobalSettings()
                                }
                            }
                        } else callGlobalSettings(appId)
                    }
                } catch (e: Exception) {
                    // Parsing failures are only logged, which leaves the user with no popup on
                    // screen.
                    e.printStackTrace()
                }
            } else {
                showEnterAppId(false)
            }
        }
}
