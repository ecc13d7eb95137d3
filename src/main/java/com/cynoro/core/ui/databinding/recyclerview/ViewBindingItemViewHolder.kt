package com.cynoro.core.ui.databinding.recyclerview

import androidx.recyclerview.widget.t1_2
import r5.a_2

/**
 * Passes viewBinding.root to t1_2 and keeps viewBinding for binding later.
 */
class ViewBindingItemViewHolder(val viewBinding: a_2) : t1_2(viewBinding.root)
