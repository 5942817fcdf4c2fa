/*
 * A Hilt-injected fragment that collects a new user's profile. It copies sign-up details from its
 * arguments into ProfileSetupVM. It lets the user pick and upload a profile image, and choose a
 * location through the Places autocomplete overlay. onViewCreated binds the layout to the view
 * model, locks the drawer, initializes Places if needed, wires the click listeners, and then loads
 * the arguments. Picked results flow into the view model: the uploaded image URL goes to
 * profilePath, and the place's coordinates go to profileModel.latLong. The image upload reads
 * viewModel.auth, which only getDataFromArguments sets.
 */
package com.torronix.views.profilesetup

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.torronix.R
import com.torronix.bottomsheet.CameraBottomSheet
import com.torronix.databinding.ProfileSetupBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.uploadFile
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class ProfileSetup : Hilt_ProfileSetup(R.layout.profile_setup) {
    @Inject
    lateinit var preferenceFile: PreferenceFile

    private val viewModel: ProfileSetupVM by viewModels()
    private var binding: ProfileSetupBinding? = null

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var dataStoreUtil: DataStoreUtil
    /**
     * Registered as a field because activity result launchers must be registered before the
     * fragment is started. On RESULT_OK it only shows a toast.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data: Intent? = result.data
            // With the hasExtra check and the false default, a missing or false paymentSuccess
            // extra shows nothing.
            if (data?.hasExtra("paymentSuccess") == true && result.data?.getBooleanExtra(
                    "paymentSuccess",
                    false
                ) == true
            ) {
                Toast.makeText(
                    requireActivity(),
                    "Stripe Connect Successfull",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }

    // Receives the place picked in the Places autocomplete overlay
    private val placesResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    val place: Place = Autocomplete.getPlaceFromIntent(data)
                    // The coordinates are put straight onto the model, and only the address is
                    // written into the location field.
                    viewModel.profileModel.latLong = place.latLng
                    binding?.etLocation?.setText(place.address)
                }

            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = ProfileSetupBinding.bind(view)
        binding?.viewModel = viewModel
        // If navListener is null, the safe call skips the lock.
        AppController.navListener?.isLockDrawer(true)
        if (Places.isInitialized().not()) {
            // Places is set up at most once per process, and only when the stored googleKey is not
            // blank. Otherwise it stays uninitialized.
            if (preferenceFile.retrieveKey("googleKey").toString().isBlank().not()) {
                Places.initialize(
                    requireContext(),
                    preferenceFile.retrieveKey("googleKey").toString(),
                    Locale.getDefault()
                )
            }
        }
        binding?.ivCamera?.setOnClickListener { pickImage() }
        binding?.ivProfile?.setOnClickListener { pickImage() }
        // Both the layout and its text field open the same search, so a tap on either one launches
        // autocomplete.
        binding?.etLocationLayout?.setOnClickListener {
            searchAddress()
        }
        binding?.etLocation?.setOnClickListener {
            searchAddress()
        }
        getDataFromArguments()
        // If friendReferral is absent, referCode is set to null.
        viewModel.referCode.set(arguments?.getString("friendReferral"))
        // This only switches isReferEnable on. A null globalSettings or a false flag leaves it
        // unchanged.
        if (AppController.globalSettings?.isReferralEnable == true)
            viewModel.isReferEnable.set(true)
    }

    /**
     * A missing key falls back to an empty string. requireArguments throws when the fragment has
     * no arguments; that exception is caught and logged, and questions() is then never called.
     */
    private fun getDataFromArguments() {
        try {
            viewModel.auth.set(
                requireArguments().getString("Auth", "") ?: ""
            )
            viewModel.profileModel.countryCode.set(
                requireArguments().getString("countryCode", "") ?: ""
            )
            viewModel.profileModel.phone.set(requireArguments().getString("phone", "") ?: "")
            viewModel.profileModel.email.set(requireArguments().getString("email", "") ?: "")
            viewModel.profileModel.firstName.set(requireArguments().getString("firstName", "") ?: "")
            viewModel.profileModel.lastName.set(requireArguments().getString("lastName", "") ?: "")
            viewModel.profileModel.userId.set(requireArguments().getString("userId", "") ?: "")
            viewModel.questions()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The sheet hands back a file path. The file is uploaded with the current auth token, and the
     * callback's URL is stored in profilePath. The sheet is dismissed as soon as uploadFile is
     * called.
     */
    private fun pickImage() {
        try {
            CameraBottomSheet(
                false,
                true
            ) { file, sheet ->
                uploadFile(
                    repository,
                    File(file),
                    viewModel.auth.get() as String
                ) { url ->
                    viewModel.profilePath.set(url)
                }
                sheet.dismiss()
            }.show(childFragmentManager, "UploadDocs")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun searchAddress() {
        // Uses the app-wide context held by AppController. If that reference is empty, no search
        // is launched.
        AppController.context.get()?.let { it ->
            val fields: List<Place.Field> = arrayListOf(
                Place.Field.ID,
                Place.Field.NAME,
                Place.Field.ADDRESS,
                Place.Field.LAT_LNG
            )
            // LAT_LNG and ADDRESS are read back from the result.
            val intent: Intent =
                Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
                    .build(it)
            // The picked place comes back through placesResult.
            placesResult.launch(intent)
        }


    }


}
