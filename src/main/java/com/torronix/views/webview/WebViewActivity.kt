/*
 * Shows a payment or onboarding page in a WebView and reports the outcome back to the calling
 * activity. onCreate inflates the layout and calls performActions, which takes the URL from an
 * "args" bundle or from a JSON "paymentWeb" extra, sets up the WebView, and then either loads the
 * URL or posts "paymentHtmlData" to it. Each finished page and each overridden navigation goes to
 * handleRedirection, which compares the URL with the payload's return, failure and cancel URLs and
 * can end the activity through sendResult. The back button and the delayed "FROM" success path
 * return the incoming args bundle instead of a payment flag.
 */
package com.torronix.views.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.WebViewPaymentBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.models.BaseResponse
import com.torronix.models.payment.PaymentPayload
import com.torronix.models.payment.PaymentWeb
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.Repository
import com.torronix.networkcalls.RetrofitApi
import com.torronix.pref.PreferenceFile
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.showConfirmDialog
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.showToast

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import retrofit2.Response

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    @Inject lateinit var  dataStore : DataStoreUtil
    @Inject lateinit var  preferenceFile : PreferenceFile
    @Inject lateinit var gson: Gson

    @Inject lateinit var  repository: Repository
    private lateinit var binding : WebViewPaymentBinding




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebViewPaymentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        performActions()
    }

    /**
     * Returns the "args" bundle, or an empty one when it is missing or null, so callers can call
     * containsKey without null checks.
     */
    private fun requireArguments(): Bundle {
        return if (intent.hasExtra("args")) {
            intent.getBundleExtra("args") ?: Bundle()
        } else {
            Bundle()
        }
    }

    private fun performActions() {
        // Back finishes with RESULT_CANCELED and passes the incoming args bundle back, which may
        // be null, so the caller can tell which request was left.
        binding.ivBack.setOnClickListener {
            Intent().apply {
                putExtra("args",this@WebViewActivity.intent.getBundleExtra("args"))
                setResult(RESULT_CANCELED, this)
            }.also {
                finish()
            }
        }

        // payload is captured by the WebViewClient built below, so it must be settled first; in
        // the args path it stays a freshly constructed PaymentPayload.
        var payload = PaymentPayload()
        var url : String
        if (intent.hasExtra("args")){
            url = intent.getBundleExtra("args")?.getString("url") ?: ""
        }else{
            // The JSON must decode to a PaymentWeb with a non-null payload, or the !! throws
            // during onCreate; a missing paymentUrl gives a blank URL.
            val  paymentWeb = Gson().fromJson(intent.getStringExtra("paymentWeb"), PaymentWeb::class.java)
            payload = paymentWeb.payload!!
            url = paymentWeb.paymentUrl ?: ""
        }
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.useWideViewPort = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.settings.setRenderPriority(WebSettings.RenderPriority.HIGH)
        binding.webView.settings.builtInZoomControls = false
        binding.webView.settings.loadsImagesAutomatically = true

        // Both onPageFinished and shouldOverrideUrlLoading call handleRedirection, so a result URL
        // is checked whether it arrives as a navigation or as a finished load; returning false
        // lets the WebView load the URL itself.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.e("TAG", "onPageStarted: ==>", )
            }
            override fun onPageFinished(view: WebView?, url: String?) {
                if (isLoggingEnabled()) Log.e(javaClass.simpleName, "onPageFinished$url")
                if (null != url && null != view) {
                    handleRedirection(view, url, payload);
                    super.onPageFinished(view, url)

                }
            }
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (isLoggingEnabled()) Log.e(javaClass.simpleName, "onPageFinished$error")
                super.onReceivedError(view, request, error)

            }


            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                handleRedirection(view, url, payload)
                return false
            }
        }

       // With "args" the page is fetched by a GET request; otherwise the HTML string's bytes are
       // sent as the POST body to url, and if neither extra is present nothing is loaded.
       if (intent.hasExtra("args")) {
            binding.webView.loadUrl(url)
        } else if (intent.hasExtra("paymentHtmlData")) {
            val htmlCode = intent.getStringExtra("paymentHtmlData") ?: ""
            binding.webView.postUrl(url, htmlCode.toByteArray())
        }
        
    }

    private fun handleRedirection(
        view: WebView,
        url: String,
        payload: PaymentPayload?
    ) {
        if (!payload?.return_url.isNullOrBlank() && url.contains(payload?.return_url!!)) {
            showToast(this, getString(R.string.payment_success))
            sendResult(true)
            return
        } else if (!payload?.return_url_failure.isNullOrBlank() && url.contains(payload?.return_url_failure!!)) {
            return
        } else if (!payload?.cancel_url.isNullOrBlank() && url.contains(payload?.cancel_url!!)) {
            showToast(this, getString(R.string.payment_failed_or_cancelled))
            sendResult(false)
            return
        }
        // Only when the args bundle has a "FROM" key do URLs containing "/success" or
        // "onboardSuccess" count as completion. They close with RESULT_OK and the original args
        // after 6000 ms.
        if (requireArguments().containsKey("FROM")) {
            if (url.contains("/success") || url.contains("onboardSuccess")) {
                // Let the success page stay visible for a moment before closing.
                CoroutineScope(Dispatchers.Default).launch {
                    delay(6000)
                    Intent().apply {
                        putExtra("args",this@WebViewActivity.intent.getBundleExtra("args"))
                        setResult(RESULT_OK, this)
                    }.also {
                        finish()
                    }
                }
            }
        }
    }

    /**
     * The result code is always RESULT_OK. The outcome is carried in the boolean "paymentSuccess"
     * extra, so callers must read that extra rather than the result code.
     */
    fun sendResult(paymentStatus: Boolean) {
        setResult(Activity.RESULT_OK, Intent().putExtra("paymentSuccess", paymentStatus))
        finish()
    }

    /**
     * Runs only if an "auth" key is stored and passes it to chargeWallet. On a response it shows
     * the body's message, or an empty string, and calls sendResult(true) without checking the
     * response. Exceptions thrown while setting up the call are caught and printed.
     */
    private fun callWalletApi(view : View,amount : Double) {
        try {
            preferenceFile.retrieveKey("auth")?.let {
                repository.makeCall(true,object :ApiProcessor<Response<BaseResponse<Any,Any>>>{
                    override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<BaseResponse<Any, Any>> =
                        retrofitApi.chargeWallet(it, amount)

                    override fun onResponse(res: Response<BaseResponse<Any, Any>>) {
                        view.context.showPositiveAlerter(res.body()?.message ?: "")
                        sendResult(true)
                    }

                })
            }
        }catch (ex:Exception){ex.printStackTrace()}
    }
}
