package com.cynoro.core.ui.databinding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.reactivex.rxjava3.core.Flowable

/**
 * Binds the values of the refreshing stream to the refreshing status of the swipe refresh layout.
 */
fun SwipeRefreshLayout.bindIsRefreshing(isRefreshing: Flowable<Boolean>) =
  isRefreshing.bindTo(
    this,
    bindingTag = "isRefreshing",
    applyFunc = { setRefreshing(it) }
  )
