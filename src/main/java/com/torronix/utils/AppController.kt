/*
 * Sets up theming and Sentry at start and registers the class for activity lifecycle callbacks, so
 * the companion's context weakly follows the activity that most recently came forward. The
 * companion holds app-wide state: it reads the auth token and GlobalSettings JSON from the
 * TorroNix shared preferences through that activity, and holds login data, language, listeners and
 * the last location. It also sets up the Gallevo SDK from a configuration built lazily out of
 * loginData. Helpers that read context need an activity to have been created first.
 */
package com.torronix.utils

import android.app.Activity
import android.app.Application
import android.content.Context
import android.location.Location
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.jaredrummler.cyanea.Cyanea
import com.torronix.interfaces.NavigationListener
import com.torronix.models.GlobalSettings
import com.torronix.models.logindata.LoginData
import com.torronix.views.home.HomeInterface
import com.torronix.gallevo.MyGallevoNotificationProvider
import com.torronix.gallevo.GalleVoBroadcastReceiver
import com.gallevo.sdk.Gallevo
import com.gallevo.sdk.GallevoConfiguration
import com.gallevo.sdk.GallevoDriveDetectionMode
import com.gallevo.sdk.GallevoOperationCallback
import com.gallevo.sdk.GallevoOperationResult
import dagger.hilt.android.HiltAndroidApp
import io.sentry.Hint
import io.sentry.SentryEvent
import io.sentry.SentryOptions
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions
import java.lang.ref.WeakReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking

/**
 * Hilt generates Hilt_AppController as the base class, making this the application-level
 * dependency container.
 */
@HiltAndroidApp
class AppController : Hilt_AppController(),Application.ActivityLifecycleCallbacks {

    override fun onCreate() {
        super.onCreate()
        Cyanea.init(this,resources)
        initSentry()
        // Every activity created after this call updates context.
        registerActivityLifecycleCallbacks(this)
    }

   override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        if (isLoggingEnabled()) Log.e(this::class.java.simpleName, "onTrimMemory: $level")
    }

    /**
     * flavor and buildType are fixed strings here, so init always runs and beforeSend returns
     * every event unchanged.
     */
    private fun initSentry() {
        val flavor = "torroNix"
        val buildType = "demo"
        if (flavor.equals("torroNix", ignoreCase = true)) {
            SentryAndroid.init(this) { options: SentryAndroidOptions ->
                // The project's DSN is not in the tree; an empty DSN leaves Sentry off.
                options.dsn = ""
                // Events are only sent from demo and releaseV3 builds
                options.beforeSend =
                    SentryOptions.BeforeSendCallback { event: SentryEvent, hint: Hint ->
                        if (buildType.equals("demo", ignoreCase = true) || buildType.equals(
                                "releaseV3",
                                ignoreCase = true
                            )
                        ) event else null
                    }
            }
        }
    }

    /**
     * Created, started and resumed each overwrite the reference, while pause, stop and destroy
     * leave it; the WeakReference lets a finished activity be collected, after which get() returns
     * null.
     */
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        context = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        context = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        context = WeakReference(activity)
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }


    companion object {

        /**
         * Unset until the first onActivityCreated; reading it earlier throws
         * UninitializedPropertyAccessException, which is why the getters check isInitialized.
         */
        lateinit var context : WeakReference<Context>

        @JvmName("contextReference")
        fun getContext() = context

        /**
         * Returns an empty string when no activity has been seen yet, when the referenced activity
         * has been collected, or when no auth value is stored. runBlocking blocks the calling
         * thread until the read on Dispatchers.IO finishes.
         */
        fun getAuthToken(): String {
            var token = ""
            if (AppController::context.isInitialized.not()) return ""
            runBlocking(Dispatchers.IO) {
                context.get()?.getSharedPreferences("TorroNix", Context.MODE_PRIVATE)?.getString(
                    "auth", "")?.let {
                        token = it
                    }
            }
            return token
        }

        val authToken: String
            @JvmName("authTokenValue") get() = getAuthToken()

        val globalSettings: GlobalSettings?
            @JvmName("globalSettingsValue") get() = getGlobalSettings()

        /**
         * The default "{}" parses to a GlobalSettings with default fields, so with a live context
         * the result is non-null even before settings are saved; stored JSON that is malformed
         * makes Gson throw.
         */
        fun getGlobalSettings() : GlobalSettings? {
            if (AppController::context.isInitialized.not()) return null
            var globalSettingsData : GlobalSettings? = null
            runBlocking(Dispatchers.IO) {
                context.get()?.getSharedPreferences("TorroNix", Context.MODE_PRIVATE)?.getString(
                    "globalSettingsData", "{}")?.let {
                    globalSettingsData = Gson().fromJson(it,GlobalSettings::class.java)
                }
            }
            return globalSettingsData
        }

        var loginData: LoginData? = null
        var selectedLanguage: String = "en"
        var navListener: NavigationListener? = null

        @JvmName("navigationListener")
        fun getNavListener() = navListener
        @JvmStatic
        var version = ""
        var fromNotification = false
        /**
         * Holds the latest device location for observers; it starts with no value.
         */
        var lastLocation = MutableLiveData<Location>()

        /**
         * Built once, on first access: if loginData is null at that moment, the driver number
         * becomes the string "null", and later changes to loginData are not picked up.
         */
        val gallevoConfiguration by lazy {
             GallevoConfiguration(
                "YOUR_GALLEVO_SDK_KEY",
                loginData?.driverNo.toString(),
                GallevoDriveDetectionMode.INSURANCE
            )
        }

        fun getAppId() : String? {
            return getGlobalSettings()?.appId
        }

        val appId: String?
            @JvmName("appIdValue") get() = getAppId()

        /**
         * Reads context without the isInitialized check, so calling this before any activity is
         * created throws. If the activity has been collected, setup is skipped without notice. The
         * result callback only logs.
         */
        fun galleVoApi(){
            context.get()?.let { con ->
                Gallevo.setup(con,
                    gallevoConfiguration,
                    GalleVoBroadcastReceiver::class.java,
                    MyGallevoNotificationProvider::class.java
                ) { operationResult: GallevoOperationResult ->
                    if (operationResult.isSuccess) {
                        if(isLoggingEnabled()) Log.d(
                            this::class.java.simpleName,
                            "GallevoSDK setup success"
                        )
                    } else {
                        if(isLoggingEnabled()) Log.d(
                            this::class.java.simpleName,
                            "GallevoSDK setup failed " + operationResult.errorCode
                        )
                    }
                }
            }
        }

        /**
         * A shared callback for insurance period switches; it only logs the outcome, and only when
         * logging is enabled.
         */
        val insuranceCallback = GallevoOperationCallback { operationResult ->
            if (!operationResult.isSuccess) {
               if(isLoggingEnabled()) Log.d(
                    this::class.java.simpleName,
                    "Insurance period switch failed, error: " + operationResult.errorCode.name
                )
            } else {
               if(isLoggingEnabled()) Log.d(
                    this::class.java.simpleName,
                    "Insurance period successssssss"
                )
            }
        }

        var gpsResponseListener: HomeInterface? = null
    }
}
