package com.cynoro.core.ui.databinding.recyclerview

import androidx.recyclerview.widget.DiffUtil
import com.cynoro.core.ui.databinding.util.Diffable

class DiffCallback<T : Any>(
    private val oldList: List<T>,
    private val newList: List<T>
) : DiffUtil.Callback() {
    override fun getOldListSize(): Int = oldList.size
    override fun getNewListSize(): Int = newList.size

    /**
     * Items match only when they have the same runtime class and both are Diffable with equal
     * keys. Non-Diffable items never match, so every update removes and re-inserts them.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (oldItem.javaClass != newItem.javaClass) {
            // different types
            false
        } else if (oldItem is Diffable && newItem is Diffable) {
            oldItem.diffableKey() == newItem.diffableKey()
        } else {
            false
        }
    }

    /**
     * Only used for items that are already the same; compares the items' data by equality, so
     * changed data under the same key is rebound.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        val oldItem = oldList[oldItemPosition]
        val newItem = newList[newItemPosition]

        return if (oldItem.javaClass != newItem.javaClass) {
            // different types
            false
        } else if (oldItem is Diffable && newItem is Diffable) {
            oldItem == newItem
        } else {
            false
        }
    }
}
