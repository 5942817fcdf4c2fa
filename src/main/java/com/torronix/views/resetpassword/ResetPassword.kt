/*
 * A reset-password fragment that binds its layout to ResetPasswordVM, copies the "Auth" argument
 * into viewModel.auth, and shows a logo from the global settings. Each time the fragment resumes,
 * it asks the navigation listener to lock the drawer.
 */
package com.torronix.views.resetpassword

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torronix.R
import com.torronix.databinding.ResetPasswordBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ResetPassword : Hilt_ResetPassword(R.layout.reset_password) {

    private lateinit var binding: ResetPasswordBinding
    private val viewModel: ResetPasswordVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ResetPasswordBinding.bind(view)
        binding.viewModel = viewModel
        // Runs after the binding gets the view model, so auth is set on the same instance the
        // layout uses.
        getDataFromArguments()
        AppController.globalSettings?.apply {
            // The logo is hidden when the image URL is null, empty or blank, but Glide is still
            // asked to load it below.
            binding.ivLogo.isVisible = !forgotPasswordPlaceHolderImage.isNullOrBlank()
            Glide.with(requireActivity()).load(forgotPasswordPlaceHolderImage ?: "")
                    .placeholder(R.drawable.loading_anim).into(binding.ivLogo)
        }
    }

    private fun getDataFromArguments() {
        try {
            // A missing "Auth" key gives an empty string. If there are no arguments at all,
            // requireArguments throws, the exception is caught, and auth keeps its previous value.
            viewModel.auth = requireArguments().getString("Auth") ?: ""
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        AppController.navListener?.isLockDrawer(true)
    }
}
