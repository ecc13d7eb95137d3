/*
 * Works like the view-based page adapter, except that the mapper yields a ViewBinding for each
 * page. The binding's root view is what the pager adds, tracks and later removes. updateList swaps
 * in the whole list and has the pager rebuild its pages.
 */
package com.cynoro.core.ui.databinding.pager

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.cynoro.core.ui.databinding.recyclerview.RecycledViewBindingMapper

class MappedPagerViewBindingAdapter<T : Any>(
    private val mapper: RecycledViewBindingMapper<T>,
    private val pageWidth: Float
) : PagerAdapter() {

    private var currentList: List<T> = emptyList()

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun getCount() = currentList.size

    override fun getItemPosition(`object`: Any): Int {
        val position = currentList.indexOf(`object`)
        return if (position == -1) POSITION_NONE else position
    }

    override fun getPageTitle(position: Int): CharSequence? = mapper.title(position)

    override fun getPageWidth(position: Int): Float {
        return pageWidth
    }

    /**
     * The item is bound into the binding before its root joins the container. The root is returned
     * as the page object, so destroyItem's View cast and isViewFromObject's comparison both hold.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = currentList[position]
        val viewType = mapper.viewTypeForItem(item)
        val binding = mapper.bindingForType(container, viewType)
        val view = binding.root
        mapper.bind(item, binding)
        container.addView(view)
        return view
    }

    override fun isViewFromObject(view: View, `object`: Any) =
        (`object` as? View) == view

    fun updateList(newList: List<T>) {
        currentList = newList

        // Pages are not matched to items, so any change redraws all pages.
        notifyDataSetChanged()
    }

}
