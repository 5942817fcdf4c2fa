/*
 * Backs a driver's vehicle form: it loads vehicle categories into a spinner, tracks the chosen
 * category id, collects the bound text fields and the per-document entries, checks them, and sends
 * a JSON body to add or update a vehicle. A tap on the next button goes through onClick, which
 * builds the request and passes it to updateData. The value in auth must be set before
 * getVehicleCategories, uploadFile or updateData do anything, because each runs only when auth is
 * non-null. vehicleDetails chooses between add and update, and together with fromEdit it decides
 * where navigation goes after a successful save.
 */
package com.torronix.views.vehicleinfo

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.AdapterView
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.BaseResponse
import com.torronix.models.VehicleCategory
import com.torronix.models.VehicleMake
import com.torronix.models.VehicleModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.recycleradapter.SpinnerGenericAdapter
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.datePickerCalendar
import com.torronix.utils.getRequestBody
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.Validation
import com.torronix.validations.ValidatorUtils
import com.torronix.views.uploaddocuments.DocumentsData
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.launch
import okhttp3.RequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * The repository runs every network call; the data store and preference file are used only to
 * clear login state after a first-time vehicle add.
 */
class VehicleInfoVM @Inject constructor(
    private val repository: Repository,
    val dataStoreUtil: DataStoreUtil,
    val preferenceFile: PreferenceFile
) : ViewModel() {
    /**
     * Time of the last accepted tap, in elapsedRealtime milliseconds; onClick compares against it
     * to drop repeated taps.
     */
    private var mLastClickTime: Long = 0

    /**
     * Screen whose binding holds the category spinner; getVehicleCategories preselects a row
     * through it when editing.
     */
    var profileSetup: VehicleInfo? = null
    /**
     * Token passed to every API call here; while it is null, loading, uploading and saving all
     * return without doing anything.
     */
    var auth: String? = null
    /**
     * Vehicle being edited; a null or blank _id means the form adds a new vehicle instead of
     * updating one.
     */
    var vehicleDetails: VehicleModel? = null
    var isFrontImage: Boolean = false
    var vehicleMap: LinkedHashMap<String, ArrayList<String>> = LinkedHashMap()
    var bundle: Bundle? = null
    var fromEdit: Boolean = false
    var clickedPos: Int = -1
    /**
     * Sent as "vehicleId" in the request body; stays empty while the placeholder row at position 0
     * is selected.
     */
    var selectedCategoryId:String= ""


    val vehicleDocs: RecyclerAdapter<DocumentsData> by lazy {
        RecyclerAdapter<DocumentsData>(R.layout.item_document_vehicle)
    }
    val vehicleTypeAdapter: SpinnerGenericAdapter<VehicleCategory> by lazy {
        SpinnerGenericAdapter<VehicleCategory>(R.layout.vehicle_category, 0)
    }

    /**
     * Taken from the application-wide weak reference on first access; the !! throws if the
     * reference is empty then.
     */
    private val context: Context by lazy {
        AppController.context.get()!!
    }


    /**
     * Bound form fields; they start empty, so the isEmpty checks in onClick fail until the user
     * fills them.
     */
    val vehicleType by lazy { ObservableField("") }
    val vehicleImage by lazy { ObservableField("") }
    val vehicleBrand by lazy { ObservableField("") }
    val vehicleModel by lazy { ObservableField("") }
    val passengerCapacity by lazy { ObservableField("") }
    val vehicleRegistrationNo by lazy { ObservableField("") }
    val color by lazy { ObservableField("") }


    val vehicleTypeClick = object : AdapterView.OnItemSelectedListener {
        override fun onItemSelected(
            parent: AdapterView<*>?,
            view: View?,
            position: Int,
            id: Long
        ) {
            // Position 0 is the "Select Vehicle Type" placeholder added in getVehicleCategories,
            // so it clears both the shown type and the id. For a later row with isForBulkOrders
            // true, the text becomes the name followed by "(Also for bulk orders)".
            selectedCategoryId = if (position == 0) {
                vehicleType.set("")
                ""
            } else {

                if(vehicleTypeAdapter.getItem(position).isForBulkOrders ==true) {
                    vehicleType.set("${vehicleTypeAdapter.getItem(position).name}(Also for bulk orders)")
                }else{
                    vehicleType.set(vehicleTypeAdapter.getItem(position).name)
                }
                // The category id becomes the selected id, with an empty string when the item has
                // no _id.
                vehicleTypeAdapter.getItem(position)._id ?: ""

            }

        }

        override fun onNothingSelected(parent: AdapterView<*>?) {

        }

    }

    fun onClick(view: View) {
        // Debounce: a tap 600 ms after the last accepted one returns here, and the timestamp moves
        // forward only on taps that get through.
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) return
        mLastClickTime = SystemClock.elapsedRealtime()
        try {
            // Needs the context to be an Activity; if the cast fails, the catch below takes the
            // exception and the tap has no effect.
            ValidatorUtils.hideSoftKeyboard(context as Activity)
            when (view.id) {
                R.id.btNext -> {
                    // Each field check is registered in this order, and isValid decides whether
                    // the document checks and the request follow.
                    val validation = Validation.create(context)
                    validation.isEmpty(
                        vehicleType.get(),
                        context.getString(R.string.select_vehicle_category)
                    )
                    validation.isEmpty(
                        vehicleBrand.get(),
                        context.getString(R.string.enter_account_vehicle_make)
                    )
                    validation.isEmpty(
                        vehicleModel.get(),
                        context.getString(R.string.enter_vehicle_model)
                    )
                    validation.isEmpty(color.get(),context.getString(R.string.enter_vehicle_color))

                    // Passenger capacity is required only when the global settings list "TAXI"
                    // among supported platforms; the same condition decides whether it is sent.
                    if(AppController.globalSettings?.supportedPlatforms != null && AppController.globalSettings?.supportedPlatforms!!.contains("TAXI")){
                        validation.isEmpty(passengerCapacity.get(),context.getString(R.string.enter_capacity))
                    }
                    validation.isEmpty(
                        vehicleRegistrationNo.get(),
                        context.getString(R.string.enter_reg_no)
                    )

                    if (validation.isValid()) {
                        val docArray = JSONArray()
                        // Documents are checked in list order. The first failed check shows an
                        // alert and returns from onClick, so later documents are not checked and
                        // no request is sent.
                        vehicleDocs.allItems.forEach {

                            // Front and back images are required only when the document shows that
                            // side.
                            if (it.isFrontVisible() && it.frontImageFile.isNullOrBlank()) {
                                showPositiveAlerter(view.context,"Please add front image for ${it.name}")
                                return
                            }

                            if (it.isBackVisible() && it.backImageFile.isNullOrBlank()) {
                                showPositiveAlerter(view.context,"Please add back image for ${it.name}")
                                return
                            }

                            // A certificate number is required for every document, whatever its
                            // visibility flags.
                            if (it.numberText.get().isNullOrBlank()) {
                                showPositiveAlerter(view.context,"Please add certificate number for ${it.name}")
                                return
                            }

                            // An issue date is required only when isIssueDate is set, but any date
                            // that was typed is still checked below.
                            if (it.issueDateText.get().isNullOrBlank() && it.isIssueDate) {
                                showPositiveAlerter(view.context,"Please add issue date for ${it.name}")
                                return
                            }
                            if (!it.issueDateText.get().isNullOrBlank()) {
                               // A date needs at least 10 characters and a non-null result from
                               // checkDaterValid; "5-3-2024" has 8 characters and is rejected.
                               // Rejected text is cleared so the field starts over.
                               if((it.issueDateText.get() ?:"").length <10 ||  DateTimeUtil.checkDaterValid(it.issueDateText.get() ?:"") ==null) {
                                    it.issueDateText.set("")
                                   showPositiveAlerter(view.context,"Please add valid issue date for ${it.name}")
                                   return
                               }
                            }

                            // The expiry date follows the same rules as the issue date: required
                            // only when isExpiryDate is set, checked whenever present.
                            if (it.expireDateText.get().isNullOrBlank() && it.isExpiryDate) {
                                showPositiveAlerter(view.context,"Please add expiry date for ${it.name}")
                                return
                            }
                            if (!it.expireDateText.get().isNullOrBlank()) {
                                if((it.expireDateText.get() ?:"").length <10 ||  DateTimeUtil.checkDaterValid(it.expireDateText.get() ?:"") ==null) {
                                    it.expireDateText.set("")
                                    showPositiveAlerter(view.context,"Please add valid expiry date for ${it.name}")
                                    return
                                }
                            }


                            // One entry per document; image keys are added only when a file path
                            // is present.
                            val jsonItem = JSONObject()
                            jsonItem.put("documentId", it._id)

                            if (!it.frontImageFile.isNullOrBlank()) {
                                jsonItem.put("image", it.frontImageFile)
                            }

                            if (!it.backImageFile.isNullOrBlank()) {
                                jsonItem.put("backImage", it.backImageFile)
                            }

                            jsonItem.put("certificateNumber", it.numberText.get()?.trim())

                            // Dates are typed as dd-MM-yyyy and sent as yyyy-MM-dd, so
                            // "05-03-2024" goes out as "2024-03-05".
                            if (!it.issueDateText.get().isNullOrBlank()) {
                                jsonItem.put(
                                    "issueDate",
                                    DateTimeUtil.convertTimeFormat(
                                        it.issueDateText.get()?.trim() ?: "",
                                        "dd-MM-yyyy", "yyyy-MM-dd"
                                    )
                                )
                            }

                            if (!it.expireDateText.get().isNullOrBlank()) {
                                jsonItem.put(
                                    "expiryDate",
                                    DateTimeUtil.convertTimeFormat(
                                        it.expireDateText.get()?.trim() ?: "",
                                        "dd-MM-yyyy", "yyyy-MM-dd"
                                    )
                                )
                            }

                            docArray.put(jsonItem)
                        }
                                // Top-level body; "vehicleId" carries the selected category id,
                                // not the id of an existing vehicle.
                                val json = JSONObject()
                                json.put(
                                    "vehicleId",
                                    selectedCategoryId
                                )
                                json.put(
                                    "vehicleRegistrationNo",
                                    vehicleRegistrationNo.get().toString().trim()
                                )
                                // A blank image becomes null, and org.json's put with a null value
                                // removes the key, so the field is left out of the body.
                                json.put(
                                    "driverVehicleImage",
                                    vehicleImage.get().toString().trim().ifBlank {
                                        null
                                    })
                        if(AppController.globalSettings?.supportedPlatforms != null && AppController.globalSettings?.supportedPlatforms!!.contains("TAXI")){
                            json.put(
                                "passengerCapacity",
                                passengerCapacity.get().toString().trim()
                            )
                        }
                                json.put(
                                    "make",
                                    vehicleBrand.get().toString().trim()
                                )
                               json.put(
                                    "model",
                                    vehicleModel.get().toString().trim()
                                )
                                json.put(
                                    "color",
                                    color.get().toString().trim()
                                )
                                // Holds every checked document; the array is empty when the
                                // adapter has no items.
                                json.put("vehicleDocuments", docArray)
                                val requestBody = json.toString()
                                updateData(view, getRequestBody(requestBody))
                    }
                }
                R.id.ivBack -> view.navigateBack()
            }
        }catch (e:Exception){
            // Any exception during validation, building or navigation is printed and swallowed.
            e.printStackTrace()
        }
    }

    /**
     * The picker callback stores the chosen date on the item at position and notifies the adapter
     * with that item as the payload, so only that row is rebound. Position must still be a valid
     * index when the date is picked.
     */
    fun showDatePicker(isIssueDate: Boolean, position: Int) {
        try{
        datePickerCalendar(isIssueDate) {
            if (isIssueDate) {
                vehicleDocs.getItemAt(position).issueDate = it
            } else {
                vehicleDocs.getItemAt(position).expiryDate = it
            }
            vehicleDocs.notifyItemChanged(
                position,
                vehicleDocs.getItemAt(position)
            )
        }
        }catch (e:Exception){
            e.printStackTrace()
        }
    }


    /**
     * Runs without a loader. The placeholder goes first so that spinner positions match the
     * position-0 rule in vehicleTypeClick.
     */
    fun getVehicleCategories(callBack: (List<VehicleMake>) -> Unit) =
        viewModelScope.launch {
            auth?.let {
                repository.makeCall(
                    loader = false,
                    requestProcessor = object :
                        ApiProcessor<Response<BaseResponse<List<VehicleCategory>, List<VehicleMake>>>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<VehicleCategory>, List<VehicleMake>>> {
                            return retrofitApi.getVehicleCategory(it)
                        }

                        override fun onResponse(res: Response<BaseResponse<List<VehicleCategory>, List<VehicleMake>>>) {
                            val list = arrayListOf(
                                VehicleCategory(
                                    name= "Select Vehicle Type"
                                )
                            )
                            // A null body or data list leaves only the placeholder in the spinner.
                            list.addAll(
                                res.body()?.data ?: arrayListOf()
                            )
                            vehicleTypeAdapter.addItems(list)
                            // When editing, the spinner is moved to the category whose _id matches
                            // the vehicle's vehicleId; if nothing matches, the selection is left
                            // unchanged.
                            if (!vehicleDetails?._id.isNullOrBlank()) {
                                val pos =
                                    list.indexOfFirst { it._id == vehicleDetails?.vehicleId?._id }
                                if (pos != -1)
                                    profileSetup?.binding?.spVehicleType?.setSelection(pos)
                            }
                            // The vehicle makes from payload go to the caller, or an empty list
                            // when there is none.
                            callBack(res.body()?.payload ?: emptyList())
                        }

                    })
            }
        }

    /**
     * For uploading file
     */
    fun uploadFile(imagePath: String, path: (String) -> Unit) = viewModelScope.launch {
        // Uploads the file at imagePath with the auth token and passes the resulting path to the
        // callback.
        auth?.let {
            com.torronix.utils.uploadFile(
                repository,
                File(imagePath),
                it
            ) { path(it) }
        }
    }

    /**
     * Update Driver Vehicle Details
     */
    private fun updateData(view: View, body: RequestBody) = viewModelScope.launch {
        // Shows a loader while the request runs.
        auth?.let {

            repository.makeCall(
                loader = true,
                requestProcessor = object : ApiProcessor<Response<BaseResponse<Any, Any>>> {
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                        // Adds a new vehicle when vehicleDetails has no _id; otherwise updates
                        // that vehicle by its _id.
                        return if (vehicleDetails?._id.isNullOrBlank()) {
                            retrofitApi.addVehicle(it, body)
                        } else {
                            retrofitApi.updateVehicle(it, vehicleDetails?._id ?: "", body)
                        }
                    }

                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        // After a first-time add that did not come from editing, the stored login
                        // data and the "auth" preference are cleared before moving to the sign-up
                        // complete screen. Any other save just navigates back.
                        if (!fromEdit && vehicleDetails?._id.isNullOrBlank()) {
                            dataStoreUtil.removeKey(LOGIN_DATA) {}
                            preferenceFile.storeKey("auth", "")
                            view.navigateWithId(
                                R.id.action_vehicleInfo_to_signUpComplete
                            )
                        } else {
                            view.navigateBack()
                        }
                    }

                })
        }
    }

}
