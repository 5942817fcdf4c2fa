/*
 * Binds a list of AbstractModel items into ViewPager pages. Each page is inflated from layoutId
 * through data binding, with its item set as the layout's item variable. instantiateItem returns
 * the root view itself, which isViewFromObject compares and destroyItem removes.
 */
package com.torronix.recycleradapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.PagerAdapter
import com.torronix.BR

class ViewPagerAdapter<T : AbstractModel>(val layoutId: Int) : PagerAdapter() {

    private val itemsList: ArrayList<T> = ArrayList()
    private var onItemClick: RecyclerAdapter.OnItemClick? = null

    fun setOnItemClick(onItemClick: RecyclerAdapter.OnItemClick?) {
        this.onItemClick = onItemClick
    }

    fun addItems(items: List<T>) {
        itemsList.clear()
        itemsList.addAll(items)
        notifyDataSetChanged()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun getCount(): Int {
        return itemsList.size
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and re-create every page, so after addItems
     * no page keeps showing a replaced item.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(container.context),
            layoutId,
            container,
            false
        )
        val item = itemsList[position]
        // The item is given its page index and the adapter's listener; with a null listener, any
        // listener already on the item is left unchanged.
        item.vpPosition = position
        val onItemClick = this.onItemClick
        if (onItemClick != null) item.onItemClick = onItemClick
        binding.setVariable(BR.item, item)
        binding.executePendingBindings()
        val view = binding.root
        // Index 0 puts the new page first among the container's children.
        container.addView(view,0)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
