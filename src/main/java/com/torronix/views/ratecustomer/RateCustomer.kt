/*
 * A fragment screen for rating a customer on a booking: it reads a JSON user record and a booking
 * id from its arguments, shows the user's name and picture, and on submit hands the rating and
 * review to RateCustomerVM. Whether the arguments contain a "from" key decides which navigation
 * path the view model takes, both after a back press and after a submit. The back callback is tied
 * to the view lifecycle and removed again on detach. It also calls isLockDrawer(true) on the app's
 * nav listener while the view is created.
 */
package com.torronix.views.ratecustomer

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.RateCustomerBinding
import com.torronix.models.bookingmodel.MetaDataApna
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.json.JSONObject

@AndroidEntryPoint
class RateCustomer : Hilt_RateCustomer(R.layout.rate_customer) {
    private lateinit var binding: RateCustomerBinding

    @Inject
    lateinit var gson: Gson

    private val viewModel: RateCustomerVM by viewModels()

    /**
     * Enabled from creation, so a system back press always goes through goBack instead of the
     * default pop; only the presence of "from" matters, never its value.
     */
    private val callBack = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.goBack(requireArguments().containsKey("from"))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = RateCustomerBinding.bind(view)
        binding.setViewModel(viewModel)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callBack)
        AppController.navListener?.isLockDrawer(true)

        binding.btnSubmit.setOnClickListener { onSubmit() }
        // If "userDetails" is absent an empty string is parsed, which is why every read of
        // userData below is null-safe.
        val userData =
            gson.fromJson(requireArguments().getString("userDetails", ""), MetaDataApna::class.java)
        binding.tvUserName.text = userData?.userName ?: ""
        // Glide only runs for a non-blank image URL; otherwise ivImage keeps what the layout gives
        // it.
        if (!userData?.userImage.isNullOrBlank()) {
            Glide.with(binding.ivImage)
                .load(userData?.userImage)
                .placeholder(R.drawable.loading_anim)
                .error(R.drawable.placeholder_image_profile)
                .into(binding.ivImage)
        }
    }

    private fun onSubmit() {
        // The rating is the RatingBar's float, e.g. 4.5 for four and a half stars, and the review
        // is trimmed, so whitespace-only input is sent as an empty string.
        viewModel.submit(binding.root, JSONObject().apply {
            put("bookingId", requireArguments().getString("bookingId"))
            put("customerRating", binding.rbRating.rating)
            put("customerReview", binding.etAdditionalInfo.text.toString().trim())
        }, requireArguments().containsKey("from"))
    }

    override fun onDetach() {
        super.onDetach()
        callBack.remove()
    }
}
