/*
 * Describes how items of type T become ViewBinding-backed views; both the pager and RecyclerView
 * binding adapters use it.
 */
package com.cynoro.core.ui.databinding.recyclerview

import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

interface RecycledViewBindingMapper<T> {
    fun viewTypeForItem(item: T): Int
    fun bindingForType(parent: ViewGroup, viewType: Int): ViewBinding
    fun bind(item: T, viewBinding: ViewBinding)
    fun title(position: Int): String?
}
