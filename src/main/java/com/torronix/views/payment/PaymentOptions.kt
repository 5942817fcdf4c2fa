/*
 * Shows a bottom sheet with payment options whose card choice is displayed or acted on according
 * to the payment-mode flags in AppController.globalSettings. onViewCreated binds the view, then
 * sets up the sheet, reads the arguments, sets visibility, starts an optional location lookup and
 * wires the click listeners. For the HTML flow, the address fields filled by the location lookup
 * and the login data are sent through PaymentViewModel.makePaymenthtml. The reply is turned into a
 * form-encoded string and passed to WebViewActivity. A RESULT_OK from that activity pops this
 * screen off the navigation stack.
 */
package com.torronix.views.payment

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.birjuvachhani.locus.Locus
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.FragmentPaymentOptionsBinding
import com.torronix.utils.AppController
import com.torronix.utils.findAddressFromLatLng
import com.torronix.views.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class PaymentOptions : Hilt_PaymentOptions(R.layout.fragment_payment_options) {
    /**
     * Assigned first in onViewCreated; every helper reads it, so calling one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentPaymentOptionsBinding
    private val viewModel: PaymentViewModel by viewModels()
    /**
     * Stays empty until rbCard is tapped, and while empty the pay button does nothing.
     */
    private var paymentModeType: String = ""
    /**
     * Holds the "from" argument; only the value "wallet" changes the request, by adding
     * isAddWallet.
     */
    private var requireScreen: String = ""
    private var amount: String = ""
    /**
     * These address fields are filled later by the geocoding callback in htmltypeData. If no
     * location arrives, geocoding fails, or the user pays before the callback runs, they are sent
     * as empty strings.
     */
    var countryValue: String = ""
    var cityValue: String = ""
    var stateValue: String = ""
    var postalCodeValue: String = ""
    var addressValue: String = ""
    var countryIsoCode: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the helpers below, since each of them touches binding.
        binding = FragmentPaymentOptionsBinding.bind(view)

        initBottomSheetBehavior()
        initData()
        setVisibilities()
        htmltypeData()
        clicks()
    }

    private fun initData() {
        // requireArguments throws if the fragment was created without arguments; a missing key
        // becomes an empty string.
        requireScreen = requireArguments().getString("from")?:""
        amount = requireArguments().getString("amount") ?: ""
    }

    private fun htmltypeData() {
        // The lookup runs only when paymentGatewayKey is 20 or 8; a null globalSettings fails both
        // comparisons and skips it.
        if (AppController.globalSettings?.paymentGatewayKey == 20 || AppController.globalSettings?.paymentGatewayKey == 8) {
            Locus.getCurrentLocation(requireContext()) { result ->
                result.location?.let {
                    try {
                        // context?. skips the lookup if the fragment is detached; the try only
                        // covers exceptions thrown while this call itself runs.
                        context?.findAddressFromLatLng(
                            it.latitude, it.longitude
                        ) { isSuccess, returnAddress ->
                            if (isSuccess) {
                                // Only the first returned address is used, so a successful result
                                // is expected to hold at least one entry.
                                addressValue = returnAddress.get(0).getAddressLine(0) ?: ""
                                countryValue = returnAddress.get(0).countryName ?: ""
                                stateValue = returnAddress.get(0).adminArea ?: ""
                                cityValue = returnAddress.get(0).locality ?: ""
                                postalCodeValue = returnAddress.get(0).postalCode ?: ""
                                countryIsoCode = returnAddress.get(0).countryCode ?: ""
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    private fun clicks() {
        binding.rbCard.setOnClickListener {
            paymentModeType = "card"
        }
        // With card chosen, HTML_TYPE == 1 starts the HTML payment flow; otherwise PAYMENT_URL ==
        // 0 opens addCard. For example, HTML_TYPE 0 with PAYMENT_URL 1 does nothing on tap.
        binding.btnPayment.setOnClickListener {
            if (paymentModeType == "card" && AppController.globalSettings?.paymentModes != null && AppController.globalSettings?.paymentModes?.HTML_TYPE == 1) {
                getDetailsForHtmlType()
            } else {
                if (paymentModeType == "card" && AppController.globalSettings?.paymentModes != null && AppController.globalSettings?.paymentModes?.PAYMENT_URL == 0) {
                    AppController.navListener?.setNavHost()?.navigate(R.id.addCard)
                }
            }
        }
    }

    private fun setVisibilities() {
        // rbCard becomes visible when CARD is 1 and PAYMENT_URL is 0, when PAYMENT_URL is 1, or
        // when HTML_TYPE is 1. In any other case it keeps the visibility set in the layout.
        if (AppController.globalSettings?.paymentModes != null && AppController.globalSettings?.paymentModes?.CARD == 1) {
            if (AppController.globalSettings?.paymentModes != null && AppController.globalSettings?.paymentModes?.PAYMENT_URL == 0) {
                binding.rbCard.visibility = View.VISIBLE
            }
        }
        if (AppController.globalSettings?.paymentModes?.E_MONEY == 1) {

        } else {

        }
        if (AppController.globalSettings?.paymentModes?.GOOGLE_PAY == 1) {

        } else {

        }
        if (AppController.globalSettings?.paymentModes?.APPLE_PAY == 1) {

        } else {

        }
        // This branch shows the card option even when CARD is not 1.
        if (AppController.globalSettings != null && AppController.globalSettings?.paymentModes != null && AppController.globalSettings?.paymentModes?.PAYMENT_URL == 1) {
            binding.rbCard.visibility = View.VISIBLE
        }
        if (AppController.globalSettings != null && AppController.globalSettings?.paymentModes != null && AppController.globalSettings?.paymentModes?.HTML_TYPE == 1) {
            binding.rbCard.visibility = View.VISIBLE
        }
    }

    private fun initBottomSheetBehavior() {
        val bottomSheetBehavior = BottomSheetBehavior.from(binding.clMainLayout)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        // The peek height is the full display height minus 50 pixels, so a 2400 px screen gives a
        // 2350 px collapsed sheet that covers nearly everything.
        bottomSheetBehavior.peekHeight = Resources.getSystem().displayMetrics.heightPixels - 50
        bottomSheetBehavior.addBottomSheetCallback(object :
                BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet to hidden finishes the host activity, and passing 0, 0
                    // removes the exit animation.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        activity?.finish()
                        activity?.overridePendingTransition(0, 0)
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
    }

    private fun getDetailsForHtmlType() {
        // A null currency or a null login field becomes the text "null" through toString rather
        // than being left out.
        val requestData = HashMap<String, Any>()
        requestData["currency"] =
            AppController.globalSettings?.currency.toString()
        requestData["amount"] = amount
        requestData["order_id"] = ""
        requestData["description"] = "hello"
        requestData["country"] = countryValue
        requestData["zip_code"] = postalCodeValue
        requestData["state"] = stateValue
        requestData["address_line_1"] = addressValue
        requestData["city"] = cityValue
        requestData["isoCode"] = countryIsoCode
        requestData["email"] = AppController.loginData?.email.toString()
        requestData["phone"] = AppController.loginData?.phone.toString()
        requestData["userId"] = AppController.loginData?._id.toString()
        // The key is absent, not false, for any screen other than wallet.
        if (requireScreen == "wallet") {
            requestData["isAddWallet"] = true
        }
        // Each payload field falls back to an empty string, so URLEncoder.encode never receives
        // null.
        viewModel.makePaymenthtml(requestData) { paymentWeb ->
            val addressLine1 = paymentWeb.payload?.address_line_1 ?: ""
            val merchantId = paymentWeb.payload?.merchant_id ?: ""
            val merchantKey = paymentWeb.payload?.merchant_key ?: ""
            val itemName = paymentWeb.payload?.item_name ?: ""
            // address_line_2 is always sent empty.
            val address_line_2 = ""
            val amount = paymentWeb.payload?.amount ?: ""
            val api_key = paymentWeb.payload?.api_key ?: ""
            val city = paymentWeb.payload?.city ?: ""
            val country = paymentWeb.payload?.country ?: ""
            val currency = paymentWeb.payload?.currency ?: ""
            val description = paymentWeb.payload?.description ?: ""
            val mode = paymentWeb.payload?.mode ?: ""
            val order_id = paymentWeb.payload?.order_id ?: ""
            val return_url = paymentWeb.payload?.return_url ?: ""
            val return_url_failure = paymentWeb.payload?.return_url_failure ?: ""
            val state = paymentWeb.payload?.state ?: ""
            val udf1 = paymentWeb.payload?.udf1 ?: ""
            val udf2 = paymentWeb.payload?.udf2 ?: ""
            val udf3 = paymentWeb.payload?.udf3 ?: ""
            val udf4 = paymentWeb.payload?.udf4 ?: ""
            val udf5 = paymentWeb.payload?.udf5 ?: ""
            val name = paymentWeb.payload?.name ?: ""
            val email = paymentWeb.payload?.email ?: ""
            val phone = paymentWeb.payload?.phone ?: ""
            val zipCode = paymentWeb.payload?.zip_code ?: ""
            val hash = paymentWeb.payload?.hash ?: ""
            // The fields are joined into a fixed-order key=value&... body, with each value
            // URL-encoded as UTF-8. Spaces become + and an & inside a value becomes %26, so a city
            // of "New York" is sent as city=New+York.
            val paymentHtmlData =
                "address_line_1=" + URLEncoder.encode(addressLine1, "UTF-8") + "&merchant_id=" +
                        URLEncoder.encode(merchantId, "UTF-8") + "&merchant_key=" + URLEncoder.encode(merchantKey, "UTF-8") + "&item_name=" +
                        URLEncoder.encode(itemName, "UTF-8") + "&address_line_2=" + URLEncoder.encode(address_line_2, "UTF-8") +
                        "&amount=" + URLEncoder.encode(amount, "UTF-8") + "&api_key=" + URLEncoder.encode(api_key, "UTF-8") +
                        "&city=" + URLEncoder.encode(city, "UTF-8") + "&country=" + URLEncoder.encode(country, "UTF-8") + "&currency=" +
                        URLEncoder.encode(currency, "UTF-8") + "&description=" + URLEncoder.encode(description, "UTF-8") +
                        "&mode=" + URLEncoder.encode(mode, "UTF-8") + "&order_id=" + URLEncoder.encode(order_id, "UTF-8") +
                        "&return_url=" + URLEncoder.encode(return_url, "UTF-8") + "&return_url_failure=" +
                        URLEncoder.encode(return_url_failure, "UTF-8") + "&state=" + URLEncoder.encode(state, "UTF-8") +
                        "&udf1=" + URLEncoder.encode(udf1, "UTF-8") + "&udf2=" + URLEncoder.encode(udf2, "UTF-8") + "&udf3=" +
                        URLEncoder.encode(udf3, "UTF-8") + "&udf4=" + URLEncoder.encode(udf4, "UTF-8") + "&udf5=" +
                        URLEncoder.encode(udf5, "UTF-8") + "&name=" + URLEncoder.encode(name, "UTF-8") + "&email=" +
                        URLEncoder.encode(email, "UTF-8") + "&phone=" + URLEncoder.encode(phone, "UTF-8") +
                        "&zip_code=" + URLEncoder.encode(zipCode, "UTF-8") + "&hash=" + URLEncoder.encode(hash, "UTF-8")
            // The raw response also travels to WebViewActivity, serialized to JSON with Gson under
            // the "paymentWeb" extra.
            resultCallBack.launch(
                Intent(AppController.context?.get(), WebViewActivity::class.java)
                    .putExtra("paymentHtmlData", paymentHtmlData)
                    .putExtra("paymentWeb", Gson().toJson(paymentWeb))
            )
        }
    }

    //  Result Launcher
    private val resultCallBack: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Only RESULT_OK pops this screen; a cancelled or other result leaves the options
                // open.
                AppController.navListener?.setNavHost()?.popBackStack()
            }
        }
}
