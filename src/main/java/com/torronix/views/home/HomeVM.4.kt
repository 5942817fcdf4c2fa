package com.torronix.views.home

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.annotation.RequiresApi
import androidx.lifecycle.ViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.torronix.MainActivity
import com.torronix.R
import com.torronix.databinding.DigitalSignBinding
import com.torronix.models.TrackOrderData
import com.torronix.models.bookingmodel.Pickup
import com.torronix.utils.AppController
import com.torronix.utils.PermissionListenerBoth
import com.torronix.utils.checkPermissions

class HomeVM: ViewModel() {

    /**
     * Must be set before addDigitalSignAndDeliveryProof runs. Otherwise the access throws and the
     * call ends in the catch without a result.
     */
    private lateinit var trackOrderData: TrackOrderData
  
    private var digitalBinding: DigitalSignBinding? = null
    private var eSignAndProofDialog: Dialog? = null

    /**
     * Works out which proofs this drop needs from the global settings and the drop's position,
     * then shows a full-screen dialog to collect them. dataIs gets three strings: all empty when
     * no proof is required, otherwise values set on continue.
     */
    private fun addDigitalSignAndDeliveryProof(
        drop: Pickup?,
        dataIs: (
            proofProvided: String,
            esignAdded: String,
            otpVerified: String
        ) -> Unit
    ) {
        var dropId = ""
        try {
            var isRequiredCamera = false
            var isRequiredOtp = false
            var isRequiredBarcode = false
            var isRequiredESign = false
            // Each index is -1 when the option is absent or the settings or list are null. A -1
            // keeps that proof type off.
            val cameraIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "PICTURE" } ?: -1
            val otpIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "OTP" } ?: -1
            val barCodeIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "BARCODE" } ?: -1
            val eSignIndex = AppController.globalSettings?.deliveryTypeProof
                ?.indexOfFirst { it.option == "SIGNATURE" } ?: -1
            // requiredOn: 1 = every stop, 2 = first or last stop, 3 = last stop, 4 = first stop
            if (cameraIndex != -1) {
                // Each flag is true when the matching requiredOn rule fits this drop's position in
                // the order's addresses. Example: with 3 addresses and the drop at index 2, rule 1
                // (every stop), rule 2 (first or last) and rule 3 (last, 2 == 3 - 1) match, but
                // rule 4 (first) does not.
                isRequiredCamera =
                    AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(cameraIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            // OTP proof is only considered for taxi orders. For any other order it stays off even
            // if settings list it.
            if (trackOrderData.data?.isTaxi == true && otpIndex != -1) {
                isRequiredOtp =
                    AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(otpIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            if (barCodeIndex != -1) {
                isRequiredBarcode =
                    AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(barCodeIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            if (eSignIndex != -1) {
                isRequiredESign =
                    AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 1 ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 2 &&
                                    ((trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0 || (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                ?: -1)
                            == (trackOrderData.data?.addresses?.size ?: 0) - 1)) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 3 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == (trackOrderData.data?.addresses?.size
                                        ?: 0) - 1) ||
                            (AppController.globalSettings?.deliveryTypeProof?.get(eSignIndex)?.requiredOn == 4 &&
                                    (trackOrderData.data?.addresses?.indexOfFirst { it._id == drop?._id }
                                        ?: -1) == 0)
            }
            // Set by the signature callback below and read when Continue is pressed, so it must
            // stay outside the click handlers.
            var eSignPath = ""
            if (isRequiredCamera || isRequiredOtp || isRequiredESign || isRequiredBarcode) {
                (AppController.context.get() as Context?)?.let { context ->
                    if (isRequiredOtp) {
                        // dropId is only set when OTP is required. It is read again only in the
                        // OTP branch of the continue handler, so that branch always sees it set.
                        dropId = drop?._id ?: ""
                        // The first OTP is sent as soon as the dialog is built, with false. The
                        // resend link passes true instead.
                        requestOtp(trackOrderData.data?._id ?: "", dropId, false) {}
                    }
                    // Full-screen style on a transparent window, sized to MATCH_PARENT below.
                    val dialog = Dialog(context, R.style.DialogFullScreen)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    digitalBinding = DigitalSignBinding.inflate(
                        LayoutInflater.from(AppController.context.get() as Context),
                        null, false
                    )
                    digitalBinding?.tvProof?.visibility = if (isRequiredCamera) VISIBLE else GONE
                    digitalBinding?.llDeliveryProof?.visibility =
                        if (isRequiredCamera) VISIBLE else GONE
                    digitalBinding?.tvSign?.visibility =
                        if (isRequiredESign) VISIBLE else GONE
                    digitalBinding?.llESign?.visibility =
                        if (isRequiredESign) VISIBLE else GONE
                    digitalBinding?.tvOtp?.visibility =
                        if (isRequiredOtp) VISIBLE else GONE
                    digitalBinding?.llOtp?.visibility =
                        if (isRequiredOtp) VISIBLE else GONE
                    digitalBinding?.tvScanBarCode?.visibility =
                        if (isRequiredBarcode) VISIBLE else GONE
                    digitalBinding?.llBarCode?.visibility =
                        if (isRequiredBarcode) VISIBLE else GONE
                    dialog.setContentView(digitalBinding?.root!!)
                    dialog.setCancelable(true)
                    dialog.window?.setLayout(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                    // Back closes the dialog without calling dataIs.
                    digitalBinding?.ivBack?.setOnClickListener {
                        dialog.dismiss()
                    }

                    digitalBinding?.llESign?.setOnClickListener { it1 ->
                        showESignature(it1) { fileNamePath ->
                            eSignPath = fileNamePath
                            digitalBinding?.llESign?.alpha = 0.5f
                            digitalBinding?.ivCheck?.setImageResource(R.drawable.ic_check_yes)
                        }
                    }

                    digitalBinding?.llDeliveryProof?.setOnClickListener {
                        val mainActivity = AppController.context.get() as MainActivity
                        mainActivity.checkPermissions(
                            arrayOf(Manifest.permission.CAMERA)
                        ) {
                            digitalBinding?.llDeliveryProof?.alpha = 0.5f
                            digitalBinding?.ivCheckProof?.setImageResource(R.drawable.ic_check_yes)
                        }
                    }

                    // The resend link hides itself once a resend completes, so it can be used once
                    // per dialog.
                    digitalBinding?.tvResendOtp?.setOnClickListener { view ->
                        requestOtp(trackOrderData.data?._id ?: "", drop?._id ?: "", true) {
                            view.visibility = View.GONE
                        }
                    }

                    digitalBinding?.btnScan?.setOnClickListener {
                        val mainActivity = AppController.context.get() as MainActivity
                        mainActivity.checkPermissions(
                            arrayOf(Manifest.permission.CAMERA)
                        ) {
                                 // The scanner opens only after Dexter reports CAMERA granted, on
                                 // top of the earlier checkPermissions call.
                                 Dexter.withActivity(AppController.context.get() as Activity)
                                    .withPermission(Manifest.permission.CAMERA)
                                    .withListener(object : PermissionListenerBoth(context) {
                                        @RequiresApi(Build.VERSION_CODES.M)
                                        override fun onPermissionGranted(response: PermissionGrantedResponse?) {
                                            openScannerScreen { barcode, bb ->
                                                if (barcode.isEmpty().not()) {
                                                    digitalBinding?.etBarcodeNumber?.setText(barcode)
                                                    digitalBinding?.llBarCode?.alpha = 0.5f
                                                    digitalBinding?.ivCheckBarCode?.setImageResource(R.drawable.ic_check_yes)
                                                }
                                            }
                                        }
                                    }).check()
                        }
                    }

                    digitalBinding?.btnContinue?.let { btnContinue ->
                        btnContinue.setOnClickListener {
                            // The flags are the strings "True" and "False", not booleans. They are
                            // passed through to dataIs as they are.
                            var proofProvided = "True"
                            var esignAdded = "True"
                            var otpVerified = "True"

                            // Checks run in this order and only the first failing one reports an
                            // error: photo proof, then signature, then OTP, then barcode. Barcode
                            // is checked in both the OTP branch and the else branch, so it is
                            // enforced either way.
                            when {
                                isRequiredCamera && proofPath.isEmpty() -> {
                                    onError("Delivery ${context.getString(R.string.proof_required)}", true)
                                }
                                isRequiredESign && eSignPath.isEmpty() -> {
                                    onError(context.getString(R.string.signature_required), true)
                                }
                                isRequiredOtp  -> {
                                    // With OTP required, the dialog closes and dataIs fires only
                                    // inside the verification callback, and only once the barcode
                                    // check there passes.
                                    checkOtpVerified(trackOrderData.data?._id ?: "", dropId){ bool->
                                        proofProvided = "False"
                                        esignAdded = "False"
                                        otpVerified = bool
                                        if (isRequiredBarcode && isBarcodeVerified.not()){
                                            onError(context.getString(R.string.barcode_not_verified), true)
                                        }else{
                                            dialog.dismiss()
                                            dataIs(proofProvided,esignAdded,otpVerified)
                                        }
                                    }
                                }
                                else -> {
                                    if (isRequiredBarcode && isBarcodeVerified.not()){
                                        onError(context.getString(R.string.barcode_not_verified), true)
                                    }else{
                                        dialog.dismiss()
                                        dataIs(proofProvided,esignAdded,otpVerified)
                                    }
                                }
                            }
                        }
                    }

                    dialog.show()
                    // Holds the dialog that is currently showing so it can be reached outside this
                    // method.
                    eSignAndProofDialog = dialog
                }
            } else {
                // Nothing is required for this drop, so the callback fires at once and no dialog
                // is shown.
                dataIs("","","")
            }

        } catch (e: Exception) {
            // Any exception here, such as reading trackOrderData before it is set, is only
            // printed. dataIs is not called in that case.
            e.printStackTrace()
        }
    }


}
