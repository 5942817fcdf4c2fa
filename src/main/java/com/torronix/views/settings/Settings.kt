/*
 * Hosts the settings screen. It binds the layout to SettingsVM, shows the language row only when
 * several languages are configured, and starts ChangeLanguage for a result. An OK result stores
 * the chosen code in AppController and the preference file, then recreates the main activity.
 */
package com.torronix.views.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.databinding.SettingsBinding
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.views.changelanguage.ChangeLanguage
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Settings : Hilt_Settings(R.layout.settings) {

    //<editor-fold desc="VARIABLES">
    private lateinit var binding: SettingsBinding
    private val viewModel: SettingsVM by viewModels()

    @Inject
    lateinit var preferenceFile: PreferenceFile
    //</editor-fold>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SettingsBinding.bind(view)
        binding.viewModel = viewModel
        viewModel.showLanguage()

        // A null list counts as zero, so the row shows only with two or more languages: a single
        // configured language hides both the label and its divider.
        val isSupportedLanguages=(if (AppController.globalSettings?.supportedLanguages != null)
            AppController.globalSettings?.supportedLanguages?.size else 0)!! >1
        binding.tvChangeLanguage.isVisible= isSupportedLanguages
        binding.vLang.isVisible= isSupportedLanguages

        binding.tvChangeLanguage.setOnClickListener {
            // Opened with source "SETTING", and the outcome is handled by resultLauncher below.
            resultLauncher.launch(Intent(requireContext(), ChangeLanguage::class.java)
                    .putExtra("source", "SETTING"))
            requireActivity().overridePendingTransition(
                    R.anim.enter,
                    R.anim.exit
            )
        }

        // The flag is only ever set to true here. When global settings are absent or referral is
        // off, it keeps its default false.
        if (AppController.globalSettings?.isReferralEnable == true) {
            viewModel.isReferEnable.set(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Locks the drawer on every resume.
        AppController.navListener?.isLockDrawer(true)
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // A missing result intent or extra falls back to "en".
            AppController.selectedLanguage = data?.getStringExtra("selectedLanguage") ?: "en"
            preferenceFile.storeLang(AppController.selectedLanguage)
            (AppController.context.get() as MainActivity).recreate()
        }
    }

}
