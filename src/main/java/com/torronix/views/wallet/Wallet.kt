/*
 * Shows the wallet screen and runs the top-up flow. When the view is created, the fragment binds
 * the layout and, for certain payment gateways, reverse-geocodes the device's last known location
 * into the address fields. The top-up button opens a bottom sheet that checks the amount entered.
 * Depending on the payment mode flags, it then either navigates to the add-card screen or sends
 * the amount and address to the view model. The view model's response becomes a URL-encoded form
 * string for WebViewActivity. The address fields are filled asynchronously, so a top-up sent
 * before the lookup finishes carries empty strings.
 */
package com.torronix.views.wallet

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.core.app.ActivityCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.bottomsheet.CommonBottomSheet
import com.torronix.databinding.DialogTopUpBinding
import com.torronix.databinding.WalletBinding
import com.torronix.models.bookingmodel.df
import com.torronix.utils.AppController
import com.torronix.utils.findAddressFromLatLng
import com.torronix.utils.showPositiveAlerter
import com.torronix.views.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint

class Wallet : Hilt_Wallet(R.layout.wallet) {
    /**
     * Assigned in onViewCreated; onResume also reads it, which works because a fragment resumes
     * only after its view is created.
     */
    private lateinit var binding: WalletBinding
    /**
     * Scoped to this fragment through viewModels(), so mLastClickTime, which the top-up debounce
     * uses, lives in the view model rather than the fragment.
     */
    private val viewModel: WalletVM by viewModels()
    /**
     * Must be set before htmltypeData runs, because that method reads the last location from it.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient

    /**
     * Written only on the HTML_TYPE route, just before getDetailsForHtmlType reads it.
     */
    private var amount = ""
    /**
     * These address fields start empty and change only after a successful geocode, and
     * getDetailsForHtmlType sends whatever they hold at that moment.
     */
    internal var countryValue = ""
    internal var cityValue = ""
    internal var stateValue = ""
    internal var postalCodeValue = ""
    internal var addressValue = ""
    internal var countryIsoCode = ""

    /**
     * Registered in a property initializer, so the launcher exists at construction, which the
     * Activity Result API requires before the fragment starts; getDetailsForHtmlType launches
     * WebViewActivity through it.
     */
    private val resultCallBack =
        registerForActivityResult(
            StartActivityForResult()
        ) { result ->
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WalletBinding.bind(view)
        binding.viewModel = viewModel
        fusedLocationClient = LocationServices.getFusedLocationProviderClient(requireContext())

        htmltypeData()

        binding.btnTopUp.setOnClickListener {
            // Ignores taps within 1000 ms of the last accepted one. For example, after an accepted
            // tap at 5000 ms, a tap at 5600 is dropped and a tap at 6100 opens the dialog and
            // becomes the new reference; elapsedRealtime is not affected by wall-clock changes.
            if (SystemClock.elapsedRealtime() - viewModel.mLastClickTime < 1000) {
                return@setOnClickListener
            }
            viewModel.mLastClickTime = SystemClock.elapsedRealtime()
            showDialog()
        }
    }

    // For gateways 20 and 8, fills the billing address from the last known location
    @SuppressLint("MissingPermission")
    private fun htmltypeData(){
        if(AppController.globalSettings?.paymentGatewayKey == 20 || AppController.globalSettings?.paymentGatewayKey == 8) {
            // Either fine or coarse permission is enough; if neither is granted nothing is
            // requested and the address fields stay empty.
            if (ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED ||
                ActivityCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.ACCESS_COARSE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // If the last location is null, reading its latitude throws, the catch below
                // absorbs it, and the fields keep their previous values.
                val locationResult = fusedLocationClient.lastLocation
                locationResult
                    .addOnSuccessListener { location ->
                        try {
                            // The task can finish after the fragment detaches; in that case
                            // context is null and the lookup is skipped.
                            context?.let {
                                findAddressFromLatLng(
                                    it,
                                    location.latitude,
                                    location.longitude
                                ) { isSuccess, returnAddress ->
                                    if (isSuccess) {
                                        // Only the first geocoder result is used, and each missing
                                        // part is stored as an empty string.
                                        addressValue = returnAddress[0].getAddressLine(0) ?: ""
                                        countryValue = returnAddress[0].countryName ?: ""
                                        stateValue = returnAddress[0].adminArea ?: ""
                                        cityValue = returnAddress[0].locality ?: ""
                                        postalCodeValue = returnAddress[0].postalCode ?: ""
                                        countryIsoCode = returnAddress[0].countryCode ?: ""
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
            }
        }
    }


    private fun showDialog() {
        try {
            // If the held context is missing or is not a MainActivity, the cast throws, the catch
            // below logs it, and no sheet is shown.
            val fragmentManager = (AppController.context.get() as MainActivity).supportFragmentManager
            val bottomSheet = CommonBottomSheet(R.layout.dialog_top_up){ view, dialog ->

                val binding = DialogTopUpBinding.bind(view)

                // Input filters come from the view model, so the rules for what can be typed are
                // kept in one place.
                binding.etAmount.filters = viewModel.filters

                binding.btn.setOnClickListener {

                    if (binding.etAmount.text.toString().trim().isEmpty()) {
                        showPositiveAlerter(
                            binding.btn.context,
                            binding.btn.context.getString(R.string.enter_amount)
                        )

                    } else if (binding.etAmount.text.toString().toDouble() < 1) {
                        showPositiveAlerter(
                            binding.btn.context,
                            binding.btn.context.getString(R.string.enter_amount_more_than)
                        )


                    } else {
                        // The card route needs CARD on and both PAYMENT_URL and HTML_TYPE off.
                        // With CARD=1 and HTML_TYPE=1 the first test fails and the web route runs;
                        // any other mix only dismisses the sheet.
                        if (AppController.globalSettings?.paymentModes?.CARD == 1 && AppController.globalSettings?.paymentModes?.PAYMENT_URL == 0 && AppController.globalSettings?.paymentModes?.HTML_TYPE == 0) {
                            val bundle = Bundle()
                            bundle.putString("from", "wallet")
                            bundle.putString("amount", binding.etAmount.text.toString())
                            AppController.navListener?.setNavHost()?.navigate(R.id.addCard, bundle)
                        } else if(AppController.globalSettings?.paymentModes?.HTML_TYPE == 1){
                            amount = binding.etAmount.text.toString()
                            getDetailsForHtmlType()
                        }
                        // Reached only after validation passes, so the sheet stays open while an
                        // error alert is showing.
                        dialog.dismiss()
                    }
                }
            }

            bottomSheet.show(fragmentManager, "")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the balance refreshes after returning from the add-card
        // screen or WebViewActivity.
        viewModel.loadFeeds()
        AppController.globalSettings?.let {
            // Visibility and text are both tied to a positive limit; with a limit of 0 the label
            // is hidden and its text is left untouched.
            binding.tvCreditAmount.isVisible = (it.driverWalletLimit > 0)
            if (it.driverWalletLimit > 0)
                binding.tvCreditAmount.text =
                    getString(
                        R.string.min_wallet_balance,
                        df.format(it.driverWalletLimit)
                    )
        }
    }

    /**
     * Collects the amount and the current address fields into the request that the view model
     * sends for the HTML payment route.
     */
    private fun getDetailsForHtmlType() {
        val params: HashMap<String, Any> = HashMap()
        // When settings or currency is null, toString() on the nullable value gives the text
        // "null".
        params["currency"] = AppController.globalSettings?.currency.toString()
        params["amount"] = amount
        params["order_id"] = ""
        params["description"] = "hello"
        params["country"] = countryValue
        params["zip_code"] = postalCodeValue
        params["state"] = stateValue
        params["address_line_1"] = addressValue
        params["city"] = cityValue
        params["isoCode"] = countryIsoCode
        params["email"] = AppController.loginData?.email.toString()
        params["phone"] = AppController.loginData?.phone.toString()
        params["userId"] = AppController.loginData?._id.toString()
        // The map holds values of type Any so that this Boolean can sit beside the strings.
        params["isAddWallet"] = true

        // Turns the payload into a form-encoded string in a fixed key order. Each value is UTF-8
        // URL-encoded and a missing one becomes empty; for example, a city of "New York" becomes
        // "city=New+York".
        viewModel.makePaymenthtml(params){
            val paymentHtmlData: String
            val data = it
            paymentHtmlData =  "address_line_1=${URLEncoder.encode(data.payload?.address_line_1 ?: "", "UTF-8" )}" +
                    "&merchant_id=${URLEncoder.encode(data.payload?.merchant_id ?: "", "UTF-8" )}" +
                    "&merchant_key=${URLEncoder.encode(data.payload?.merchant_key ?: "", "UTF-8" )}" +
                    "&item_name=${URLEncoder.encode(data.payload?.item_name ?: "", "UTF-8" )}" +
                    "&address_line_2=${URLEncoder.encode("", "UTF-8" )}" +
                    "&amount=${URLEncoder.encode(data.payload?.amount ?: "", "UTF-8" )}" +
                    "&api_key=${URLEncoder.encode(data.payload?.api_key ?: "", "UTF-8" )}" +
                    "&city=${URLEncoder.encode(data.payload?.city ?: "", "UTF-8")}" +
                    "&country=${URLEncoder.encode(data.payload?.country ?: "", "UTF-8" )}" +
                    "&currency=${URLEncoder.encode(data.payload?.currency ?: "", "UTF-8" )}" +
                    "&description=${URLEncoder.encode(data.payload?.description ?: "", "UTF-8" )}" +
                    "&mode=${URLEncoder.encode(data.payload?.mode ?: "", "UTF-8" )}" +
                    "&order_id=${URLEncoder.encode(data.payload?.order_id ?: "", "UTF-8" )}" +
                    "&return_url=${URLEncoder.encode(data.payload?.return_url ?: "", "UTF-8" )}" +
                    "&return_url_failure=${URLEncoder.encode(data.payload?.return_url_failure ?: "", "UTF-8" )}" +
                    "&state=${URLEncoder.encode(data.payload?.state ?: "", "UTF-8" )}" +
                    "&udf1=${URLEncoder.encode(data.payload?.udf1 ?: "", "UTF-8" )}" +
                    "&udf2=${URLEncoder.encode(data.payload?.udf2 ?: "", "UTF-8" )}" +
                    "&udf3=${URLEncoder.encode(data.payload?.udf3 ?: "", "UTF-8" )}" +
                    "&udf4=${URLEncoder.encode(data.payload?.udf4 ?: "", "UTF-8" )}" +
                    "&udf5=${URLEncoder.encode(data.payload?.udf5 ?: "", "UTF-8" )}" +
                    "&name=${URLEncoder.encode(data.payload?.name ?: "", "UTF-8" )}" +
                    "&email=${URLEncoder.encode(data.payload?.email ?: "", "UTF-8" )}" +
                    "&phone=${URLEncoder.encode(data.payload?.phone ?: "", "UTF-8" )}" +
                    "&zip_code=${URLEncoder.encode(data.payload?.zip_code ?: "", "UTF-8" )}" +
                    "&hash=${URLEncoder.encode(data.payload?.hash ?: "", "UTF-8" )}"

            // The activity gets both the encoded form string and the whole response as JSON from
            // Gson, and is launched through resultCallBack so its result comes back to this
            // fragment.
            val intent = Intent(AppController.context.get(), WebViewActivity::class.java)
            intent.putExtra("paymentHtmlData", paymentHtmlData)
            intent.putExtra("paymentWeb", Gson().toJson(it))
            resultCallBack.launch(intent)

        }
    }

}
