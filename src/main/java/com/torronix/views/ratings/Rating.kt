/*
 * Shows a rating summary with per-star percentage bars above a paged list of reviews. The view
 * model's ratings call delivers each page to a callback: page 1 fills the summary and replaces the
 * adapter's items, and later pages are appended. A scroll listener asks for the next page when the
 * list is scrolled down to its bottom. Paging state (pageNo, totalPages, isLoading) lives in the
 * view model, and binding must be set before listeners or data use it.
 */
package com.torronix.views.ratings

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.viewModels
import com.torronix.R
import com.torronix.databinding.RatingBinding
import com.torronix.models.RatingData
import com.torronix.utils.AppController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class Rating : Hilt_Rating(R.layout.rating) {

    private val viewModel: RatingVM by viewModels()
    private lateinit var binding: RatingBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the view model a reference to this fragment.
        viewModel.earnings = this
        binding = RatingBinding.bind(view)
        binding.vm = viewModel
        clickListeners()
        AppController.navListener?.isLockDrawer(true)
        // Uses an empty token when no "auth" key is stored.
        viewModel.token = viewModel.preferenceFile.retrieveKey("auth") ?: ""
        viewModel.ratings {
            if (viewModel.pageNo == 1) {
                setData(it)
                viewModel.adapter.addItems(it.detail ?: arrayListOf())
            }
            else {
                viewModel.adapter.appendItems(it.detail ?: arrayListOf())
            }
        }
    }

    fun setData(data: RatingData) {
        binding.tvRating.text = (data.summary?.avgRating ?: 0.0).toString()
        binding.tvReviewsCount.text = getString(R.string.based_on, data.summary?.totalRatedBooking ?: 0)
        binding.rbMerchantAverageRating.setScore(data.summary?.avgRating?.toFloat() ?: 0f)
        // Guards against division by zero; with no rated bookings the bars keep their current
        // progress.
        if ((data.summary?.totalRatedBooking ?: 0) > 0) {
            // Integer percent, truncated: 3 five-star of 7 gives 300 / 7 = 42, so the five bars
            // may sum to less than 100.
            val fiveStar = (data.summary?.fiveStar ?: 0) * 100 / (data.summary?.totalRatedBooking ?: 0)
            val fourStar = (data.summary?.fourStar ?: 0) * 100 / (data.summary?.totalRatedBooking ?: 0)
            val threeStar = (data.summary?.threeStar ?: 0) * 100 / (data.summary?.totalRatedBooking ?: 0)
            val twoStar = (data.summary?.twoStar ?: 0) * 100 / (data.summary?.totalRatedBooking ?: 0)
            val oneStar = (data.summary?.oneStar ?: 0) * 100 / (data.summary?.totalRatedBooking ?: 0)
            binding.progressExcellent.setProgress(fiveStar, true)
            binding.progressGood.setProgress(fourStar, true)
            binding.progressAverage.setProgress(threeStar, true)
            binding.progressBellowAverage.setProgress(twoStar, true)
            binding.progressPoor.setProgress(oneStar, true)
        }
    }

    private fun clickListeners() {
        // Loads the next page once the list is scrolled down to its end
        binding.nsvEarnings.setOnScrollChangeListener { v: NestedScrollView?, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (v == null) return@setOnScrollChangeListener
            val view = v.getChildAt(v.childCount - 1) ?: return@setOnScrollChangeListener
            // Maximum scroll offset: content 2000 px in an 800 px viewport gives 1200, so scrollY
            // of at least 1200 means the bottom.
            val diff: Int = view.measuredHeight - v.measuredHeight
            // Requiring scrollY to grow limits loading to downward scrolls.
            if (scrollY >= diff && scrollY > oldScrollY) {
                // Skips while the view model reports a load in progress, so one page is not
                // requested twice.
                if (viewModel.isLoading) return@setOnScrollChangeListener
                if (viewModel.pageNo < viewModel.totalPages) {
                    // Advanced before the request so the callback reads the new page number.
                    viewModel.pageNo++
                    viewModel.ratings {
                        if (viewModel.pageNo == 1) {
                            setData(it)
                            viewModel.adapter.addItems(it.detail ?: arrayListOf())
                        }
                        else {
                            viewModel.adapter.appendItems(it.detail ?: arrayListOf())
                        }
                    }
                }
            }
        }
    }
}
