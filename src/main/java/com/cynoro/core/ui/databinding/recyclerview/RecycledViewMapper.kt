package com.cynoro.core.ui.databinding.recyclerview

import android.view.View
import android.view.ViewGroup

/**
 * The value from viewTypeForItem is the viewType later passed to viewForType.
 */
interface RecycledViewMapper<T> {
    fun viewTypeForItem(item: T): Int
    fun viewForType(parent: ViewGroup, viewType: Int): View
    fun bind(item: T, view: View)
    fun title(position: Int): String?
}
