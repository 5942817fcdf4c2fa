/*
 * Fragment that binds the document layout to its Hilt-provided DocumentVM and locks the navigation
 * drawer while it is shown.
 */
package com.torronix.views.document

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.DocumentBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Document : Hilt_Document(R.layout.document){

    private val viewModel by viewModels<DocumentVM>()
    private lateinit var binding: DocumentBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = DocumentBinding.bind(view)
        binding.viewModel = this.viewModel
        // Runs on every view creation, so the drawer is locked again when the view is recreated.
        AppController.navListener?.isLockDrawer(true)
    }
}
