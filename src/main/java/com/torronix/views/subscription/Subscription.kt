/*
 * Lists subscription plans in a pager whose side pages peek in and shrink, and buys the centred
 * plan. The view model supplies the adapter and is bound to the layout, and each resume reloads
 * the plans through loadFeeds. Choosing a plan shows an alert if that page is already subscribed,
 * else asks to confirm before calling callPurchase with the page index.
 */
package com.torronix.views.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.SubscriptionBinding
import com.torronix.utils.showConfirmDialog
import com.torronix.utils.showPositiveAlerter
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint
class Subscription : Hilt_Subscription(R.layout.subscription) {

    private lateinit var binding: SubscriptionBinding

    internal val viewModel by viewModels<SubscriptionVM>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = SubscriptionBinding.bind(view)
        binding.viewModel = viewModel

        binding.vpSubscription.adapter = viewModel.vpAdapter

        binding.vpSubscription.apply {
            offscreenPageLimit = 1

            // The shift per page step is the visible part of the next item plus the current item's
            // margin.
            val pageMarginPx = this@Subscription.resources.getDimension(R.dimen.viewpager_next_item_visible) + this@Subscription.resources.getDimension(R.dimen.viewpager_current_item_horizontal_margin)
            // Pull neighbouring pages in so they peek at the edges, and shrink them vertically
            setPageTransformer { page, position ->

                page.translationX = -pageMarginPx * position
                // position is 0 when a page is centred and 1 when it is one page to the right, so
                // at 1 the page moves left by pageMarginPx and scaleY becomes 0.75.
                page.scaleY = 1 - abs(position) * 0.25f
            }

            addItemDecoration(HorizontalMarginItemDecoration(
                requireContext(),
                R.dimen.viewpager_current_item_horizontal_margin
            ))
        }

        binding.btnChoosePlan.setOnClickListener {
            if(viewModel.vpAdapter.getItemAt(binding.vpSubscription.currentItem).isSubscribed)
                showPositiveAlerter(requireContext(), getString(R.string.plan_already_purchased))
            else
                showConfirmDialog(it.context, getString(R.string.sure_to_purchase_plan)) {
                    if (it) viewModel.callPurchase(binding.vpSubscription.currentItem, requireContext())
                }
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadFeeds()
    }
}
