/*
 * Shows a pager of required documents that the user steps through, picking front and back images
 * and issue and expiry dates for each. onViewCreated links the fragment and binding to the view
 * model, copies the auth token and skip flag from the arguments, and fills the pager adapter. The
 * list comes either from a JSON argument or from a fetch that keeps only entries whose type is
 * 0.0. Adapter clicks go to date pickers, image picking or the next page, and back presses are
 * handed to the view model.
 */
package com.torronix.views.uploaddocuments

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torronix.R
import com.torronix.bottomsheet.CameraBottomSheet
import com.torronix.databinding.UploadDocumentsBinding
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.hitRequiredDocs
import com.torronix.validations.ValidatorUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class UploadDocuments : Hilt_UploadDocuments(R.layout.upload_documents) {

    private val viewModel: UploadDocumentsVM by viewModels()
    lateinit var binding: UploadDocumentsBinding

    @Inject
    lateinit var gson: Gson

    // Click listener for on item click
    private val adapterClick = RecyclerAdapter.OnItemClick { view, position, _ ->
        ValidatorUtils.hideSoftKeyboard(requireActivity())
        try {
            when (view.id) {
                R.id.tvSkip -> {
                    // On the last page, where currentItem equals itemCount - 1 (page 2 of 3
                    // items), skip saves the documents; on any earlier page it moves one page
                    // forward.
                    if (binding.viewPager2.currentItem == viewModel.pagerAdapter.itemCount - 1) viewModel.hitSaveDocumentApi(
                        view
                    )
                    else binding.viewPager2.currentItem = binding.viewPager2.currentItem + 1
                }
                // The boolean tells the date picker whether the issue date (true) or the expiry
                // date (false) is being set for the item at this position.
                R.id.etExpiryDate -> {
                    viewModel.showDatePicker(false, position)
                }
                R.id.etIssueDate -> {
                    viewModel.showDatePicker(true, position)
                }
                R.id.ivFront -> {
                    pickImage(true)
                }
                R.id.ivBackSide -> {
                    pickImage(false)
                }
                else -> {}
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // Backpress dispatcher to manage back button
    private val backPressedDispatcher = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.manageBack(binding.root)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Gives the view model a reference back to this fragment before the binding, arguments and
        // adapter are set up.
        viewModel.uploadDocs = this
        binding = UploadDocumentsBinding.bind(view)
        binding.viewModel = viewModel
        viewModel.authToken = requireArguments().getString("Auth", "")
        viewModel.skipVehicleInfo = requireArguments().getBoolean("skipVehicleInfo", false)
        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed, so back
        // presses reach the view model only while this view exists.
        requireActivity().onBackPressedDispatcher
            .addCallback(viewLifecycleOwner, backPressedDispatcher)
        viewModel.pagerAdapter.setOnItemClick(adapterClick)
        // A document list passed in as JSON is used as it is; without that key the list is fetched
        // with the auth token.
        if (requireArguments().containsKey("requiredDocs")) {
            val requiredDocs = requireArguments().getString("requiredDocs")
            val docsType = object : TypeToken<List<DocumentsData>>() {}.type
            val requiredDocsList = gson.fromJson<List<DocumentsData>>(requiredDocs, docsType)
            viewModel.pagerAdapter.addItems(requiredDocsList)
        } else {
            // Only fetched entries whose type equals 0.0 are added to the pager.
            hitRequiredDocs(viewModel.repository, viewModel.authToken) { documentList ->
                val requiredDocsList = documentList.filter { it.type == 0.0 }
                viewModel.pagerAdapter.addItems(requiredDocsList)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Locks the navigation drawer each time this screen resumes; when navListener is null
        // nothing happens.
        AppController.navListener?.isLockDrawer(true)
    }


    // Shows the camera bottom sheet to pick the front or back image of a document
    private fun pickImage(isFront: Boolean) {
        try {
            // The chosen side is stored in the view model and read back when the bottom sheet
            // returns a path, so the upload is tagged front or back from that stored value.
            viewModel.isFrontImage = isFront
            val bottomSheetDialog =
                CameraBottomSheet(
                    isHideUpload = false,
                    requireCrop = false,
                    onActionSelect = { sPath, view ->
                        val file = File(sPath)
                        viewModel.hitUploadFile(file, viewModel.isFrontImage)
                        view.dismiss()
                    })
            bottomSheetDialog.show(childFragmentManager, "UploadDocs")
        } catch (e: Exception) {

            e.printStackTrace()
        }
    }
}
