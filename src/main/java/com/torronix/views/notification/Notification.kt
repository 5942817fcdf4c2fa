/*
 * Shows the notifications list bound to NotificationVM and locks the navigation drawer while it is
 * open. When the fragment is opened with a "body" argument, it first shows a promotional alert
 * filled with the title and body. Paging is driven by scrolling: reaching the bottom asks the view
 * model for the next page.
 */
package com.torronix.views.notification

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.AlertPromotionalBinding
import com.torronix.databinding.NotificationsBinding
import com.torronix.utils.AppController
import com.torronix.utils.showAlertWrap
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Notification : Hilt_Notification(R.layout.notifications) {

    private lateinit var binding: NotificationsBinding
    private val viewModel: NotificationVM by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = NotificationsBinding.bind(view)
        binding.viewModel = viewModel
        AppController.navListener?.isLockDrawer(true)
        // arguments is checked first because requireArguments throws when the fragment was created
        // without any arguments.
        if (arguments!=null && requireArguments().containsKey("body"))
            requireContext()
            .showAlertWrap(R.layout.alert_promotional,cancelableOnTouchOutside = true)
            { dialogView, dialog ->
                val binding = AlertPromotionalBinding.bind(dialogView)
                   binding.tvTitle.text = requireArguments().getString("title")
                binding.tvTerms.text = requireArguments().getString("body")
                binding.btnConfirm.setOnClickListener {
                    dialog.dismiss()
                }
            }
        setScrollListener()
    }

    private fun setScrollListener() {
        binding.nestedScroll.setOnScrollChangeListener{ v, _, scrollY, _, oldScrollY ->
            v?.let { view ->
                binding.nestedScroll.getChildAt(binding.nestedScroll.childCount - 1).let {
                    // Bottom is reached when scrollY covers the last child's height minus the
                    // viewport. With 2000 px of content and an 800 px view, that happens at
                    // scrollY 1200. Only downward scrolls count.
                    if (it != null && scrollY >= (it.measuredHeight - view.measuredHeight) && scrollY > oldScrollY) {
                        // isLoading stops repeated scroll events from firing duplicate requests.
                        // The page check stops paging at the end: with pageNo 3 and totalPage 3,
                        // nothing is loaded.
                        if(!viewModel.isLoading && viewModel.pageNo < viewModel.totalPage)
                        {
                            // pageNo is advanced before the call so that notifications receives
                            // the new page number.
                            viewModel.pageNo = viewModel.pageNo + 1
                            viewModel.notifications(viewModel.pageNo)
                        }
                    }
                }
            }
        }
    }

}
