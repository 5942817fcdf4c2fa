/*
 * Shows the forgot-password screen: it binds the layout to its view model, locks the drawer, and,
 * when global settings are loaded, shows a configurable logo image. The image comes from a URL in
 * the settings and is fetched with Glide into the logo view.
 */
package com.torronix.views.forgotpassword

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torronix.R
import com.torronix.databinding.ForgotPasswordBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ForgotPassword : Hilt_ForgotPassword(R.layout.forgot_password) {
    private lateinit var binding: ForgotPasswordBinding
    private val viewModel: ForgotPasswordVM by viewModels()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ForgotPasswordBinding.bind(view)
        binding.viewModel = viewModel
        AppController.navListener?.isLockDrawer(true)
        val globalSettings = AppController.globalSettings
        // Without loaded settings, the logo view keeps whatever visibility and image the layout
        // gives it.
        if (globalSettings != null) {
            // A null or blank URL hides the logo, so an empty image slot is never shown.
            binding.ivLogo.isVisible =
                !globalSettings.forgotPasswordPlaceHolderImage.isNullOrBlank()
            // A null URL is passed to Glide as an empty string, and the loading animation is shown
            // until a load finishes.
            Glide.with(requireActivity())
                .load(globalSettings.forgotPasswordPlaceHolderImage ?: "")
                .placeholder(R.drawable.loading_anim)
                .into(binding.ivLogo)
        }

    }

}
