/*
 * Sets up the sign-up screen: binds the layout to SignUpVM, locks the drawer, shows the configured
 * sign-up image when set, and seeds the referral code from the fragment arguments.
 */
package com.torronix.views.signup

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.torronix.R
import com.torronix.databinding.SignUpBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SignUp : Hilt_SignUp(R.layout.sign_up) {
    private lateinit var binding: SignUpBinding
    private val viewModel: SignUpVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SignUpBinding.bind(view)
        binding.viewModel = viewModel
        AppController.apply {
            navListener?.isLockDrawer(true)
            globalSettings?.apply {
                // The logo is hidden when the image setting is null or blank, though the load
                // below still runs.
                binding.ivLogo.isVisible = !signupPlaceHolderImage.isNullOrBlank()
                Glide.with(requireActivity()).load(signupPlaceHolderImage ?: "")
                    .placeholder(R.drawable.loading_anim).into(binding.ivLogo)
            }
        }

        // A missing argument becomes an empty string, so referCode is never set to null.
        viewModel.apply { referCode.set(arguments?.getString("friendReferral") ?: "") }
    }
}
