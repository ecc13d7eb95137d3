package com.cynoro.core.ui.databinding

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout as a_2
import io.reactivex.rxjava3.core.Flowable

/**
 * Binds the values of the refreshing stream to the refreshing status of the swipe refresh layout.
 */
fun a_2.bindIsRefreshing(isRefreshing: Flowable<Boolean>) =
  isRefreshing.bindTo(
    this,
    bindingTag = "isRefreshing",
    applyFunc = { setRefreshing(it) }
  )
