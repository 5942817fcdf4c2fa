/*
 * Shows the user's Stripe payout connection status and lets them start connecting. On view
 * creation it binds the layout to PayoutVM, fetches the profile with the stored auth token and
 * passes isPayoutEnabled to verifyFields, which sets the button and label. A button tap asks the
 * view model for a connect URL and opens it in WebViewActivity through resultLauncherStripe. An OK
 * result fetches the profile again to refresh the status.
 */
package com.torronix.views.payout

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.FragmentPayoutBinding
import com.torronix.datastore.DataStoreUtil
import com.torronix.networkcalls.Repository
import com.torronix.utils.AppController
import com.torronix.utils.getProfileData
import com.torronix.views.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class Payout : Hilt_Payout(R.layout.fragment_payout) {

    /**
     * Bound in onViewCreated; touching it earlier throws because it is lateinit.
     */
    private lateinit var payoutBinding: FragmentPayoutBinding
    private val viewModel by viewModels<PayoutVM>()
    /**
     * Dims the button to 80% opacity as tap feedback.
     */
    private val buttonClick = AlphaAnimation(1f, 0.8f)

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var dataStore: DataStoreUtil

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        payoutBinding = FragmentPayoutBinding.bind(view)
        payoutBinding.viewModel = viewModel
        // Runs before the profile request, so it happens before verifyFields sets the connection
        // status.
        viewModel.showFiels(0)
        hitProfile()
        handleClicks()
    }

    private fun hitProfile() {
        getProfileData(repository, AppController.authToken) {
            // The scroll content becomes visible only here, after the profile has arrived.
            payoutBinding.nestedScrollView.visibility = View.VISIBLE
            verifyFields(it.isPayoutEnabled)
        }
    }

    /**
     * Enables the button only while payouts are off, so a connected account cannot start the
     * connect flow again; the label turns red or green to match.
     */
    internal fun verifyFields(payoutEnabled: Boolean) {
        if (!payoutEnabled) {
            payoutBinding.btnStripeConnect.isEnabled = true
            payoutBinding.btnStripeConnect.text =
                getString(R.string.stripe_not_connected)
            payoutBinding.tvLabel.text =
                getString(R.string.please_connect_your_stripe_for_payout_transactions)
            payoutBinding.tvLabel.setTextColor(Color.RED)
        } else {
            payoutBinding.btnStripeConnect.isEnabled = false
            payoutBinding.btnStripeConnect.text = getString(R.string.stripe_connected)
            payoutBinding.tvLabel.text =
                getString(R.string.your_stripe_is_connected_go_with_your_smooth_payouts)
            payoutBinding.tvLabel.setTextColor(Color.GREEN)
        }
    }

    // Refreshes the payout status once the Stripe connect page returns successfully
    val resultLauncherStripe: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val resultCode = result.resultCode

        // A cancelled or failed return leaves the current status untouched.
        if (resultCode == Activity.RESULT_OK) {
            getProfileData(repository, AppController.authToken) {
                verifyFields(it.isPayoutEnabled)
            }
        }
    }

    private fun handleClicks() {
        payoutBinding.btnStripeConnect.setOnClickListener {
            payoutBinding.btnStripeConnect.startAnimation(buttonClick)
            viewModel.connectStripe(payoutBinding.root) { model ->
                resultLauncherStripe.launch(Intent(requireContext(), WebViewActivity::class.java).apply {
                    // The page settings travel inside one Bundle stored under the "args" extra, so
                    // the receiver finds them inside that bundle rather than as top-level extras.
                    Bundle().apply {
                        putString("FROM", "STRIPE_CONNECT")
                        putString("title", "Stripe Connect")
                        putString("url", model.data.url.url)
                    }.also { putExtra("args", it) }
                })
            }
        }
    }

}
