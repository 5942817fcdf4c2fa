/*
 * Binds a list of AbstractModel items into one data-binding layout for a RecyclerView. On every
 * bind, the adapter writes the item's position, the list size, the last-item flag, the holder and
 * any registered listeners onto the model. It then passes the model to the layout as its model
 * variable, so layouts read these values from the model. Mutators change the backing list first
 * and then notify the RecyclerView, some with targeted notifications and others with a full
 * refresh.
 */
package com.torronix.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torronix.BR
import com.torronix.R
import java.util.ArrayList
import java.util.Collections
import java.util.HashSet

class RecyclerAdapter<T : AbstractModel>(val layoutId: Int, private val isAnimation: Boolean = false) : androidx.recyclerview.widget.RecyclerView.Adapter<RecyclerAdapter.VH<T>>() {

    private val items: MutableList<T> by lazy {
        ArrayList<T>()
    }

    val allItems: List<T>
        get() = items

    // Positions that have already played the entry animation
    private val animatedPosition: HashSet<Int> by lazy {
        HashSet<Int>()
    }

    private var onItemClick: OnItemClick? = null
    private var onItemSwipe: OnItemSwipe? = null
    private var inflater: LayoutInflater? = null

    /**
     * The layout must declare a variable named model; executePendingBindings applies it at once so
     * a recycled view does not briefly show the previous item.
     */
    class VH<T : AbstractModel>(private val binding: ViewDataBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root) {

        fun bind(model: T) {
            binding.setVariable(BR.model, model)
            binding.executePendingBindings()
        }
    }

    fun addItems(items: List<T>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    fun appendItems(items: List<T>) {
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Only the inserted row is bound, so the other models keep their old adapterPosition, length
     * and isLastPosition until rebound; for example, inserting at 0 into three items leaves the
     * old first item still reporting 0.
     */
    fun addItemAt(model: T,index:Int = 0) {
        items.add(index,model)
        notifyItemInserted(index)
    }

    fun setOnItemClick(onItemClick: OnItemClick) {
        this.onItemClick = onItemClick
    }

    fun setOnItemSwipe(onItemSwipe: OnItemSwipe?) {
        this.onItemSwipe = onItemSwipe
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):
            VH<T> {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater
                ?: LayoutInflater.from(parent.context), layoutId, parent, false)
        return VH(binding)
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: VH<T>, position: Int) {
        val model = items[position]
        model.adapterPosition = position
        // A listener is copied only when one is set, so after setOnItemSwipe(null) a model keeps
        // the listener it was given earlier.
        onItemClick?.let { model.onItemClick = it }
        onItemSwipe?.let { model.onItemSwipe = it }
        model.length = items.size
        model.viewHolder = holder
        model.isLastPosition = position == items.size - 1
        holder.bind(model)
        if (isAnimation) {
            setAnimation(holder, position)
        }
    }


    /**
     * The animation plays only the first time a position is bound; later binds of that position
     * cancel any running animation instead.
     */
    private fun setAnimation(holder: RecyclerView.ViewHolder, position: Int) {
        if (animatedPosition.contains(position)) {
            holder.itemView.clearAnimation()
            return
        }
        holder.itemView.startAnimation(AnimationUtils.loadAnimation(holder.itemView.context, R.anim.anim_slide_from_bottom))
        animatedPosition.add(position)
    }

    fun getItemAt(index: Int): T {
        return items[index]
    }

    fun removeItemAt(position: Int) {
        items.removeAt(position)
        notifyItemRemoved(position)
    }

    fun clear(){
        // The predicate fires notifyDataSetChanged once per removed item, and not at all when the
        // list is already empty.
        this.items.removeAll {
            this.notifyDataSetChanged()
            true
        }
    }


    fun interface OnItemClick {
        fun onClick(view: View, position: Int, type: Any?)
    }

    fun interface OnItemSwipe {
        fun onClick(view: View, viewHolder: RecyclerView.ViewHolder, item: Any?)
    }

    /**
     * Adjacent swaps carry the item to toPosition and shift everything between by one; moving from
     * 1 to 3 swaps (1,2) then (2,3), so the old items 2 and 3 end at 1 and 2.
     */
    fun moveItem(fromPosition: Int, toPosition: Int) {
        if (fromPosition < toPosition) {
            for (i in fromPosition until toPosition) {
                Collections.swap(items, i, i + 1)
            }
        } else {
            for (i in fromPosition downTo toPosition + 1) {
                Collections.swap(items, i, i - 1)
            }
        }
        notifyDataSetChanged()
    }

    fun removeItem(booking: T) {
        val index = items.indexOf(booking)
        if (index == -1) {
            return
        }
        items.removeAt(index)
        notifyDataSetChanged()
    }

    /**
     * Unlike removeAt, an out-of-range index is caught and printed here rather than thrown.
     */
    fun removeItem(index: Int){
        try {
            items.removeAt(index)
            notifyDataSetChanged()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun replace(index: Int, booking: T) {
        items.removeAt(index)
        items.add(index, booking)
        // The item is passed as the payload, but onBindViewHolder is not overridden with payloads,
        // so the row is fully rebound.
        notifyItemChanged(index, booking)
    }

    fun removeAt(position: Int) {
        items.removeAt(position)
        notifyDataSetChanged()
    }


}
