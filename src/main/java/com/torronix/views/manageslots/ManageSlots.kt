/*
 * Fragment screen built on its generated Hilt base class with the manage_slots layout; once the
 * view exists it binds the layout and passes true to isLockDrawer on the shared navigation
 * listener.
 */
package com.torronix.views.manageslots

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torronix.R
import com.torronix.databinding.ManageSlotsBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageSlots : Hilt_ManageSlots(R.layout.manage_slots){
    private lateinit var binding : ManageSlotsBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding=ManageSlotsBinding.bind(view)

        // Nothing happens here when AppController.navListener is null.
        AppController.navListener?.isLockDrawer(true)


    }

}
