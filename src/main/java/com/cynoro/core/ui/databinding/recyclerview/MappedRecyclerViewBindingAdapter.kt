/*
 * Works like the view-based RecyclerView adapter, except that each holder keeps a ViewBinding from
 * the mapper and items are bound through it.
 */
package com.cynoro.core.ui.databinding.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class MappedRecyclerViewBindingAdapter<T : Any>(
    private val mapper: RecycledViewBindingMapper<T>
) : RecyclerView.Adapter<ViewBindingItemViewHolder>() {

    private var currentList: List<T> = emptyList()

    override fun onBindViewHolder(holder: ViewBindingItemViewHolder, position: Int) {
        val item = currentList[position]
        mapper.bind(item, holder.viewBinding)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewBindingItemViewHolder {
        val binding = mapper.bindingForType(parent, viewType)
        return ViewBindingItemViewHolder(binding)
    }

    override fun getItemCount() = currentList.size

    override fun getItemViewType(position: Int): Int {
        return mapper.viewTypeForItem(currentList[position])
    }

    /**
     * DiffCallback counts items as the same only when both are Diffable, of one class, with equal
     * keys. A list of other items is therefore removed and reinserted in full, while a same-key
     * item with unequal data is rebound.
     */
    fun updateList(newList: List<T>) {
        val callback = DiffCallback(currentList, newList)
        val diff = DiffUtil.calculateDiff(callback)

        currentList = newList
        diff.dispatchUpdatesTo(this)
    }

}
