/*
 * On popup submit, hides the keyboard, forwards the proof, e-sign and OTP values, closes the
 * dialog and clears the popup flag.
 */
package com.torronix.views.home

import android.app.AlertDialog
import com.torronix.validations.ValidatorUtils
import kotlin.jvm.internal.Ref

class PopupActionHandler(
    private val vm: HomeVM,
    private val onAction: (String, String, String) -> Unit,
    private val customDialog: Ref.ObjectRef<AlertDialog?>
) : (String, String, String) -> Unit {

    override fun invoke(deliveryProof: String, eSign: String, otp: String) {
        vm.home?.requireActivity()?.let { ValidatorUtils.hideSoftKeyboard(it) }
        onAction(deliveryProof, eSign, otp)
        // The dialog is read from the Ref only when invoked, so it may be assigned after this
        // handler is built.
        customDialog.element?.dismiss()
        vm.isShowingPopup = false
    }
}
