package com.torronix.views.welcome

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import com.bumptech.glide.Glide
import com.torronix.R
import com.torronix.databinding.WelcomeBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.datastore.WALK_THROUGH
import com.torronix.models.logindata.LoginData
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * The graph's start: shows the operator's logo and sends the driver on. A stored login goes home;
 * otherwise the walkthrough comes first (until it has been seen), then the location screen while
 * location is not allowed, then sign-in.
 */
@AndroidEntryPoint
class Welcome : Hilt_Welcome(R.layout.welcome) {

    @Inject
    lateinit var dataStore: DataStoreUtil

    @Inject
    lateinit var preferenceFile: PreferenceFile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = WelcomeBinding.bind(view)
        AppController.navListener?.isLockDrawer(true)
        Glide.with(this).load(AppController.globalSettings?.logo).placeholder(R.drawable.loading_anim)
            .into(binding.appCompatImageView)
        dataStore.readObject(LOGIN_DATA, LoginData::class.java) { loginData ->
            if (loginData != null && !preferenceFile.retrieveKey("auth").isNullOrBlank()) {
                AppController.loginData = loginData
                goTo(R.id.home2)
            } else dataStore.readData(WALK_THROUGH) { seen ->
                goTo(
                    when {
                        seen != true && !AppController.globalSettings?.walkThrough.isNullOrEmpty() -> R.id.walkThrough2
                        !isLocationAllowed() -> R.id.enableLocation
                        else -> R.id.signIn
                    }
                )
            }
        }
    }

    private fun isLocationAllowed() = ContextCompat.checkSelfPermission(
        requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED

    /**
     * Welcome leaves the back stack, so back from the next screen doesn't come here.
     */
    private fun goTo(destination: Int) {
        if (view == null) return
        findNavController().navigate(destination, null, navOptions {
            popUpTo(R.id.welcome) { inclusive = true }
        })
    }
}
