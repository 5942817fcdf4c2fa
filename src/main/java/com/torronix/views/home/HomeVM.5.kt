package com.torronix.views.home

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.provider.MediaStore
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.customer.signature.SignatureView
import com.google.gson.JsonElement
import com.torronix.R
import com.torronix.databinding.DigitalSignBinding
import com.torronix.networkcalls.ApiProcessor
import com.torronix.networkcalls.RetrofitApi
import com.torronix.utils.AppController
import com.torronix.utils.FilePathUtil
import com.torronix.utils.hideKeyBoardDialog
import com.torronix.utils.showPositiveAlerter
import com.torronix.utils.uploadFile
import com.torronix.utils.showAlertSign
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Response
import java.io.File

// This file shows part 5 of 10 of the HomeVM class. This part holds the mandatory-field checks
// for delivery proof, e-signature, OTP and barcode, the e-signature dialog, and the file upload
// and OTP request helpers. Members it uses from other parts:
// val repository: Repository
// val preferenceFile: PreferenceFile
// fun setESignDialog(eSignDialog: Dialog)
class HomeVM : ViewModel() {

    private var deliveryProof: String = ""
    private var otp: String = ""
    private var digitalBinding: DigitalSignBinding? = null
    private var home: Home? = null


    /**
     * Validates the proof steps that the settings mark as mandatory, then hands the collected
     * values to dataIs and closes the dialog. The first failing check shows an alert and returns,
     * so the dialog stays open for correction.
     */
    private fun addDigitalSignAndDeliveryProofClick(
        checkDeliveryProof: Boolean, deliveryProofIndex: Int,
        context: Context, checkESign: Boolean, esignIndex: Int,
        esign: Ref.ObjectRef<String>, checkOtp: Boolean, otpIndex: Int,
        checkBarcode: Boolean, barcodeIndex: Int,
        dataIs: (deliveryProof: String?, digitalSignature: String?, otp: String?) -> Unit,
        digitalSign: Dialog
    ) {
        // A check runs only when its flag is true and the settings entry at that index has
        // isMandate true. Null settings or a null entry skip the check.
        if (checkDeliveryProof && AppController.globalSettings?.deliveryTypeProof?.get(deliveryProofIndex)?.isMandate == true) {
            if (deliveryProof.isBlank()) {
                showPositiveAlerter(context, context.getString(R.string.enter_delivery_proof))
                return
            }
        }
        if (checkESign && AppController.globalSettings?.deliveryTypeProof?.get(esignIndex)?.isMandate == true) {
            if (esign.element.isBlank()) {
                showPositiveAlerter(context, context.getString(R.string.add_e_signature))
                return
            }
        }
        if (checkOtp && AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.isMandate == true) {
            // A null binding or missing OTP field counts as blank.
            if (digitalBinding?.otp?.text.isNullOrBlank()) {
                showPositiveAlerter(context, context.getString(R.string.enter_otp))
                return
            }
            // At least 4 characters are required, so "123" is rejected.
            if ((digitalBinding?.otp?.text?.length ?: 0) < 4) {
                showPositiveAlerter(context, context.getString(R.string.enter_otp))
                return
            }
        }
        if (checkBarcode && AppController.globalSettings?.deliveryTypeProof?.get(barcodeIndex)?.isMandate == true) {
            // The barcode check validates the otp field, not the typed OTP text.
            if (otp.isBlank() || otp.length < 4) {
                showPositiveAlerter(context, context.getString(R.string.add_barcode))
                return
            }
        }
        // Typed OTP text takes precedence. The stored otp value is used only when nothing was
        // typed.
        val data = if (!digitalBinding?.otp?.text.isNullOrBlank()) {
            (digitalBinding?.otp?.text ?: "").toString()
        } else {
            otp
        }
        dataIs(deliveryProof, esign.element, data)
        // Dismissal happens only after dataIs returns.
        digitalSign.dismiss()
    }

    fun openCamera() {
        val openCameraIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        // Nothing is launched while home or its cameraResult is null.
        home?.cameraResult?.launch(openCameraIntent)
    }


    private fun showESignature(
        it: View,
        eSign: (String?) -> Unit
    ) {
        try {
            val context = AppController.context.get()
            showAlertSign(it, R.layout.e_signature) { view: View, alert: AlertDialog ->

                var signatureBitmap: Bitmap? = null

                val button: AppCompatButton = view.findViewById(R.id.btSubmit)
                button.setOnClickListener { btn ->
                    hideKeyBoardDialog(btn)
                    val cX = view.findViewById<SignatureView>(R.id.eSignature)
                    // An empty canvas stops the submit before anything is saved or uploaded.
                    if (cX.isBitmapEmpty) {
                        if (context != null) {
                            showPositiveAlerter(
                                context,
                                context.getString(R.string.add_sign)
                            )
                        }
                        return@setOnClickListener
                    }
                    signatureBitmap = view.findViewById<SignatureView>(R.id.eSignature).signatureBitmap
                    var imagePath: String? = null
                    // Without a context, imagePath stays null.
                    if (signatureBitmap != null && context != null) {
                        imagePath = FilePathUtil.saveImage(context, signatureBitmap!!)
                    }
                    uploadFile(File(imagePath ?: "")) { uploadedPath ->
                        eSign(uploadedPath)
                        // The dialog closes only from the upload callback, which may receive a
                        // null path.
                        alert.dismiss()
                    }
                }

                view.findViewById<AppCompatButton>(R.id.btnCancel).setOnClickListener {
                    hideKeyBoardDialog(it)
                    // Cancel only clears the drawing. The cross icon is what closes the dialog.
                    view.findViewById<SignatureView>(R.id.eSignature).clearCanvas()
                }

                AppController.globalSettings?.apply {
                    // The settings primary color is used when set, otherwise the fixed fallback.
                    view.findViewById<AppCompatImageView>(R.id.ivCross).imageTintList = ColorStateList.valueOf(Color.parseColor(primaryColor ?: "#FFC2185B"))
                }
                view.findViewById<AppCompatImageView>(R.id.ivCross).setOnClickListener {
                    hideKeyBoardDialog(it)
                    alert.dismiss()
                }

                setESignDialog(alert)
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun uploadFile(
            file: File,
            path: (String?) -> Unit
    ) = viewModelScope.launch {
        // The auth token is read on every call and passed as is, even when null.
        repository
                .uploadFile(
                        file,
                        preferenceFile.retrieveKey("auth")
                ) {
                    path(it)
                }
    }


    private fun requestOtp(
        bookingId: String,
        addressId: String,
        loader: Boolean = false,
        data: () -> Unit
    ) = viewModelScope.launch {
        try {
            val requestObject = JSONObject().apply {
                put("bookingId", bookingId)
                put("addressId", addressId)
            }
            // Without a stored auth key no request is sent and data is never called.
            preferenceFile.retrieveKey("auth")?.let { auth ->

                repository.makeCall(
                    loader,
                    object : ApiProcessor<Response<JsonElement>> {
                        override suspend fun sendRequest(retrofitApi: RetrofitApi): Response<JsonElement> {
                            return retrofitApi.requestOtp(auth, requestObject.toString())
                        }

                        override fun onResponse(res: Response<JsonElement>) {
                            // Called for any completed response, without inspecting its status or
                            // body.
                            data()
                        }
                    }
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
