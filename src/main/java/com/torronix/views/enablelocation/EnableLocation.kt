/*
 * Backs the enable-location screen: once the view exists, it binds the inflated layout, gives the
 * binding the screen's view model so the layout's click handlers reach it, and locks the drawer.
 */
package com.torronix.views.enablelocation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.EnableLocationBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnableLocation : Hilt_EnableLocation(R.layout.enable_location) {
    private lateinit var binding: EnableLocationBinding
    private val viewModel: EnableLocationVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = EnableLocationBinding.bind(view)
        binding.viewModel = viewModel
        // The app-wide listener is optional, so when it is null the drawer is simply left as it
        // was.
        AppController.navListener?.isLockDrawer(true)

    }

}
