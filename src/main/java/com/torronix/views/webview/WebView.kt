/*
 * This fragment loads a URL given in its arguments into a WebView, watches for a page whose URL
 * contains "/success", and then sends the user to the next sign-up screen. onViewCreated sets up
 * the WebView and a client whose onPageFinished and shouldOverrideUrlLoading both pass URLs to
 * handleRedirection. handleRedirection fires once per view, waits four seconds, and then does one
 * of two things. It either forwards the incoming profile fields to profile setup, or parses a
 * login response and hands it to checkSteps. checkSteps walks an ordered list of onboarding checks
 * (profile, bank details, documents, vehicles). proceedToNext fetches the required documents and
 * picks between vehicle info, home or document upload.
 */
package com.torronix.views.webview

import android.graphics.Bitmap
import android.net.http.SslError
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.SslErrorHandler
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.WebViewBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.logindata.LoginData
import com.torronix.networkcalls.Repository
import com.torronix.pref.PreferenceFile
import com.torronix.utils.AppController
import com.torronix.utils.DateTimeUtil
import com.torronix.utils.hitRequiredDocs
import com.torronix.utils.isLoggingEnabled
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId

import com.torronix.views.uploaddocuments.DocumentsData
import androidx.databinding.ObservableField
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class WebView : Hilt_WebView(R.layout.web_view) {
    private lateinit var binding: WebViewBinding

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var dataStore: DataStoreUtil

    @Inject
    lateinit var preferenceFile: PreferenceFile

    @Inject
    lateinit var gson: Gson
    /**
     * Set by handleRedirection so the delayed redirect is scheduled only once, even when both
     * shouldOverrideUrlLoading and onPageFinished report the same success URL. It is reset in
     * onViewCreated so a recreated view can redirect again.
     */
    private var redirectStarted = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WebViewBinding.bind(view)
        redirectStarted = false
        // Cache and back/forward history are cleared before any load, so the page does not start
        // from content kept by an earlier visit.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.webViewClient = WebViewClient()
        // Both the title and the URL fall back to an empty string when the argument is absent.
        binding.tvCMSTitle.text = requireArguments().getString("title", "")
        val data = requireArguments().getString("url", "")
        binding.webView.loadUrl(data)
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: android.webkit.WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                Log.e("TAG", "onPageStarted: ==>")
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                if (isLoggingEnabled()) {
                    Log.e(javaClass.simpleName, "onPageFinished$url")
                }
                // handleRedirection needs a non-null view and URL, so the success check is skipped
                // for a page finished without them.
                if (url != null && view != null) {
                    handleRedirection(view,url)
                    super.onPageFinished(view, url)
                }
            }

            override fun onReceivedError(
                view: android.webkit.WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                if (isLoggingEnabled()) {
                    Log.e(javaClass.simpleName, "onPageFinished$error")
                }
                super.onReceivedError(view, request, error)
            }

            override fun onReceivedSslError(
                view: android.webkit.WebView?,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // Returning false lets the WebView load the URL itself; handleRedirection only
            // schedules navigation and never blocks the load.
            override fun shouldOverrideUrlLoading(view: android.webkit.WebView, url: String): Boolean {
                handleRedirection(view,url)
                return false
            }
        }
        binding.ivBack.setOnClickListener {
            it.navigateBack()
        }
    }

    /**
     * All three conditions must hold: no redirect pending yet, a "FROM" key in the arguments (only
     * its presence is checked), and "/success" anywhere in the URL. For example,
     * ".../payment/success?id=1" matches.
     */
    private fun handleRedirection(view: android.webkit.WebView,url:String) {
        if (!redirectStarted && requireArguments().containsKey("FROM") && url.contains("/success")){
            redirectStarted = true
            viewLifecycleOwner.lifecycleScope.launch {
                // The wait runs in the view lifecycle scope, so if the view is destroyed within
                // the four seconds the coroutine is cancelled and no navigation happens.
                delay(4000L)
                if (requireArguments().containsKey("loginResponse")){
                    // The login response arrives as a JSON string in the arguments and is turned
                    // back into LoginData with the injected Gson.
                    val loginRes = gson.fromJson(requireArguments().getString("loginResponse"), LoginData::class.java)
                    checkSteps(loginRes, view)
                }else{
                    // Without a login response, the six profile strings are copied unchanged under
                    // the same keys into the profile setup bundle.
                    val bundle = Bundle().apply {
                        putString("Auth", requireArguments().getString("Auth"))
                        putString("countryCode", requireArguments().getString("countryCode"))
                        putString("firstName", requireArguments().getString("firstName"))
                        putString("lastName", requireArguments().getString("lastName"))
                        putString("phone", requireArguments().getString("phone"))
                        putString("email", requireArguments().getString("email"))
                    }
                    view.navigateWithId(R.id.action_webView2_to_profileSetup, bundle)
                }
            }
        }
    }


    /**
     * The checks run in a fixed order and only the first unmet one navigates: incomplete profile,
     * then missing bank data, then documents not uploaded, then missing vehicles, and otherwise
     * proceedToNext. Exceptions thrown inside the try block are printed and swallowed, so the user
     * stays on this screen.
     */
    fun checkSteps(loginRes: LoginData, view: View) {
        try {
            if (!loginRes.isProfileComplete) {
                val bundle = Bundle().apply {
                    putString("Auth", loginRes.token ?: "")
                    putString("countryCode", loginRes.countryCode)
                    putString("firstName", loginRes.firstName)
                    putString("lastName", loginRes.lastName)
                    putString("phone", loginRes.phone)
                    putString("email", loginRes.email)
                }
                view.navigateWithId(R.id.action_webView2_to_profileSetup, bundle)
            } else if (AppController.globalSettings?.isBankDetailRequired == true && (loginRes.bankData==null || loginRes.bankData?.isEmpty() == true)){
                dataStore.saveObject(LOGIN_DATA, loginRes)
                val bundle = Bundle().apply {
                    putString("Auth", loginRes.token ?: "")
                }
                view.navigateWithId(R.id.action_webView_to_bankDetails, bundle)
            } else if (!loginRes.isDocumentUploaded) {
                proceedToNext(view,loginRes)
            } else if (AppController.globalSettings?.isVehicles==true && (loginRes.vehicleDetails==null || loginRes.vehicleDetails?.isEmpty() == true)) {
                // Only documents whose type is 1.0 are passed to the vehicle info screen.
                // LoginData is saved first so that screen's flow can read it from the data store.
                hitRequiredDocs(repository, loginRes.token ?: ""){docsAre->
                    val filterDocs = docsAre.filter { it.type ==1.0 }
                    dataStore.saveObject(LOGIN_DATA, loginRes)
                    val bundle = Bundle().apply {
                        // This bundle uses the lowercase key "auth", unlike the "Auth" key in the
                        // profile and bank bundles.
                        putString("auth", loginRes.token ?: "")
                        putString("requiredDocs", gson.toJson(filterDocs))
                    }
                    view.navigateWithId(R.id.action_webView_to_vehicleInfo, bundle)
                }
            } else {
                proceedToNext(view,loginRes, true)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Only documents whose type is 0.0 are considered. The flag isAllDocumentRequired becomes true
     * when any of them has require == true and no uploaded document points to its id. For example,
     * with required A, optional B and only B uploaded, A is missing and the user goes to document
     * upload.
     */
    private fun proceedToNext(view: View,loginRes:LoginData, skipVehicleInfo:Boolean=false){
        hitRequiredDocs(repository, loginRes.token ?: ""){docsAre->
            val filterDocs = docsAre.filter { it.type ==0.0 }
            var isAllDocumentRequired = false
            if (filterDocs.isNotEmpty()){
                // Each uploaded document is mapped to the id of the required document it
                // satisfies; a missing id maps to "".
                val requiredDocs = loginRes.documents.map { docU-> docU.requiredDocument?._id?:"" }
                filterDocs.forEach { docA->
                    if (docA.require==true&&!(requiredDocs.contains(docA._id ?: ""))){
                        isAllDocumentRequired = true
                    }
                }
            }
            // When there are no type-0 documents, or none of the required ones is missing, the
            // user goes on to vehicle info if vehicles are enabled and none exist, and otherwise
            // goes home.
            if (filterDocs.isEmpty() || !isAllDocumentRequired){
                dataStore.saveObject(LOGIN_DATA, loginRes)
                if (AppController.globalSettings?.isVehicles==true && (loginRes.vehicleDetails==null || loginRes.vehicleDetails?.isEmpty() == true)){
                    val vehicleDocs = docsAre.filter { it.type==1.0 }
                    dataStore.saveObject(LOGIN_DATA, loginRes)
                    val bundle = Bundle().apply {
                        putString("auth", loginRes.token ?: "")
                        putString("requiredDocs", gson.toJson(vehicleDocs))
                    }
                    view.navigateWithId(R.id.action_signIn_to_vehicleInfo, bundle)
                }else{
                    // The token is stored in preferences under "auth" before home is reached; an
                    // absent token is stored as "".
                    preferenceFile.storeKey("auth",loginRes.token?:"")
                    view.navigateWithId(R.id.action_signIn_to_home2)
                }
            }else{
                // The upload list keeps one entry per type-0 document. Documents already uploaded
                // are rebuilt from the user's stored data, and the others are passed on as
                // returned by hitRequiredDocs.
                val data: ArrayList<DocumentsData> = ArrayList()
                val requiredDocs = loginRes.documents.map { docU-> docU.requiredDocument?._id?:"" }
                filterDocs.forEach { docA->
                    if (requiredDocs.contains(docA._id)){
                        // indexOf returns the first match, so when two uploaded documents point to
                        // the same required id, the first one's data is used.
                        val dataIs = requiredDocs.indexOf(docA._id)
                        // Stored issue and expiry dates in the pattern
                        // yyyy-MM-dd'T'HH:mm:ss.SSS'Z' are reformatted as dd-MM-yyyy for display.
                        // A null date is passed to the converter as "".
                        data.add(
                            element = DocumentsData(
                                id = loginRes.documents[dataIs].requiredDocument?._id,
                                require = loginRes.documents[dataIs].requiredDocument?.require,
                                name = loginRes.documents[dataIs].requiredDocument?.name,
                                requireType = loginRes.documents[dataIs].requiredDocument?.requireType,
                                type = loginRes.documents[dataIs].requiredDocument?.type?:0.0,
                                backImageFile = loginRes.documents[dataIs].backImage,
                                issueDate = loginRes.documents[dataIs].issueDate,
                                expiryDate = loginRes.documents[dataIs].expiryDate,
                                frontImageFile = loginRes.documents[dataIs].image,
                                numberText = ObservableField(loginRes.documents[dataIs].certificateNumber),
                                issueDateText = ObservableField(
                                    DateTimeUtil.convertTimeFormat(input = loginRes.documents[dataIs].issueDate?:"",inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", outFormat = "dd-MM-yyyy")
                                ),
                                expireDateText = ObservableField(
                                    DateTimeUtil.convertTimeFormat(input = loginRes.documents[dataIs].expiryDate?:"",inputFormat = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", outFormat = "dd-MM-yyyy")
                                ),
                            )
                        )
                    }else{
                        data.add(docA)
                    }
                }
                // The value is false only when vehicles are enabled and the user has no vehicle
                // details, so the upload screen learns whether vehicle info still follows.
                val skipVehicleInfo = if (AppController.globalSettings?.isVehicles==true && (loginRes.vehicleDetails==null || loginRes.vehicleDetails?.isEmpty() == true)){
                    false
                }else{
                    true
                }
                dataStore.saveObject(LOGIN_DATA, loginRes)
                val bundle = Bundle().apply {
                    putString("Auth", loginRes.token ?: "")
                    putString("requiredDocs", gson.toJson(data))
                    putBoolean("skipVehicleInfo", skipVehicleInfo)
                }
                // The bundle carries the token under "Auth", the merged document list as JSON, and
                // the vehicle skip flag.
                view.navigateWithId(R.id.action_signIn_to_uploadDocuments, bundle)
            }
        }
    }
}
