/*
 * Builds the vehicle details form of a fragment. It reads the arguments (auth, edit flag, required
 * documents as JSON, an existing vehicle as JSON) into the view model, then loads vehicle
 * categories and fills the brand dropdown. When the parsed vehicle has a non-blank _id, the
 * fields, model dropdown and document list are prefilled from it and the button becomes save. The
 * brand and model dropdowns both read the view model's vehicleMap, built by getVehicleData and
 * keyed by trimmed company name. Image picks store the target slot in the view model, so the
 * upload callback knows whether to set the vehicle photo or a document side.
 */
package com.torronix.views.vehicleinfo

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.databinding.ObservableField
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torronix.R
import com.torronix.bottomsheet.CameraBottomSheet
import com.torronix.databinding.VehicleInfoBinding
import com.torronix.models.VehicleMake
import com.torronix.models.VehicleModel
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.validations.ValidatorUtils
import com.torronix.views.uploaddocuments.DocumentsData
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VehicleInfo : Hilt_VehicleInfo(R.layout.vehicle_info) {
    /**
     * Scoped to this fragment; it holds the form fields, the documents adapter and the brand map
     * used throughout.
     */
    internal val viewModel: VehicleInfoVM by viewModels()
    /**
     * Set in onViewCreated and cleared in onDestroyView, so every access uses safe calls and is
     * skipped once the view is gone.
     */
    var binding: VehicleInfoBinding? = null

    @Inject
    lateinit var gson: Gson

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.bundle = arguments
        // Gives the view model a reference to this fragment, reassigned each time the view is
        // recreated.
        viewModel.profileSetup = this
        binding = VehicleInfoBinding.bind(view)
        binding?.viewModel = viewModel
        // requireArguments throws if the fragment was created without arguments; a missing auth
        // key falls back to an empty string.
        viewModel.auth = requireArguments().getString("auth", "")
        // fromEdit is only overwritten when the key exists, so otherwise the view model keeps its
        // current value.
        if (requireArguments().containsKey("fromEdit")) {
            viewModel.fromEdit = requireArguments().getBoolean("fromEdit", false)
        }
        setUIAccordingly()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    private fun setUIAccordingly() {
        manageClicks()
        // A null settings object or platform list counts as unsupported and hides the capacity
        // field.
        binding?.etCapacity?.visibility = if (AppController.globalSettings?.supportedPlatforms?.contains(
                "TAXI"
            ) == true
        ) View.VISIBLE else View.GONE
        if (requireArguments().containsKey("requiredDocs")) {
            // The TypeToken keeps the generic element type so Gson builds DocumentsData objects
            // instead of maps.
            val listType = object : TypeToken<List<DocumentsData?>?>() {}.type
            val documentsList = gson.fromJson<List<DocumentsData>>(
                requireArguments().getString("requiredDocs"),
                listType
            )
            // Each timestamp is reformatted to day-month-year text for display; a null date is
            // passed on as an empty string.
            documentsList.forEach { documentsData ->
                documentsData.expireDateText = ObservableField(
                    DateTimeUtil.convertTimeFormat(
                        documentsData.expiryDate ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd-MM-yyyy"
                    )
                )
                documentsData.issueDateText = ObservableField(
                    DateTimeUtil.convertTimeFormat(
                        documentsData.issueDate ?: "",
                        "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        "dd-MM-yyyy"
                    )
                )
            }
            // addItems replaces the list. The documents of an edited vehicle replace these later on.
            viewModel.vehicleDocs.addItems(documentsList)
            binding?.tvDocsAre?.visibility = if (documentsList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        if (requireArguments().containsKey("vehicleModel")) {
            val vehicleString = requireArguments().getString("vehicleModel")
            // Parsing this alone does not switch to edit mode; that happens only if the parsed
            // vehicle has a non-blank _id.
            viewModel.vehicleDetails = gson.fromJson(vehicleString, VehicleModel::class.java)
        }
        // Captured outside the callback so the coroutine is tied to the view lifecycle and is
        // cancelled when the view is destroyed.
        val viewScope = viewLifecycleOwner.lifecycleScope
        viewModel.getVehicleCategories {
            viewScope.launch(Dispatchers.Main) {
                // getVehicleData also rebuilds viewModel.vehicleMap, which the brand click
                // listener reads later.
                val data = async { getVehicleData(it) }.await()
                val list = ArrayList<String>()
                // Brands appear in the order they were first inserted, since the map is a
                // LinkedHashMap.
                list.addAll(data.keys.toList().distinct())
                binding?.etVehicleBrand?.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        list
                    )
                )
                // An existing vehicle is being edited: prefill its details
                if (!viewModel.vehicleDetails?._id.isNullOrBlank()) {
                    viewModel.vehicleImage.set(viewModel.vehicleDetails?.driverVehicleImage ?: "")
                    viewModel.vehicleBrand.set(viewModel.vehicleDetails?.make ?: "")
                    // The saved make is trimmed like the brand entries, which are the map's keys.
                    val index = list.indexOfFirst { it == (viewModel.vehicleDetails?.make ?: "").trim() }
                    // Model suggestions are set only when the saved make matches a brand;
                    // otherwise the model text is still filled in below but the dropdown gets no
                    // new adapter.
                    if (index != -1 && viewModel.vehicleMap.containsKey(
                            list[index].trim()
                        )
                    ) {
                        val models = viewModel.vehicleMap[list[index].trim()] ?: listOf()
                        binding?.etVehicleModel?.setAdapter(
                            ArrayAdapter(
                                requireContext(),
                                android.R.layout.simple_dropdown_item_1line,
                                models
                            )
                        )
                    }
                    viewModel.vehicleModel.set(viewModel.vehicleDetails?.model ?: "")
                    viewModel.passengerCapacity.set(viewModel.vehicleDetails?.passengerCapacity ?: "")
                    viewModel.vehicleRegistrationNo.set(viewModel.vehicleDetails?.vehicleRegistrationNo ?: "")
                    viewModel.color.set(viewModel.vehicleDetails?.color ?: "")
                    // Each saved document's embedded documentId object is reused as the list item
                    // and filled with the saved certificate number, dates and image URLs; entries
                    // without a documentId are dropped.
                    val docs = ArrayList<DocumentsData>()
                    viewModel.vehicleDetails?.vehicleDocuments?.forEach {
                        val doc = it.documentId
                        doc?.numberText?.set(it.certificateNumber)
                        doc?.expiryDate = it.expiryDate
                        doc?.issueDate = it.issueDate
                        // Only the output format is given here, so the input format is
                        // convertTimeFormat's default.
                        doc?.expireDateText?.set(
                            DateTimeUtil.convertTimeFormat(
                                it.expiryDate ?: "",
                                outFormat = "dd-MM-yyyy"
                            )
                        )
                        doc?.issueDateText?.set(
                            DateTimeUtil.convertTimeFormat(
                                it.issueDate ?: "",
                                outFormat = "dd-MM-yyyy"
                            )
                        )
                        doc?.frontImageFile = it.image
                        doc?.backImageFile = it.backImage
                        doc?.let { docs.add(it) }
                    }
                    viewModel.vehicleDocs.addItems(docs)
                    // A saved vehicle with no documents leaves docs empty and hides the documents
                    // header.
                    binding?.tvDocsAre?.visibility = if (docs.isNotEmpty()) View.VISIBLE else View.GONE
                    binding?.btNext?.text = getString(R.string.save)
                }
                // The form and button are revealed here, once the category data has been handled.
                binding?.tvFetching?.visibility = View.GONE
                binding?.nsvVehicle?.visibility = View.VISIBLE
                binding?.btNext?.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Makes sharing a companyName are merged into one entry. For example, "A" with [x] and then
     * "A" with [y] gives "A" -> [x, y]. The map is held by the view model and is rebuilt on each
     * call.
     */
    internal fun getVehicleData(list: List<VehicleMake>): LinkedHashMap<String, ArrayList<String>> {
        viewModel.vehicleMap.clear()
        list.forEach {
            val companyName = it.companyName.trim()
            if (!viewModel.vehicleMap.containsKey(companyName)) {
                // The spread into arrayListOf gives each brand its own mutable list, so later
                // entries for the same brand can be appended.
                viewModel.vehicleMap[companyName] = arrayListOf(*it.vehicleModels.map { v -> v.modelName }
                    .toTypedArray())
            } else {
                viewModel.vehicleMap[companyName]?.addAll(it.vehicleModels.map { v -> v.modelName })
            }
        }
        // Returns the view model's own map, so callers see later rebuilds.
        return viewModel.vehicleMap
    }

    private fun manageClicks() {
        // Position -1 marks the vehicle photo rather than a document row, matching the check in
        // pickImage.
        binding?.ivVehicleImage?.setOnClickListener { pickImage(isFront = true, position = -1) }
        // The clicked view id decides which side of the document at that position is replaced;
        // clicks on other views in the row only hide the keyboard.
        viewModel.vehicleDocs.setOnItemClick { view, position, _ ->
            ValidatorUtils.hideSoftKeyboard(requireActivity())
            try {
                when (view.id) {
                    R.id.ivBackSide -> {
                        pickImage(isFront = false, position = position)
                    }

                    R.id.ivFront -> {
                        pickImage(isFront = true, position = position)
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // Tapping the text field opens the spinner's dropdown; the selection is handled by the
        // view model's listener.
        binding?.etVehicleType?.setOnClickListener { binding?.spVehicleType?.performClick() }
        binding?.spVehicleType?.adapter = viewModel.vehicleTypeAdapter
        binding?.spVehicleType?.onItemSelectedListener = viewModel.vehicleTypeClick
        binding?.etVehicleBrand?.setOnItemClickListener { _, _, _, _ ->
            viewModel.vehicleModel.set("")
            if (viewModel.vehicleMap.containsKey(binding?.etVehicleBrand?.text.toString().trim())) {
                val data = viewModel.vehicleMap[binding?.etVehicleBrand?.text.toString().trim()] ?: listOf()
                binding?.etVehicleModel?.setAdapter(
                    ArrayAdapter(
                        requireContext(),
                        android.R.layout.simple_dropdown_item_1line,
                        data
                    )
                )
            }
        }
    }

    private fun pickImage(isFront: Boolean, position: Int) {
        try {
            // The slot is read from the view model when the upload finishes, so a second pick
            // before then redirects the first upload's URL.
            viewModel.isFrontImage = isFront
            viewModel.clickedPos = position
            CameraBottomSheet(false, true) { file, dialog ->
                viewModel.uploadFile(file) { url ->
                    if (viewModel.clickedPos == -1)
                        // With clickedPos -1 the uploaded URL becomes the vehicle photo.
                        viewModel.vehicleImage.set(url)
                    else {
                        val itemAt = viewModel.vehicleDocs.getItemAt(viewModel.clickedPos)
                        if (viewModel.isFrontImage)
                            itemAt.frontImageFile = url
                        else
                            itemAt.backImageFile = url
                        // The item is changed in place and its row refreshed with
                        // notifyItemChanged.
                        viewModel.vehicleDocs.notifyItemChanged(viewModel.clickedPos, itemAt)
                    }
                    // The sheet closes only after the upload callback delivers a URL.
                    dialog.dismiss()
                }
            }.show(childFragmentManager, "UploadDocs")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
