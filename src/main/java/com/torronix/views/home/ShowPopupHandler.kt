/*
 * On popup submit, hides the keyboard, then either offers more trips or completes the booking,
 * based on the trip count and the address count.
 */
package com.torronix.views.home

import android.app.AlertDialog
import com.ncorti.slidetoact.SlideToActView
import com.torronix.validations.ValidatorUtils
import kotlin.jvm.internal.Ref
import org.json.JSONArray

class ShowPopupHandler(
    private val vm: HomeVM,
    private val customDialog: Ref.ObjectRef<AlertDialog?>,
    private val addressId: String,
    private val view: SlideToActView
) : (String, String, String) -> Unit {

    override fun invoke(deliveryProof: String, eSign: String, otp: String) {

        vm.home?.requireActivity()?.let { ValidatorUtils.hideSoftKeyboard(it) }

        // Blank proof gives an empty array, not an array holding a blank string.
        val deliveryProofArray = JSONArray().apply {
            if (deliveryProof.isNotBlank()) put(deliveryProof)
        }

        // More trips are offered only when noOfTrip is set, is not 1, and differs from half the
        // address count. For example, noOfTrip 3 with 4 addresses gives 4/2 = 2, so this branch
        // runs. A null address list counts as 2.
        if (vm.trackOrderData.data?.noOfTrip != null &&
            !(vm.trackOrderData.data?.noOfTrip == 1) &&
            ((vm.trackOrderData.data?.addresses?.size ?: 2) / 2)
            != (vm.trackOrderData.data?.noOfTrip ?: 1)
        ) {

            vm.wantToAddMoreTrip(
                view,
                deliveryProofArray,
                eSign,
                addressId,
                otp
            )

            // Only this branch dismisses the dialog here; completeBooking receives the dialog
            // instead.
            customDialog.element?.dismiss()

        } else {
            vm.completeBooking(
                customDialog.element,
                deliveryProofArray,
                eSign,
                addressId,
                otp
            )
        }
    }
}
