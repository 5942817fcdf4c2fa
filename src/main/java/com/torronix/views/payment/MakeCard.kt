/*
 * Shows a card entry form on the card_dialog layout and checks the card number, expiry and CVV in
 * that order before passing the fields to PaymentViewModel.addCard. The first blank field ends the
 * tap with an alert, so only one message shows at a time. On success the callback alerts and pops
 * the back stack through AppController.navListener, and the close icon pops it too.
 */
package com.torronix.views.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.CardDialogBinding
import com.torronix.utils.AppController
import com.torronix.utils.showPositiveAlerter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MakeCard : Hilt_MakeCard(R.layout.card_dialog) {

    // <-----------------   Lateinit values   -------------------->
    lateinit var binding: CardDialogBinding

    // <-----------------   Other values   -------------------->
    private val viewModel: PaymentViewModel by viewModels()


    // <------------------------  Override methods   --------------------->
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding must be set before clicks() runs, because the listeners reach every view through
        // it.
        binding = CardDialogBinding.bind(view)
        clicks()
    }

    // <-------------------- on click listeners   -------------------->
    private fun clicks() = binding.run {
        btn.setOnClickListener {

            // Each check returns from the lambda with the alert, so a blank card number skips the
            // expiry, CVV and addCard steps.
            if (etCardNumber.creditCardNumber.isNullOrBlank()) return@setOnClickListener btn.context.showPositiveAlerter(
                btn.context.getString(R.string.card_number_enter)
            )
            // Expiry fails if either part is blank, such as a month with an empty year.
            if (etExpiry.month.isNullOrBlank()|| etExpiry.year.isNullOrBlank()) return@setOnClickListener btn.context.showPositiveAlerter(
                btn.context.getString(
                    R.string.card_expiry_enter
                )
            )
            if (etCvv.text?.trim().isNullOrBlank()) return@setOnClickListener btn.context.showPositiveAlerter(
                btn.context.getString(R.string.card_cvv_enter)
            )

            // Card holder has no check of its own, so it may be sent empty.
            viewModel.addCard(
                etCardHolder.text?.trim().toString(),
                etCardNumber.creditCardNumber,
                etExpiry.month,
                etExpiry.year,
                etCvv.text.toString().trim()
            ) {
                btn.context.showPositiveAlerter(btn.context.getString(R.string.card_added))
                // The safe calls make the pop do nothing when navListener or its nav host is null.
                AppController.navListener?.setNavHost()?.popBackStack()
            }
        }

        ivClose.setOnClickListener {
            AppController.navListener?.setNavHost()?.popBackStack()
        }

    }


}
