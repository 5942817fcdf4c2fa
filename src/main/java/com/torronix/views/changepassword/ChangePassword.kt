/*
 * A fragment that binds its change_password layout to ChangePasswordVM through data binding, then
 * locks the navigation drawer through AppController's listener once its view exists.
 */
package com.torronix.views.changepassword

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.ChangePasswordBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChangePassword : Hilt_ChangePassword(R.layout.change_password) {
    private lateinit var binding: ChangePasswordBinding
    private val viewModel: ChangePasswordVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Binds the view already inflated from the constructor's layout instead of inflating a
        // second one.
        binding = ChangePasswordBinding.bind(view)
        binding.viewModel = viewModel
        AppController.navListener?.isLockDrawer(true)
    }
}
