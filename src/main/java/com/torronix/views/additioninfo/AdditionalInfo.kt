/*
 * Fragment for additional info that locks the navigation drawer while shown and wires its layout's
 * buttons to back navigation.
 */
package com.torronix.views.additioninfo

import android.os.Bundle
import android.view.View
import com.torronix.R
import com.torronix.databinding.AdditionalInfoBinding
import com.torronix.utils.AppController
import com.torronix.utils.navigateBack
import dagger.hilt.android.AndroidEntryPoint

/**
 * A page of additional information; back and next both return to the previous screen.
 */
@AndroidEntryPoint
class AdditionalInfo : Hilt_AdditionalInfo(R.layout.additional_info) {
    private lateinit var binding: AdditionalInfoBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding is made from the already inflated view, so its views are usable only from
        // here on.
        binding = AdditionalInfoBinding.bind(view)
        // With navListener null, the drawer is left as it is.
        AppController.navListener?.isLockDrawer(true)
        binding.ivBack.setOnClickListener { it.navigateBack() }
        binding.btnNext.setOnClickListener { it.navigateBack() }
    }
}
