/*
 * Shows the subscription plans and takes the user through paying for one. A tap on a plan not yet
 * bought is stored in selectedModel, and the global payment settings then pick a route. One route
 * opens the card screen with the price and membership id. The other gets the device location,
 * turns it into the address fields, sends them with the user data to the view model, and opens
 * WebViewActivity with the form-encoded reply. A successful result from that activity makes the
 * view model mark the plan as purchased.
 */
package com.torronix.views.subscriptionplans

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import com.birjuvachhani.locus.Locus
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.SubscriptionPlansBinding
import com.torronix.utils.AppController
import com.torronix.utils.findAddressFromLatLng
import com.torronix.views.subscription.SubscriptionModel
import com.torronix.views.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLEncoder

@AndroidEntryPoint
class SubscriptionPlans : Hilt_SubscriptionPlans(R.layout.subscription_plans) {
    private val viewModel: SubscriptionPlanVM by viewModels()
    private lateinit var binding: SubscriptionPlansBinding
    /**
     * Reading this before the first accepted tap throws UninitializedPropertyAccessException.
     */
    private lateinit var selectedModel: SubscriptionModel
    /**
     * These address fields start empty and are only overwritten after a successful geocode. If the
     * location or lookup fails, they are sent empty, or with the values from an earlier lookup.
     */
    var countryValue = ""
    var cityValue = ""
    var stateValue: String = ""
    var postalCodeValue: String = ""
    var addressValue: String = ""
    var countryIsoCode: String = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubscriptionPlansBinding.bind(view)
        binding.viewModel = viewModel
        // Keeps the navigation drawer locked while this screen is in use.
        AppController.navListener?.isLockDrawer(true)
        observeClick()
    }

    private fun observeClick() {
        viewModel.clickMutableLiveData.observe(viewLifecycleOwner) {
            // Taps on an already purchased plan are ignored, and so is the last tap handed again
            // to the view made anew on coming back from the payment. This is the only place
            // selectedModel is assigned, so the payment steps that read it run only after it is set.
            if (!it.isPurchased && !(::selectedModel.isInitialized && selectedModel === it)) {
                selectedModel = it
                setPaymentOption()
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // Reloads the plans on every resume, including the return from the card screen or
        // WebViewActivity, so a new purchase shows.
        viewModel.loadData()
    }

    private fun setPaymentOption() {
        // Choosing a route: CARD 1 with PAYMENT_URL 0 opens the card screen, and otherwise
        // HTML_TYPE 1 uses the gateway. For example, CARD 1, PAYMENT_URL 1 and HTML_TYPE 1 goes to
        // the gateway. With neither match, or null settings, the tap does nothing.
        if (AppController.globalSettings?.paymentModes?.CARD == 1) {
            if (AppController.globalSettings?.paymentModes?.PAYMENT_URL == 0) {
                val bundle = Bundle()
                bundle.putString("from", "subscription")
                // The card screen gets the price as text, the membership id, and "from" set so it
                // knows it was opened for a subscription.
                bundle.putString("amount", selectedModel.price.toString())
                bundle.putString("membershipId", selectedModel._id)
                AppController.navListener?.setNavHost()?.navigate(
                    R.id.action_subscriptionPlans_to_addCard2, bundle
                )
                // Returning here stops the card route from also starting the gateway below.
                return
            }
        }
        if (AppController.globalSettings?.paymentModes?.HTML_TYPE == 1) {
            getDetailsForFormTypeGateway()
        }
    }

    private fun getDetailsForFormTypeGateway() {
        // If the location is null, geocoding is skipped but sendPaymentHtml still runs with the
        // current field values.
        Locus.getCurrentLocation(requireContext()) { result ->
            result.location?.let { location ->
                try {
                    requireContext().findAddressFromLatLng(
                        location.latitude,
                        location.longitude
                    ) { isSuccess, returnAddress ->
                        if (isSuccess) {
                            // Only the first address in the result is read, and each missing part
                            // becomes an empty string.
                            addressValue = returnAddress[0].getAddressLine(0) ?: "" //completeAddress
                            countryValue = returnAddress[0].countryName ?: "" //country name
                            stateValue = returnAddress[0].adminArea ?: "" //state name
                            cityValue = returnAddress[0].locality ?: "" //city name
                            postalCodeValue = returnAddress[0].postalCode ?: "" //zipCode
                            countryIsoCode = returnAddress[0].countryCode ?: "" //iso code
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            // findAddressFromLatLng answers before it returns, and not at all when the geocoder fails.
            sendPaymentHtml()

        }
    }

    private fun sendPaymentHtml() {
        // The request body combines settings, login data and the geocoded fields. order_id and
        // description are sent empty. Calling toString on a null setting or login value sends the
        // text "null".
        val map: HashMap<String, Any> = HashMap()
        map["currency"] = AppController.globalSettings?.currency.toString()
        map["userId"] = AppController.loginData?._id.toString()
        map["amount"] = selectedModel.price
        map["email"] = AppController.loginData?.email.toString()
        map["phone"] = AppController.loginData?.phone.toString()
        map["order_id"] = ""
        map["description"] = ""
        map["country"] = countryValue
        map["zip_code"] = postalCodeValue
        map["state"] = stateValue
        map["address_line_1"] = addressValue
        map["city"] = cityValue
        map["isoCode"] = countryIsoCode
        map["isPurchaseMembership"] = true
        // The membership id and isPurchaseMembership mark this payment as a plan purchase.
        map["membershipId"] = selectedModel._id

        // The reply's payload is turned into a query string with a fixed key order. Each value is
        // URL-encoded as UTF-8, and null fields become empty. For example, a city of "San José"
        // becomes "city=San+Jos%C3%A9". address_line_2 is always empty.
        viewModel.makePaymentHtml(map) { paymentWeb ->
            try {
                val paymentHtmlData: StringBuilder = StringBuilder()
                val payload = paymentWeb.payload
                paymentHtmlData.append("address_line_1=" + (URLEncoder.encode(payload?.address_line_1 ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "merchant_id=" + (URLEncoder.encode(payload?.merchant_id ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "merchant_key=" + (URLEncoder.encode(payload?.merchant_key ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "item_name=" + (URLEncoder.encode(payload?.item_name ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "address_line_2=" + (URLEncoder.encode("", "UTF-8")).toString())
                paymentHtmlData.append("&" + "amount=" + (URLEncoder.encode(payload?.amount ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "api_key=" + (URLEncoder.encode(payload?.api_key ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "city=" + (URLEncoder.encode(payload?.city ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "country=" + (URLEncoder.encode(payload?.country ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "currency=" + (URLEncoder.encode(payload?.currency ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "description=" + (URLEncoder.encode(payload?.description ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "mode=" + (URLEncoder.encode(payload?.mode ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "order_id=" + (URLEncoder.encode(payload?.order_id ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "return_url=" + (URLEncoder.encode(payload?.return_url ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "return_url_failure=" + (URLEncoder.encode(payload?.return_url_failure ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "state=" + (URLEncoder.encode(payload?.state ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "udf1=" + (URLEncoder.encode(payload?.udf1 ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "udf2=" + (URLEncoder.encode(payload?.udf2 ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "udf3=" + (URLEncoder.encode(payload?.udf3 ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "udf4=" + (URLEncoder.encode(payload?.udf4 ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "udf5=" + (URLEncoder.encode(payload?.udf5 ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "name=" + (URLEncoder.encode(payload?.name ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "email=" + (URLEncoder.encode(payload?.email ?: "", "UTF-8")).toString())
                paymentHtmlData.append("&" + "phone=" + (URLEncoder.encode(payload?.phone ?: "", "UTF-8")).toString())
                paymentHtmlData.append(
                    "&" + "zip_code=" + (URLEncoder.encode(
                        payload?.zip_code ?: "",
                        "UTF-8"
                    )).toString()
                )
                paymentHtmlData.append("&" + "hash=" + (URLEncoder.encode(payload?.hash ?: "", "UTF-8")).toString())
                // WebViewActivity gets both the encoded form string and the whole reply as JSON.
                // Its result comes back through resultCallBack.
                resultCallBack.launch(
                    Intent( AppController.context.get(),
                        WebViewActivity::class.java
                    ).putExtra(
                        "paymentHtmlData",
                        paymentHtmlData.toString()
                    ).putExtra("paymentWeb", Gson().toJson(paymentWeb))
                )
            } catch (e: Exception) {
                // Any error while building the form or launching the activity is only printed, and
                // the user stays on the plans.
                e.printStackTrace()
            }
        }
    }

    /**
     * The launcher is registered as a property initializer, so registration happens when the
     * fragment is constructed, before it starts, as the Activity Result API requires.
     */
    private val resultCallBack =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a payment the page reports as successful marks the plan as purchased. A
            // cancelled or failed payment, or any other result code, leaves the plans unchanged.
            if (it.resultCode == RESULT_OK && it.data?.getBooleanExtra("paymentSuccess", false) == true) {
                viewModel.updatePurchased()
            }
        }

}
