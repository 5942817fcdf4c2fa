/*
 * Backs the settings screen through data binding. It loads the user's referral code when built,
 * maps the current language code to a display label, and routes clicks on the screen's rows to
 * navigation or a share sheet. onClick debounces taps so that at most one per second is handled.
 */
package com.torronix.views.settings

import android.content.Intent
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.enum_.Languages
import com.torronix.models.logindata.LoginData
import com.torronix.utils.AppController
import com.torronix.utils.FirebaseUtils
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import javax.inject.Inject

class SettingsVM @Inject constructor(dataStore: DataStoreUtil) : ViewModel() {

    var referCode :String= ""
    val languageSelected: ObservableField<String> = ObservableField("")
    var isReferEnable = ObservableBoolean(false)
    private var mLastClickTime: Long = 0

    init {
        // The referral code is read once, when the model is built. A null record or code becomes
        // the text "null" through Kotlin's toString on a nullable value.
        dataStore.readObject(LOGIN_DATA, LoginData::class.java) {
            referCode = it?.myReferralCode.toString()
        }
    }

    /**
     * The language stored by Settings (languageKey, read at the start), each time the screen is
     * shown: this model outlives the recreation a new language makes. Values other than English
     * or Arabic leave languageSelected at "".
     */
    fun showLanguage() {
        AppController.selectedLanguage.let { data ->
            if(Languages.ENGLISH.string==data){
                languageSelected.set(AppController.context.get()!!.getString(R.string.english))
            }else if(Languages.ARABIC.string==data){
                languageSelected.set(AppController.context.get()!!.getString(R.string.arabic))
            }
        }
    }

    //<editor-fold desc="HANDLE EVENTS">
    fun onClick(view: View) {
        // Taps less than 1000 ms after the last handled one are dropped: with a tap handled at
        // 5000, one at 5600 is ignored and one at 6000 passes.
        if (SystemClock.elapsedRealtime() - mLastClickTime >= 1000L) {
            // The time is updated only for handled taps, so ignored taps do not push the window
            // forward. It is set before the id is matched, so a tap on an unlisted view still
            // starts a window.
            mLastClickTime = SystemClock.elapsedRealtime()
            when (view.id) {

                R.id.tvChangePassword -> {
                    navigateWithId(view, R.id.action_settings_to_changePassword)
                }

                R.id.ivBack -> {
                    navigateBack(view)
                }

                R.id.tvNotifications -> {
                    navigateWithId(view, R.id.action_settings_to_notification)
                }

                R.id.tvDocuments -> {
                    navigateWithId(view, R.id.action_settings_to_document)
                }

                R.id.tvContactUs -> {
                    navigateWithId(view, R.id.action_settings_to_contactUs)
                }

                R.id.tvRefer -> {

                    // The link is built from referCode, then shared as plain text through a
                    // chooser started from the tapped view's context.
                    FirebaseUtils.createDynamicLink("ReferId", referCode) { referLink ->
                        val intent = Intent(Intent.ACTION_SEND)
                        intent.type = "text/plain"
                        intent.putExtra(Intent.EXTRA_TEXT, referLink)
                        val shareIntent = Intent.createChooser(intent, "Share via")
                        view.context.startActivity(shareIntent)
                    }

                }
            }
        }
    }
    //</editor-fold>
}
