/*
 * Lists saved cards and sends a payment with the selected card, either to top up the wallet or to
 * buy a membership. onViewCreated binds the layout to PaymentViewModel, sets up click listeners,
 * requests the cards, and then reads the "from", "amount" and "membershipId" arguments into
 * fields. Tapping Done takes the card at the view model's selected position and posts a JSON
 * payment. When the payment callback runs, the fragment pops back.
 */
package com.torronix.views.payment

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.FragmentAddCardBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject

@AndroidEntryPoint
class AddCard : Hilt_AddCard(R.layout.fragment_add_card) {

    private val viewModel: PaymentViewModel by viewModels()
    private lateinit var binding: FragmentAddCardBinding
    /**
     * Argument values are copied in initData; a missing argument becomes an empty string.
     */
    private var requireScreen = ""
    private var amount = ""
    private var membershipId = ""
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)



        binding = FragmentAddCardBinding.bind(view)
        binding.model = viewModel

        clicks()
        hitapi()
        // Listeners only fire after onViewCreated returns, so these fields are set before any
        // handler reads them.
        initData()

    }

    private fun initData() {
        requireScreen = requireArguments().getString("from") ?: ""
        amount = requireArguments().getString("amount") ?: ""
        membershipId = requireArguments().getString("membershipId") ?: ""
    }

    private fun hitapi() {
        viewModel.fetchCards {

        }
    }


    private fun clicks() {
        binding.ivBack.setOnClickListener {
            if (requireScreen == "wallet"){
                AppController.navListener?.setNavHost()?.popBackStack()
            }else{
                AppController.navListener?.setNavHost()?.popBackStack()
            }
        }

        binding.llAddnew.setOnClickListener {
            AppController.navListener?.setNavHost()?.navigate(R.id.makeCard)
        }
        binding.btDone.setOnClickListener {
            // A null selected position falls back to 0, so the first card's id is sent.
            hitMakePaymentApi(
                viewModel.adapter.getItemAt(

                    viewModel.sourceIdposition.get() ?: 0
                ).id
            )
        }


    }

    private fun hitMakePaymentApi(sourceId: String) {
        val jsonObject = JSONObject()
        // amount must parse as a number; an empty or non-numeric value throws
        // NumberFormatException.
        jsonObject.put("amount", amount.toDouble())
        jsonObject.put("userId", AppController.loginData?._id)
        jsonObject.put("sourceId",sourceId)
        jsonObject.put("currency",AppController.globalSettings?.currency)
        // Any "from" other than "wallet", including an empty one, is sent as a membership
        // purchase.
        if (requireScreen == "wallet"){
            jsonObject.put("isAddWallet",true)
        }else{
            jsonObject.put("isPurchaseMembership",true)
            jsonObject.put("membershipId",membershipId)
        }

        viewModel.makePayment(jsonObject) {
            if (requireScreen == "wallet"){
                AppController.navListener?.setNavHost()?.popBackStack()
            }else{
                AppController.navListener?.setNavHost()?.popBackStack()
            }
        }
    }
}
