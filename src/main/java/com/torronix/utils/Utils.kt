/*
 * Top-level Android helpers for user messages, phone parsing, JSON request bodies, the messaging
 * token, date reformatting, intents, geocoding, service control and Retrofit response handling.
 * Several helpers use the holder AppController.context instead of a passed Context, and do nothing
 * when its get() returns null. The Toast helpers post to the main thread and share one toast slot,
 * so a new message cancels the one still showing. handleResponse calls its callback only for a 2xx
 * response with a body, and turns every other response into a message. The plain-function wrappers
 * at the end delegate to the extension forms.
 */
package com.torronix.utils

import android.app.Activity
import android.app.ActivityManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.messaging.FirebaseMessaging
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.FCM_TOKEN
import com.torronix.models.BaseResponse
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response

/**
 * The one Toast currently shown by the alerter helpers. It is read and replaced only inside
 * main-thread coroutines, so the cancel-then-replace steps cannot interleave.
 */
var toast: Toast? = null

fun Context.getNumberAndCountryCode(numberStr: String, callBack: (String, String) -> Unit) {
    val phoneUtil = PhoneNumberUtil.createInstance(this)
    try {
        // With an empty default region, only numbers written in international form with a leading
        // plus parse. For example, "+91 98765 43210" yields "91" and "9876543210".
        val number = phoneUtil.parse(numberStr, "")
        callBack(number.countryCode.toString(), number?.nationalNumber.toString())
    } catch (e: NumberParseException) {
        // On a parse failure the callback never runs, so callers must not wait for it.
        System.err.println("NumberParseException was thrown: $e")
    }
}

fun Context?.showToast(message: String){
    // A null receiver does nothing; otherwise this shows the same shared-slot Toast as
    // showPositiveAlerter.
    if (this != null) this.showPositiveAlerter(message)
}
fun Context.isNetworkAvailable(): Boolean {
    // This is true when a default network exists, which does not prove the internet is reachable.
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    return connectivityManager?.activeNetworkInfo != null
}
fun Context.showPositiveAlerter(message: String) {
    if(message.isBlank()) return
    val context = this
    // Posting to Dispatchers.Main lets background threads call this, since a Toast must be created
    // and shown on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        toast?.cancel()
        toast = Toast.makeText(context,message, Toast.LENGTH_SHORT)
        toast?.show()
    }
}

fun Context.showSnackBar(message: String) {
    if(message.isBlank()) return
    // The Snackbar attaches to the content view of the activity in AppController.context, not to
    // the receiver. The receiver is used only for the Toast fallback.
    val activity = AppController.context.get()
    if (activity != null) {
        val rootView = (activity as Activity).findViewById<View>(android.R.id.content)
        Snackbar.make(rootView, message, Snackbar.LENGTH_SHORT).show()
    }else{
        // This fallback skips the shared toast slot and the main-thread post, so it must already
        // run on the main thread.
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}

/**
 * This behaves exactly like showPositiveAlerter and uses the same slot, so a negative message
 * cancels a pending positive one.
 */
fun Context.showNegativeAlerter(message: String) {
    if(message.isBlank()) return
    val context = this
    CoroutineScope(Dispatchers.Main).launch {
        toast?.cancel()
        toast = Toast.makeText(context,message, Toast.LENGTH_SHORT)
        toast?.show()
    }
}

fun getRequestBody(string:String): RequestBody {
    // The string is sent as given with a JSON media type, so callers pass already serialized JSON.
    return string.toRequestBody("application/json".toMediaTypeOrNull())
}

fun getFirebaseMessagingToken(dataStoreUtil: DataStoreUtil, returnData: (String) -> Unit){
    FirebaseMessaging.getInstance().token.addOnCompleteListener {
        // An unsuccessful task also fires the failure listener. That listener reports the empty
        // string, so the callback runs once either way.
        if (it.isSuccessful) {
            val token = it.result
            // The token is stored under FCM_TOKEN before the caller is notified.
            dataStoreUtil.saveData(FCM_TOKEN, token)
            returnData(token)
        }
    }.addOnFailureListener {
        returnData("")
    }
}
fun hideKeyBoardDialog(view: View) {
    // This uses the AppController context rather than the view's own context, and a null reference
    // makes it a no-op.
    val imm = AppController.context.get()?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
    imm?.hideSoftInputFromWindow(view.windowToken, 0)
}

fun changeTimeFormat(input: String): String{
    if(input.isEmpty())return ""
    var output = ""
    try {
        // The input must match this pattern exactly, including milliseconds. The Z is matched as
        // literal text, so the time is read in the device's default zone.
        var dateFormatter =  SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        val oldDate: Date? = dateFormatter.parse(input)
        // A blank configured format falls back to the locale's default pattern from the
        // no-argument SimpleDateFormat.
        dateFormatter = if(AppController.globalSettings?.dateFormat.isNullOrBlank()){
            SimpleDateFormat()
        }else{
            SimpleDateFormat(AppController.globalSettings?.dateFormat?:"dd-MM-yyyy")
        }
        output = dateFormatter.format(oldDate!!)
    } catch (e: java.lang.Exception) {
        e.printStackTrace()
    }
    return output
}

fun Context.openDialPad(phone: String){
    try {
        // ACTION_DIAL only fills the dialer with the number and places no call, so it needs no
        // call permission.
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phone")
        dialIntent.putExtra(Intent.EXTRA_PHONE_NUMBER,phone)
        ContextCompat.startActivity(this, Intent.createChooser(dialIntent, getString(R.string.dial_call)), null)
    }catch (e: ActivityNotFoundException) {
        e.printStackTrace()
    }
}

fun Context.openViewLink(url: String){
    try {
        val viewIntent = Intent(Intent.ACTION_VIEW)
        viewIntent.data = Uri.parse(url)
        // The chooser title comes from R.string.open_in. A missing handler is only logged.
        startActivity(Intent.createChooser(viewIntent, getString(R.string.open_in)))
    }catch (e: ActivityNotFoundException){
        e.printStackTrace()
    }
}

fun openCustomTab(
    activity: Activity,
    customTabsIntent: CustomTabsIntent,
    uri: Uri?
) {
    // Chrome is forced as the handler, and uri must be non-null for launchUrl.
    val packageName = "com.android.chrome"
    try {
        customTabsIntent.intent.setPackage(packageName)
        customTabsIntent.launchUrl(activity, uri!!)
    } catch (e: ActivityNotFoundException) {
        // Chrome is probably not installed
        // Open its Play Store page instead
        val playstoreIntent = Intent(
            Intent.ACTION_VIEW,
            Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        )
        // This Play Store launch is not guarded against ActivityNotFoundException.
        activity.startActivity(playstoreIntent)
    }
}
fun Context.checkIfLocaleConfigured(localePassed: String): Boolean {
    // getIdentifier returns 0 when no string resource has the name values-<localePassed> in the
    // app package, so this is true only when such a resource exists.
    return resources.getIdentifier("values-$localePassed", "string", packageName) !=0
}

fun startServiceInternal(serviceClass: Class<*>) {
    // The service is started only if isMyServiceRunning reports it absent, which avoids a second
    // start request.
    if(!isMyServiceRunning(serviceClass)) AppController.context.get()
        ?.startService(Intent(AppController.context.get(), serviceClass))
}

fun stopServiceInternal(serviceClass: Class<*>) {
    if(isMyServiceRunning(serviceClass))
        AppController.context.get()?.stopService(Intent(AppController.context.get(), serviceClass))
}

private fun isMyServiceRunning(serviceClass: Class<*>): Boolean {
    // AppController.context must hold a context here, because the result is cast to a non-null
    // ActivityManager.
    val manager = AppController.context.get()?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    for (service in manager.getRunningServices(Int.MAX_VALUE)) {
        // A running service matches when its class name equals the given class's fully qualified
        // name.
        if (serviceClass.name == service.service.className) {
            return true
        }
    }
    return false
}

@Suppress("DEPRECATION")
fun Context.findAddressFromLatLng(
    lat: Double,
    lng: Double,
    returnAddress: (Boolean, List<Address>) -> Unit
) {
    val geocoder: Geocoder
    val addresses: List<Address>?
    geocoder = Geocoder(this, Locale.getDefault())
    try {
        // Geocoder blocks the calling thread and returns at most one result here.
        addresses = geocoder.getFromLocation(lat, lng, 1)
        // A null result or an exception produces no callback at all, so the callback fires only
        // for a non-null list. It passes true when the list is non-empty and false when it is
        // empty.
        if (addresses != null) {
            if (addresses.isNotEmpty()) returnAddress(true, addresses)
            else returnAddress(false, addresses)
        }

    } catch (e: Exception) {
        Log.e("Exception", "Geo $e")
    }

}

fun Context.getNameFromLatLong(latitude: Double, longitude: Double): String {
    return try {
        val gcd = Geocoder(this, Locale.getDefault())
        // The first address line of the single result is returned. Null yields "Unknown", and an
        // empty list makes get(0) throw, which is caught and also yields "Unknown".
        gcd.getFromLocation(latitude, longitude, 1)?.get(0)?.getAddressLine(0) ?: "Unknown"
    } catch (e: Exception) {
        "Unknown"
    }
}

fun <N, M> handleResponse(
    response: Response<BaseResponse<N?, M?>?>,
    callBack: ((BaseResponse<N?, M?>) -> Unit)
) {
    val context = AppController.context.get()
    // Both the callback and every message run on the main thread.
    CoroutineScope(Dispatchers.Main).launch {
        if (response.isSuccessful) { //2XX
            // A 2xx response with a null body calls nothing and shows nothing.
            response.body()?.let { callBack(it) }
        } else { // not 2XX
            when(response.code()){
                in 500..599 -> context?.resources?.getString(R.string.some_error_occured)?.let {
                    context.showNegativeAlerter(it)
                }
                in 100..199, in 300..399,404 -> context?.resources?.getString(R.string.some_error_occured)?.let {
                    context.showNegativeAlerter(it)
                }
                401 -> context?.resources?.getString(R.string.session_expired)?.let {
                    context.showNegativeAlerter(it) }
                else -> {
                    // Other codes: show the error text from the JSON body
                    var errorStr = ""
                    val errorBody = response.errorBody()
                    // string() reads the error body, which can be read only once.
                    val errorResponse = errorBody?.string()
                    val errorResponseObject = try {
                        // An empty or non-JSON body becomes an empty object and falls through to
                        // the generic message.
                        JSONObject(errorResponse ?: "")
                    } catch (e: JSONException) {
                        JSONObject()
                    }
                    if(errorResponseObject.has("message")){
                        // For example, 422 with {"message":"Email taken"} shows that text, while
                        // "Data not found" in any case is suppressed silently.
                        if(!errorResponseObject.getString("message").equals("Data not found",ignoreCase = true)) {
                            if(context!=null) context.showNegativeAlerter(errorResponseObject.getString("message")!!)
                        }
                    }else if(errorResponseObject.has("error")){
                        errorStr = errorResponseObject.getJSONObject("error")!!.getString("text")?:""
                        if(!errorStr.equals("Data not found",ignoreCase = true)) {
                            if(context!=null) context.showNegativeAlerter(errorStr)
                        }
                    } else{
                        // errorStr is still empty on this branch, so the generic string is always
                        // what gets shown.
                        if (errorStr.isNullOrBlank()) errorStr = context?.resources?.getString(R.string.some_error_occured) ?: ""
                        if(context!=null) context.showNegativeAlerter(errorStr)
                    }
                }
            }
        }
    }
}

// The same helpers in the plain-function form that many callers use.
@JvmName("showToastIn")
fun showToast(context: Context?, message: String) = context.showToast(message)
@JvmName("isNetworkAvailableIn")
fun isNetworkAvailable(context: Context) = context.isNetworkAvailable()
@JvmName("showPositiveAlerterIn")
fun showPositiveAlerter(context: Context, message: String) = context.showPositiveAlerter(message)
@JvmName("showNegativeAlerterIn")
fun showNegativeAlerter(context: Context, message: String) = context.showNegativeAlerter(message)
@JvmName("getNumberAndCountryCodeIn")
fun getNumberAndCountryCode(context: Context, numberStr: String, callBack: (String, String) -> Unit) =
    context.getNumberAndCountryCode(numberStr, callBack)
@JvmName("findAddressFromLatLngIn")
fun findAddressFromLatLng(context: Context, lat: Double, lng: Double, returnAddress: (Boolean, List<Address>) -> Unit) =
    context.findAddressFromLatLng(lat, lng, returnAddress)
@JvmName("openDialPadIn")
fun openDialPad(context: Context, phone: String) = context.openDialPad(phone)
/**
 * Like every wrapper here, this adds no behaviour and only swaps the receiver for a first
 * argument.
 */
@JvmName("openViewLinkIn")
fun openViewLink(context: Context, url: String) = context.openViewLink(url)
