/*
 * Shows support contact details from global settings and falls back to an input form when neither
 * an email nor a phone is set. onViewCreated binds the view, attaches the view model and locks the
 * navigation drawer. It then sets visibility in order: the cards, the support block, then the form
 * and submit button. Taps on the text views go to the cards, which open the dialer or an email
 * chooser.
 */
package com.torronix.views.contact_us

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.ContactUsBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContactUs : Hilt_ContactUs(R.layout.contact_us) {
    private lateinit var binding: ContactUsBinding
    private val viewModel: ContactUsVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before any later use of binding, since reading the lateinit property earlier
        // throws.
        binding = ContactUsBinding.bind(view)
        binding.viewModel = viewModel
        manageCountryCode()
        AppController.navListener?.isLockDrawer(true)
        binding.tvEmail.text = AppController.globalSettings?.supportEmail ?: ""
        binding.tvPhone.text = AppController.globalSettings?.supportPhone ?: ""
        // A missing setting becomes "" above, so it hides the card just as a blank value does.
        binding.cvEmail.visibility = if (binding.tvEmail.text.toString().isNullOrBlank().not()) View.VISIBLE else View.GONE
        binding.cvPhone.visibility = if (binding.tvPhone.text.toString().isNullOrBlank().not()) View.VISIBLE else View.GONE
        binding.llSupportContact.visibility = if ((binding.cvEmail.visibility == View.VISIBLE) or (binding.cvPhone.visibility == View.VISIBLE))
            View.VISIBLE else View.GONE
        // The form and submit button show only when the support block is gone, so exactly one of
        // them appears.
        binding.llInput.visibility = if (binding.llSupportContact.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        binding.btnSubmit.visibility = if (binding.llSupportContact.visibility != View.VISIBLE) View.VISIBLE else View.GONE
        binding.tvPhone.setOnClickListener { binding.cvPhone.performClick() }
        binding.tvEmail.setOnClickListener { binding.cvEmail.performClick() }
        binding.cvPhone.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // Reads the setting again at tap time instead of using the displayed text.
            intent.data = Uri.parse("tel:${AppController.globalSettings?.supportPhone ?: ""}")
            startActivity(intent)
        }
        binding.cvEmail.setOnClickListener {
            val intent = Intent(Intent.ACTION_SEND)
            intent.data = Uri.parse("mailto:")
            intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(AppController.globalSettings?.supportEmail ?: ""))
            intent.putExtra(Intent.EXTRA_SUBJECT, "Support ${getString(R.string.app_name)}")
            intent.type = "message/rfc822"
            startActivity(Intent.createChooser(intent, "Choose an Email client :"))
        }
    }

    private fun manageCountryCode() {
    }

}
