/*
 * Shows onboarding pages in a ViewPager2 with a percentage progress bar. The fragment binds the
 * layout, has the view model fill its adapter, then observes changeItem: a true value moves to the
 * next page, or on the last page calls skip. While resumed it locks the drawer and keeps a page
 * callback registered, which onPause removes again.
 */
package com.torronix.views.walkthrough

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.torronix.R
import com.torronix.databinding.WalkThroughBinding
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WalkThrough : Hilt_WalkThrough(R.layout.walk_through) {
    private lateinit var binding: WalkThroughBinding
    private val viewModel by viewModels<WalkThroughVM>()
    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            // Progress is the 1-based page over the page count, e.g. position 1 of 4 pages gives 2
            // / 4 * 100 = 50.
            binding.progressBar.progress = ((position + 1).toDouble() /
                    viewModel.walkThroughAdapter.itemCount.toDouble() * 100).toInt()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = WalkThroughBinding.bind(view)
        binding.viewModel = viewModel
        viewModel.getWalkThrough()
        viewModel.changeItem.observe(viewLifecycleOwner) {
            // False values are ignored; only true advances.
            if (it) {
                // On the last page, skip saves the walkthrough flag and navigates to sign-in
                // instead of moving past the end.
                if (binding.walkThrough.currentItem < viewModel.walkThroughAdapter.itemCount - 1) {
                    binding.walkThrough.currentItem += 1
                } else {
                    viewModel.skip(view)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        AppController.navListener?.isLockDrawer(true)
        binding.walkThrough.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onPause() {
        super.onPause()
        binding.walkThrough.unregisterOnPageChangeCallback(pageChangeCallback)
    }
}
