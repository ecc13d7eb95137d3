/*
 * Feeds a RecyclerView from a list through a view mapper, which picks each item's view type,
 * builds views for a type and binds items into them. New lists arrive through updateList, which
 * sends only the differences.
 */
package com.cynoro.core.ui.databinding.recyclerview

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class MappedRecyclerViewAdapter<T : Any>(
    private val mapper: RecycledViewMapper<T>
) : RecyclerView.Adapter<MappedRecyclerViewAdapter.ItemViewHolder>() {

    private var currentList: List<T> = emptyList()

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = currentList[position]
        mapper.bind(item, holder.itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = mapper.viewForType(parent, viewType)
        return ItemViewHolder(view)
    }

    override fun getItemCount() = currentList.size

    override fun getItemViewType(position: Int): Int {
        return mapper.viewTypeForItem(currentList[position])
    }

    /**
     * The diff is computed against the old list before the swap and dispatched after it. The
     * adapter methods that the dispatched updates lead to read currentList, so they must see the
     * new items.
     */
    fun updateList(newList: List<T>) {
        val callback = DiffCallback(currentList, newList)
        val diff = DiffUtil.calculateDiff(callback)

        currentList = newList
        diff.dispatchUpdatesTo(this)
    }

    class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

}
