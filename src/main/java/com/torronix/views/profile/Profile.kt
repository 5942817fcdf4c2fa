/*
 * Shows a profile screen bound to ProfileVM and lets the user change three things. An address
 * comes from a Places autocomplete overlay, which opens only while the profile is editable. A
 * profile picture is picked through CameraBottomSheet and uploaded. Email and phone verification
 * flags are read from a Bundle posted to the current back stack entry's saved state. The Places
 * SDK is set up in onViewCreated, before any address search can be launched.
 */
package com.torronix.views.profile

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.torronix.R
import com.torronix.bottomsheet.CameraBottomSheet
import com.torronix.databinding.ProfileBinding
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.uploadFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject

/**
 * Profile Class
 */
@AndroidEntryPoint
class Profile : Hilt_Profile(R.layout.profile) {

    internal val viewModel: ProfileVM by viewModels()
    private lateinit var binding: ProfileBinding
    /**
     * Registering as a field initializer meets the Activity Result API rule that registration
     * happens before the fragment is started. A cancelled search, or one without data, leaves the
     * old address and coordinates unchanged.
     */
    private val placesResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        // There are no request codes

        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let {
                val place = Autocomplete.getPlaceFromIntent(it)
                // The address goes into the observable field the layout reads, while latLng is
                // stored as a plain value.
                viewModel.profileModel.countryLocation.set(place.address)
                viewModel.profileModel.latLong = place.latLng
            }
        }
    }
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var preferenceFile: PreferenceFile

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Giving the binding the view model lets layout expressions read and write profileModel
        // and editable.
        binding = ProfileBinding.bind(view).apply { viewModel = this@Profile.viewModel }
        binding.ivCamera.setOnClickListener { pickImage() }
        binding.etCountry.setOnClickListener {
            // A null editable value counts as not editable, so the click is ignored.
            if (viewModel.editable.get() == true)
                searchAddress()
        }
        AppController.navListener?.isLockDrawer(true)

        // Initialize the SDK
        if (!Places.isInitialized() && preferenceFile.retrieveKey("googleKey").toString()
                .isNotBlank()
        ) {
            Places.initialize(
                requireContext(),
                preferenceFile.retrieveKey("googleKey").toString(), Locale.getDefault()
            )
        }

        if ("torroNix".equals("beeDeliver", true)) {
            binding.btnEditProfile.visibility = View.GONE
            binding.tvSupportContact.visibility = View.VISIBLE
            binding.tvSupportContactEmail.visibility = View.VISIBLE
            binding.tvSupportContact.text = getString(R.string.to_change_profile)
            binding.tvSupportContactEmail.text = "support@helpdesk.example"
        }
        // This is called last because the observer needs the view and viewLifecycleOwner, which
        // exist only after the view is created.
        listenFragmentResult()
    }

    /**
     * Search Address
     */
    private fun searchAddress() {

        // If AppController.context holds no context, the click does nothing.
        AppController.context.get()?.let {
            // ADDRESS and LAT_LNG are the two fields the result callback reads.
            val fields = arrayListOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )

            val intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields).build(it)
            placesResult.launch(intent)
        }
    }

    /**
     * Listen for verification results passed back from other destinations
     */
    private fun listenFragmentResult() {
        try {
            val fragmentView = view
            if (fragmentView != null) {
                // findNavController throws if the view is not inside a navigation host, and the
                // catch below swallows that.
                val navigationController = fragmentView.findNavController()
                val navBackStackEntry = navigationController.currentBackStackEntry
                navBackStackEntry?.let { entry ->
                    entry.savedStateHandle.getLiveData<Bundle>("bundleData")
                        ?.observe(viewLifecycleOwner) {
                            // The Bundle's isEmailVerification flag picks the target field. For
                            // example, isEmailVerification=true with isEmailVerified=true marks
                            // the email verified, and any other Bundle updates the phone flag. A
                            // missing key reads as false.
                            if (it.getBoolean("isEmailVerification")) {
                                viewModel.profileModel.isEmailVerified.set(it.getBoolean("isEmailVerified"))
                            } else
                                viewModel.profileModel.isPhoneVerified.set(it.getBoolean("isPhoneVerified"))
                        }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Pick an image and upload it as the profile picture
     */
    private fun pickImage() {
        try {
            // The sheet hands back a file path and itself. The picture field is set only from the
            // URL passed to uploadFile's callback.
            CameraBottomSheet(false, true) { filePath, dialog ->
                val file = File(filePath)
                uploadFile(
                    repository,
                    file,
                    preferenceFile.retrieveKey("auth")
                ) { fileUrl ->
                    viewModel.profileModel.profileImage.set(
                        fileUrl
                    )
                }
                // The sheet is dismissed once the uploadFile call returns.
                dialog.dismiss()
            }.show(childFragmentManager, "UploadDocs")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
