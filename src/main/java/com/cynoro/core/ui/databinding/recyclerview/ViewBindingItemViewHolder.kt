package com.cynoro.core.ui.databinding.recyclerview

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Passes viewBinding.root to RecyclerView.ViewHolder and keeps viewBinding for binding later.
 */
class ViewBindingItemViewHolder(val viewBinding: ViewBinding) : RecyclerView.ViewHolder(viewBinding.root)
