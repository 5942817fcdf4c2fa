/*
 * Shows a sign-up completion screen that sends the user on to sign-in, either when the scroll area
 * is tapped or three seconds after each resume. The binding is set in onViewCreated, before
 * onResume runs, so both paths can use it; onResume also locks the navigation drawer through the
 * shared AppController listener.
 */
package com.torronix.views.signupcomplete

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import com.torronix.R
import com.torronix.databinding.SignUpCompleteBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.utils.AppController
import com.torronix.utils.navigateWithId
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SignUpComplete : Hilt_SignUpComplete(R.layout.sign_up_complete) {

    private lateinit var binding: SignUpCompleteBinding

    @Inject
    lateinit var dataStore: DataStoreUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SignUpCompleteBinding.bind(view)

        binding.nestedScroll.setOnClickListener { binding.root.navigateWithId(R.id.action_signUpComplete_to_signIn) }
    }

    override fun onResume() {
        super.onResume()
        // navListener is nullable, so the drawer lock is skipped when no listener is set.
        AppController.navListener?.isLockDrawer(true)

        // Move on to sign-in automatically after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Posted on the main looper, so the navigation runs on the UI thread.
            binding.root.navigateWithId(R.id.action_signUpComplete_to_signIn)
        }, 3000)
    }
}
