/*
 * Stores a delivery-proof image location on the view model and loads it into the proof image view
 * with Picasso.
 */
package com.torronix.views.home

import android.view.View
import com.squareup.picasso.Picasso

internal class CameraResultProofHandler(private val home: Home) : (String) -> Unit {
    override fun invoke(value: String) {
        home.viewModel.deliveryProof = value
        home.viewModel.digitalBinding?.ivDeliveryProof?.let { Picasso.get().load(value)
            .into(it) }
        // The preview is shown and the add-proof control hidden; these view steps do nothing when
        // digitalBinding is null.
        home.viewModel.digitalBinding?.ivDeliveryProof?.visibility = View.VISIBLE
        home.viewModel.digitalBinding?.ivDeliveryProofAdd?.visibility = View.GONE
    }
}
