/*
 * Holds the walkthrough adapter and the click handling for the fragment. Items come from global
 * settings. Tapping an item or the progress control posts true to changeItem, which the fragment
 * turns into a page advance. Clicks in onClick are ignored within one second of the last handled
 * one.
 */
package com.torronix.views.walkthrough

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.WALK_THROUGH
import com.torronix.models.WalkThroughResponse
import com.torronix.networkcalls.Repository
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.AppController
import com.torronix.utils.navigateBack
import com.torronix.utils.navigateWithId
import javax.inject.Inject

class WalkThroughVM @Inject constructor(
    private val repository: Repository,
    val dataStore: DataStoreUtil,
) : ViewModel() {
    /**
     * Starts at 0, so the first click normally passes the one-second check.
     */
    private var mLastClickTime: Long = 0
    val walkThroughAdapter by lazy {
        RecyclerAdapter<WalkThroughResponse>(R.layout.rv_walk_through)
    }
    /**
     * changeItem is only read when an item is tapped, after construction has finished.
     */
    private val adapterClick =
        RecyclerAdapter.OnItemClick { _, _, _ -> changeItem.postValue(true) }
    var changeItem: MutableLiveData<Boolean> = MutableLiveData()

    init {
        // init runs after the property initializers above, so both the adapter and adapterClick
        // exist here.
        walkThroughAdapter.setOnItemClick(adapterClick)
    }

    fun onClick(view: View) {
        // Ignore clicks within a second of the previous one
        if (SystemClock.elapsedRealtime() - mLastClickTime < 1000) {
            return
        }
        mLastClickTime = SystemClock.elapsedRealtime()
        when (view.id) {
            R.id.ivBack -> view.navigateBack()

            R.id.ivProgress -> changeItem.postValue(true)

            R.id.tvSkip -> skip(view)
        }
    }

    fun skip(view: View) {
        // Shared by the tvSkip click and the fragment's last-page advance.
        dataStore.saveData(WALK_THROUGH, true)
        view.navigateWithId(R.id.action_walkThrough2_to_signIn)
    }

    fun getWalkThrough() {
        // With no global settings or no walkthrough list, the adapter gets an empty list and the
        // pager shows no pages.
        val list = AppController.globalSettings?.walkThrough ?: emptyList()
        walkThroughAdapter.addItems(list)
    }
}
