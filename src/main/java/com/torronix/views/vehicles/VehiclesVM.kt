/*
 * Backs a screen that lists the user's vehicles page by page, handles per-row actions (edit, make
 * default, delete), and handles the back and add buttons. Each network action goes through
 * repository.makeCall with an ApiProcessor. The processor builds the Retrofit request in
 * sendRequest and updates the RecyclerAdapter in onResponse. The token read once in init is used
 * for navigation bundles, while each API call reads "auth" again from preferences and makes no
 * request when it is absent. Row actions use the adapter position captured at click time, and the
 * list is changed only after the server answers.
 */
package com.torronix.views.vehicles

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.VehicleModel
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.hitRequiredDocs
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import com.torronix.utils.showConfirmDialog
import com.torronix.utils.showPositiveAlerter
import com.torronix.validations.ValidatorUtils
import com.torronix.views.uploaddocuments.DocumentsData
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.Response

class VehiclesVM @Inject constructor(
    private val repository: Repository,
    private val preferenceFile: PreferenceFile,
    private val dataStoreUtil: DataStoreUtil,
    internal val gson: Gson
) : ViewModel() {
    /**
     * Set only when page 1 loads, from whether its data list is empty; it becomes null when the
     * body or its data is null.
     */
    val noData by lazy { ObservableField(false) }
    /**
     * Set to true after any first or later page response or error, and never set back to false
     * here.
     */
    val isDataLoaded by lazy { ObservableField(false) }
    val adapter by lazy { RecyclerAdapter<VehicleModel>(R.layout.item_vehicle) }
    /**
     * Filled in init only when an "auth" preference exists; otherwise it keeps its initial value
     * for bundles and the required-docs call.
     */
    var authToken = ""
    /**
     * Time of the last accepted click in onClick, on the elapsedRealtime clock, used to drop
     * repeated taps.
     */
    private var mLastClickTime: Long = 0L
    /**
     * Set to true when vehicles() starts, and back to false in that call's onResponse or onError.
     */
    var isLoading = false
    /**
     * Checked once at construction, so a later change to the global setting does not update it.
     */
    var isEditVehicle: ObservableBoolean = ObservableBoolean(false)

    var bundle: Bundle? = null
    var totalPages = 0

    init {

        preferenceFile.retrieveKey("auth")?.let {
            authToken = it
            // Sits inside the token check, so without a stored token the flag stays false whatever
            // the setting says.
            if(AppController.globalSettings?.isEditVehicle == true){
                isEditVehicle.set(true)
            }
        }

        // One listener serves every clickable view in a row; the view id picks the action.
        adapter.setOnItemClick { view, position, data ->

            when (view.id) {
                R.id.tvEdit -> {
                    val bundle = Bundle()
                    // The vehicle is passed as a JSON string because the Bundle carries it as
                    // text, together with the token and fromEdit = true.
                    bundle.putString("vehicleModel", gson.toJson(adapter.getItemAt(position)))
                    bundle.putString("auth", authToken)
                    bundle.putBoolean("fromEdit", true)
                    navigateWithId(view, R.id.action_vehicles_to_vehicleInfo, bundle)
                }

                R.id.tvDefault -> {
                    // Acts only on a vehicle that is neither expired nor already current; a tap on
                    // any other row does nothing, and even a valid tap calls the server only after
                    // confirmation.
                    if (!adapter.allItems.get(position).isExpired() && !adapter.allItems
                            .get(position).isCurrent
                    ) {
                        showConfirmDialog(
                            view.context,
                            view.context.getString(R.string.are_your_sure_want_to_make_default_vehicle),
                        ) { isConfirm ->
                            if (isConfirm) {
                                makeDefault(position)
                            }
                        }
                    }
                }

                R.id.tvDelete -> {
                    showConfirmDialog(
                        view.context,
                        view.context.getString(R.string.are_your_sure_want_to_delete_vehicle),
                    ) { isConfirm ->
                        if (isConfirm) {
                            // The position is fixed when the row is tapped and used again when the
                            // request is built and when the row is removed.
                            deleteVehicle(position)
                        }
                    }
                }
            }
        }
    }


    fun onClick(view: View) {
        try {
            // Ignore clicks within one second of the previous one
            if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
                return
            }
            mLastClickTime = SystemClock.elapsedRealtime()

            // If the context's get() returns null or something other than an Activity, the cast
            // throws, the catch below swallows it, and the click is dropped after the debounce
            // time has already been updated.
            val mActivity = AppController.context.get() as Activity


            ValidatorUtils.hideSoftKeyboard(mActivity)

            when (view.id) {
                R.id.ivBack -> {
                    navigateBack(view)
                }

                R.id.tvAdd -> {
                    // The callback receives the required documents; only entries whose type equals
                    // 1.0 (compared as a Double) are forwarded to the vehicle form.
                    hitRequiredDocs(repository, authToken) {

                        val arrayList = ArrayList<DocumentsData>()
                        it.forEach {
                            if (it.type == 1.0) {
                                arrayList.add(it)
                            }
                        }

                        val bundle = Bundle()
                        bundle.putString("auth", authToken)
                        // An empty JSON object is sent in place of an existing vehicle, so the
                        // same form opened by tvEdit receives a vehicle with no fields set.
                        bundle.putString("vehicleModel", "{}")
                        bundle.putString("requiredDocs", gson.toJson(arrayList))
                        bundle.putBoolean("fromEdit", true)
                        navigateWithId(view, R.id.action_vehicles_to_vehicleInfo, bundle)
                    }


                }
            }

        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Returns the launched Job. makeCall's first argument is true only for page 1.
     */
    fun vehicles(pageNo: Int) = viewModelScope.launch {
        isLoading = true
        val auth = preferenceFile.retrieveKey("auth")

        auth?.let {

            repository.makeCall(pageNo == 1, object :
                ApiProcessor<Response<BaseResponse<List<VehicleModel>, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<List<VehicleModel>, Any>> {
                    return retrofitApi.vehicles(
                        auth.toString(),
                        pageNo
                    )
                }

                override fun onResponse(res: Response<BaseResponse<List<VehicleModel>, Any>>) {
                    isLoading = false

                    // A missing x-total-pages header gives 0; a non-numeric value makes parseInt
                    // throw inside onResponse.
                    totalPages = res.headers()["x-total-pages"]?.let { Integer.parseInt(it) } ?: 0

                    // A vehicle that comes back as current but expired is shown as not current.
                    // For example, {isCurrent=true, expired} reaches the adapter with
                    // isCurrent=false.
                    res.body()?.data?.forEach {
                        if (it.isCurrent && it.isExpired()) {
                            it.isCurrent = false
                        }
                    }

                    // Page 1 goes through addItems and also updates noData; every later page goes
                    // through appendItems, and a null body adds an empty list.
                    if (pageNo == 1) {
                        noData.set(res.body()?.data?.isEmpty())
                        adapter.addItems(res.body()?.data ?: arrayListOf())
                    } else {
                        adapter.appendItems(res.body()?.data ?: arrayListOf())
                    }

                    isDataLoaded.set(true)
                }

                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                    isLoading = false
                    isDataLoaded.set(true)
                }

            })
        }
    }


    /**
     * Sends the tapped vehicle's _id, or an empty string when it has none, with the flag true.
     */
    private fun makeDefault(position: Int) = viewModelScope.launch {
        val auth = preferenceFile.retrieveKey("auth")

        auth?.let {

            repository.makeCall(true, object :
                ApiProcessor<Response<BaseResponse<Any, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                    return retrofitApi.defaultVehicle(
                        auth.toString(),
                        adapter.getItemAt(position)._id ?: "", true
                    )
                }

                override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                    AppController.context.get()?.let {
                        showPositiveAlerter(it, res.body()?.message ?: "")
                    }

                    // After success, the first row marked current is cleared and redrawn, then the
                    // tapped row is marked. For example, rows [A current, B]: tapping B at
                    // position 1 clears index 0 and sets index 1.
                    val index = adapter.allItems.indexOfFirst { it.isCurrent }

                    if (index != -1) {
                        adapter.allItems.get(index).isCurrent = false
                        adapter.notifyItemChanged(
                            index,
                            adapter.allItems.get(index)
                        )
                    }


                    adapter.allItems.get(position).isCurrent = true
                    adapter.notifyItemChanged(
                        position,
                        adapter.allItems.get(position)
                    )
                }

                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                }

            })
        }
    }

    private fun deleteVehicle(position: Int) = viewModelScope.launch {
        val auth = preferenceFile.retrieveKey("auth")

        auth?.let {

            repository.makeCall(true, object :
                ApiProcessor<Response<BaseResponse<Any, Any>>> {
                override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> {
                    return retrofitApi.deleteVehicle(
                        auth.toString(),
                        adapter.getItemAt(position)._id ?: ""
                    )
                }

                override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                    // Removes whichever row sits at the captured position once the server confirms
                    // the delete.
                    adapter.removeAt(position)
                }

                override fun onError(message: String, responseCode: Int) {
                    super.onError(message, responseCode)
                }

            })
        }
    }

}
