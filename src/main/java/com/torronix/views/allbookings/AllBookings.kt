/*
 * A fragment for the all_bookings layout. When its view exists, it binds that view, gives the
 * binding the view model, and locks the navigation drawer.
 */
package com.torronix.views.allbookings

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.AllBookingsBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every pending booking around the driver; the view model loads them and handles the rows.
 */
@AndroidEntryPoint
class AllBookings : Hilt_AllBookings(R.layout.all_bookings) {
    private lateinit var binding: AllBookingsBinding
    /**
     * Created lazily on first access through the default factory, which the Hilt base class
     * overrides.
     */
    private val viewModel: AllBookingsVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // bind works on the view passed in, which Fragment inflated from the layout id given to
        // the base constructor.
        binding = AllBookingsBinding.bind(view)
        binding.viewModel = viewModel
        // The ?. operator skips the call when navListener is null.
        AppController.navListener?.isLockDrawer(true)
    }
}
