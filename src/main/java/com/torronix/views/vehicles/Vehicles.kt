/*
 * Binds the vehicles layout to a VehiclesVM obtained through the Hilt-aware factory of the base
 * class, then asks that model for page 1.
 */
package com.torronix.views.vehicles

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.VehiclesBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

/**
 * The driver's vehicles: the first page loads when the screen opens.
 */
@AndroidEntryPoint
class Vehicles : Hilt_Vehicles(R.layout.vehicles) {
    private lateinit var binding: VehiclesBinding
    private val viewModel: VehiclesVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VehiclesBinding.bind(view)
        // Lets binding expressions in the layout read from the view model.
        binding.viewModel = viewModel
        // Null-safe, so with no listener registered the drawer call is skipped.
        AppController.navListener?.isLockDrawer(true)
        viewModel.vehicles(1)
    }
}
