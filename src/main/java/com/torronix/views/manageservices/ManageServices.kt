/*
 * Fragment screen built on its generated Hilt base class with the manage_services layout; once the
 * view exists it binds the layout and passes true to isLockDrawer on the shared navigation
 * listener.
 */
package com.torronix.views.manageservices

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.torronix.R
import com.torronix.databinding.ManageServicesBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ManageServices : Hilt_ManageServices(R.layout.manage_services){
    private lateinit var binding : ManageServicesBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding=ManageServicesBinding.bind(view)


        // The safe call skips this when no navListener is set.
        AppController.navListener?.isLockDrawer(true)




    }

}
