/*
 * Lists the user's stored documents: the init block wires image taps to a zoomed view and loads
 * documents from the stored login data, setting an empty-state flag. onClick debounces taps and
 * navigates back.
 */
package com.torronix.views.document

import android.os.SystemClock
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.ViewModel
import com.torronix.R
import com.torronix.datastore.DataStoreUtil
import com.torronix.datastore.LOGIN_DATA
import com.torronix.models.logindata.Document
import com.torronix.models.logindata.LoginData
import com.torronix.recycleradapter.RecyclerAdapter
import com.torronix.utils.navigateBack
import com.torronix.utils.zoomImage
import javax.inject.Inject

class DocumentVM @Inject constructor(dataStore: DataStoreUtil): ViewModel() {

    private var mLastClickTime: Long = 0
    val auth = ""
    val adapter by lazy { RecyclerAdapter<Document>(R.layout.rv_document) }
    /**
     * Ends up true when the login data or its document list is missing or empty; only a non-empty
     * list leaves it false.
     */
    val noData by lazy { ObservableBoolean(false) }

    /**
     * Declared init block to load
     * the stored documents into the adapter
     * */
    init {
        // Taps are routed by the tapped view's id, so the front and back images of the item at
        // that position each open their own zoomed image.
        adapter.setOnItemClick { v, pos, _->
            when(v.id){
                R.id.ivFront -> zoomImage(adapter.getItemAt(pos).frontImageIs())
                R.id.ivBackSide -> zoomImage(adapter.getItemAt(pos).backImageIs())
            }
        }
        dataStore.readObject(LOGIN_DATA, LoginData::class.java){
            val data = it?.documents
            if (data != null) {
                adapter.addItems(data)
                noData.set(data.isEmpty())
            }else{
                noData.set(true)
            }
        }
    }

    fun onClick(view: View){
        when {
           // Same 1000 ms debounce as the contact form: a tap 600 ms after the last accepted one
           // is ignored and does not reset the timer.
           SystemClock.elapsedRealtime() - mLastClickTime < 1000 -> {
               return
           }
            else -> {
                mLastClickTime = SystemClock.elapsedRealtime()
                view.navigateBack()
            }
        }
    }
}
