/*
 * Runs the one-time-code screen. It loads navigation arguments into VerifyOtpVM and picks a
 * sign-up, forgot-password or profile-verification flow from boolean flags. On Continue it calls
 * the matching view-model method. Sign-up and the payout check open WebViewActivity for Stripe
 * Connect through resultLauncherStripe, passing the login response as JSON in an "args" bundle.
 * The result callback reads that JSON back, loads the profile, and either reopens Stripe Connect
 * or moves to profile setup. binding is only set in onViewCreated, so connectStripe and the click
 * handlers depend on the view having been created.
 */
package com.torronix.views.verifyotp

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.torronix.R
import com.torronix.databinding.VerifyOtpBinding
import com.torronix.models.SignUpResponse
import com.torronix.networkcalls.Repository
import com.torronix.utils.AppController
import com.torronix.utils.getProfileData
import com.torronix.utils.navigateWithId
import com.torronix.views.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class VerifyOtp : Hilt_VerifyOtp(R.layout.verify_otp) {
    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var gson: Gson
    private lateinit var binding: VerifyOtpBinding
    private val viewModel: VerifyOtpVM by viewModels()


    //For stripe onboarding
    val resultLauncherStripe : ActivityResultLauncher<Intent> =
        registerForActivityResult<Intent, ActivityResult>(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == android.app.Activity.RESULT_OK) {
                val intentActivity = result.data
                // If the returned intent has no "args" bundle, the callback ends here and no
                // navigation happens.
                val bundle = intentActivity?.getBundleExtra("args")?:return@registerForActivityResult
                val response =
                    gson.fromJson(
                        bundle.getString("loginResponse"),
                        SignUpResponse::class.java
                    )
                // A missing token is sent as an empty string rather than skipping the profile
                // request.
                getProfileData(repository,response.token?:""){
                    val gItData= it
                    // While payouts are still disabled, connectStripe opens the web view again.
                    // The user repeats onboarding until the profile reports payouts enabled or the
                    // web view is cancelled.
                    if(!gItData.isPayoutEnabled)
                        connectStripe(response)
                    else {
                        // The view can be null if it was destroyed while the web view was open;
                        // navigation is then skipped silently.
                        view?.let {
                            val args = Bundle()
                            args.putString("Auth", response.token ?: "")
                            args.putString("userId", gItData._id)
                            args.putString("countryCode", gItData.countryCode)
                            args.putString("phone", gItData.phone)
                            args.putString("firstName", gItData.firstName)
                            args.putString("lastName", gItData.lastName)
                            args.putString("email", gItData.email)
                            args.putString("friendReferral", gItData.myReferralCode)
                            navigateWithId(
                                it,
                                R.id.action_verifyOtp_to_profileSetup
                                ,args
                            )
                        }
                    }
                }

            } else if (result.resultCode == android.app.Activity.RESULT_CANCELED) {
                // Cancelling onboarding sends the user back to sign-in instead of leaving them on
                // this screen.
                view?.let {
                    navigateWithId(it,R.id.action_verifyOtp_to_signin)
                }
            }
        }

    /**
     * Builds the same extras as the sign-up branch, but reads the URL through a non-null chain,
     * while the sign-up branch uses a null-safe one. It uses binding.root, so it must not run
     * before onViewCreated has set binding.
     */
    internal fun connectStripe(response:SignUpResponse){
        viewModel.connectStripe(response,binding.root){
            val intent = Intent(requireContext(),WebViewActivity::class.java)
            val bundle = Bundle()
            bundle.putString(
                "FROM",
                "STRIPE_CONNECT"
            )
            bundle.putString(
                "title",
                "Stripe Connect"
            )
            bundle.putString("loginResponse",gson.toJson(response))
            bundle.putString("url", it.data.url.url)
            intent.putExtra("args", bundle)
            resultLauncherStripe.launch(intent)
        }
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = VerifyOtpBinding.bind(view)
        binding.run {
            viewModel = this@VerifyOtp.viewModel
        }

        getDataFromArguments()
        // When no global settings are loaded, the logo keeps its layout defaults.
        AppController.globalSettings?.run {

            // The logo is hidden when no image URL is configured. Glide still receives an empty
            // string in that case.
            binding.ivLogo.isVisible = otpPlaceHolderImage.isNullOrBlank().not()
            Glide.with(requireActivity())
                .load(otpPlaceHolderImage.orEmpty())
                .placeholder(R.drawable.loading_anim)
                .into(binding.ivLogo)
        }

        // A missing "friendReferral" argument leaves the referral code empty.
        viewModel.referCode.set(arguments?.getString("friendReferral").orEmpty())

        binding.btnContinue.setOnClickListener {
            if (viewModel.isValidData()) {
                // openedFrom is set in getDataFromArguments. Value 1 (forgot password), and any
                // other value not handled above, falls through to the else branch.
                when (viewModel.openedFrom) {
                    0 -> { //SignUp
                        viewModel.hitSignUpApi(view){ stripeConnectModel, loginRes ->
                            Intent(requireContext(), WebViewActivity::class.java).also {
                                val bundle = Bundle()
                                bundle.putString(
                                    "FROM",
                                    "STRIPE_CONNECT"
                                )
                                bundle.putString(
                                    "title",
                                    "Stripe Connect"
                                )
                                bundle.putString("loginResponse",gson.toJson(loginRes))
                                // The URL may be null here when the view model returns no Stripe
                                // model; the bundle then carries a null "url".
                                bundle.putString("url", stripeConnectModel?.data?.url?.url)
                                it.putExtra("args", bundle)
                                resultLauncherStripe.launch(it)
                            }
                        }

                    }

                    2 -> { //Profile Verification
                        viewModel.hitVerifyProfileOtp(view)

                    }

                    else -> { //Forgot Password
                        viewModel.hitVerifyOtpApi(view)
                    }
                }
            }
        }
    }

    private fun getDataFromArguments() {
        // Any exception, such as requireArguments finding no arguments, is only printed. Fields
        // already set keep their values and openedFrom keeps its previous value.
        try {

            viewModel.email.set(requireArguments().getString("email").orEmpty())
            viewModel.phone.set(requireArguments().getString("phone").orEmpty())
            viewModel.password.set(requireArguments().getString("password").orEmpty())

            viewModel.countryCode.set(requireArguments().getString("countryCode"))
            viewModel.countryCodeISO.set(requireArguments().getString("countryISOCode"))

            viewModel.firstName.set(requireArguments().getString("firstName",""))
            viewModel.lastName.set(requireArguments().getString("lastName",""))

            val isEmailVerification = requireArguments().getBoolean("isEmailVerification")
            // Example: isEmailVerification true with a blank email shows the phone text, such as
            // the country code followed by the number.
            if (isEmailVerification && viewModel.email.get().isNullOrBlank().not()) {
                binding.tvDesc.text =
                    getString(R.string.enter_4_digit_code_sent_on_your_registered_email) +
                            " ${requireArguments().getString("email").orEmpty()}"
            } else {
                val code = requireArguments().getString("countryCode").orEmpty()
                val phone = requireArguments().getString("phone").orEmpty()
                val string =
                    getString(R.string.enter_4_digit_code_sent_on_your_registered_phone_number) +
                            " $code $phone"

                binding.tvDesc.text = string
            }

            viewModel.isFormProfileVerification =
                requireArguments().getBoolean("isFormProfileVerification")
            viewModel.isEmailVerification = requireArguments().getBoolean("isEmailVerification")
            // Checks run in order, so "signUp" wins over "forgotPassword" when both are true. If
            // no flag is set, openedFrom keeps the view model's default.
            when {
                arguments?.getBoolean("signUp") == true -> {
                    viewModel.openedFrom = 0
                }

                arguments?.getBoolean("forgotPassword") == true -> {
                    viewModel.openedFrom = 1
                }

                arguments?.getBoolean("isFormProfileVerification") == true -> {
                    viewModel.openedFrom = 2
                }

                else -> {
                }
            }


        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onResume() {
        super.onResume()
        // Locks the navigation drawer on every resume. Nothing in this class unlocks it.
        AppController.navListener?.isLockDrawer(true)
    }
}
