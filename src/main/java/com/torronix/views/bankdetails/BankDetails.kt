/*
 * Shows the bank fields fetched through the repository's requiredBankDetails call in a list, using
 * an auth token passed in the fragment arguments. When the arguments contain a "from" key, the
 * next button reads as save and each fetched field is filled with the checked flag and value saved
 * in AppController.loginData. Resuming the screen locks the navigation drawer.
 */
package com.torronix.views.bankdetails

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.BankDetailsBinding
import com.torronix.utils.AppController
import com.torronix.utils.requiredBankDetails
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BankDetails : Hilt_BankDetails(R.layout.bank_details) {

    private lateinit var binding : BankDetailsBinding
    private val viewModel: BankDetailsVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
            binding = BankDetailsBinding.bind(view)
            binding.viewModel = viewModel
            // A missing "Auth" argument gives an empty token; requireArguments throws if the
            // fragment has no arguments at all.
            viewModel.authToken = requireArguments().getString("Auth","")
            // Only the presence of the key counts, not its value.
            viewModel.fromSideMenu = requireArguments().containsKey("from")

            if(viewModel.fromSideMenu) binding.btnNext.text = getString(R.string.save)
            viewModel.repository.requiredBankDetails(viewModel.authToken) {
                // When opened from the side menu, prefill fields with the saved bank data
                if (viewModel.fromSideMenu){
                    for (data in it) {
                        for (info in AppController.loginData?.bankData ?: listOf()) {
                            // Fields are matched by _id, and break keeps only the first saved
                            // entry with that id.
                            if (info.bankFieldId?._id == data._id) {
                                data.isChecked  = info.checked
                                data.input.set(info.output)
                                break
                            }
                        }
                    }
                }
                // Items are added after prefilling, so the adapter receives the saved values.
                viewModel.recyclerAdapter.addItems(it)
            }
    }

    override fun onResume() {
        super.onResume()
        AppController.navListener?.isLockDrawer(true)
    }
}
