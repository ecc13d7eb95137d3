package com.cynoro.core.ui.databinding.recyclerview

import androidx.recyclerview.widget.RecyclerView.ViewHolder as t1_2
import androidx.viewbinding.ViewBinding as a_2

/**
 * Passes viewBinding.root to t1_2 and keeps viewBinding for binding later.
 */
class ViewBindingItemViewHolder(val viewBinding: a_2) : t1_2(viewBinding.root)
