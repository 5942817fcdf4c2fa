/*
 * A BaseAdapter for spinners or list views that inflates its layout and sets the item as the model
 * variable. One position, chosen at construction, can be reported as disabled.
 */
package com.torronix.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.torronix.BR
import java.util.ArrayList

/**
 * A Generic adapter for spinner or list view
 */
class SpinnerGenericAdapter<T>(val layoutId: Int,private val disabledPosition: Int = -1) : BaseAdapter() {

    private var list: MutableList<T> = ArrayList<T>()

    fun addItems(newList: List<T>) {
        list.clear()
        list.addAll(newList)
        notifyDataSetChanged()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?):
            View {

        // convertView is ignored, so every call inflates a new row.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(parent?.context), layoutId, parent, false)
        binding.setVariable(BR.model, list[position])
        if (binding.hasPendingBindings()) {
            binding.executePendingBindings()
        }
        return binding.root
    }

    override fun getItem(position: Int): T {
        return list[position]
    }

    /**
     * Ids are just positions, so they shift when insertAtPosition adds an item before them.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun isEnabled(position: Int): Boolean {
        // With the default of -1, no position matches, so every item is enabled.
        return disabledPosition!=position
    }

    fun insertAtPosition(position: Int, dataModel: T) {
        list.add(position,dataModel)
        notifyDataSetChanged()
    }

}
